package trident.com.dialoga.apps.trident.ui.shareWith.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.shareWith.data.remote.mezu.MezuScheduleMessagesAPI
import trident.com.dialoga.apps.trident.ui.shareWith.domain.api.ScheduleMessagesAPI

/**
 * Installed in SingletonComponent, so the binding is visible app-wide. The provider has no scope
 * annotation, so each injection gets a new instance.
 */
@Module
@InstallIn(SingletonComponent::class)
class ShareWithModule {

    @Provides
    fun providesScheduleMessagesAPI(
        userDataSource: UserDataSource,
        connectionProtocol: ConnectionProtocol
    ): ScheduleMessagesAPI {
        return MezuScheduleMessagesAPI(userDataSource, connectionProtocol)
    }
}
