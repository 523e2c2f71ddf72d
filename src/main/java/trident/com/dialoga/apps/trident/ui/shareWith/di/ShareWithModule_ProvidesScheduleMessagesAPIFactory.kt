package trident.com.dialoga.apps.trident.ui.shareWith.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.shareWith.data.remote.mezu.MezuScheduleMessagesAPI
import trident.com.dialoga.apps.trident.ui.shareWith.domain.api.ScheduleMessagesAPI

/**
 * The static provider below ignores its module argument and builds MezuScheduleMessagesAPI
 * directly from the two dependencies.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class ShareWithModule_ProvidesScheduleMessagesAPIFactory : Factory<ScheduleMessagesAPI> {

    override fun get(): ScheduleMessagesAPI {
        throw NullPointerException()
    }

    /**
     * Builds the same object as ShareWithModule.providesScheduleMessagesAPI, so both must change
     * together if construction changes.
     */
    companion object {
        @JvmStatic
        fun providesScheduleMessagesAPI(
            module: ShareWithModule,
            userDataSource: UserDataSource,
            connectionProtocol: ConnectionProtocol
        ): ScheduleMessagesAPI {
            return MezuScheduleMessagesAPI(userDataSource, connectionProtocol)
        }
    }
}
