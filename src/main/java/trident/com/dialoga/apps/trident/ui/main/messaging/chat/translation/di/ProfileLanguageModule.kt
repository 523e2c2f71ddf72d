package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.data.remote.mezu.MezuIMLanguageProfileAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.domain.api.IMLanguageProfileAPI

/**
 * Available in both activity and fragment components.
 */
@Module
@InstallIn(ActivityComponent::class, FragmentComponent::class)
class ProfileLanguageModule {

    @Provides
    fun providesIMLanguageProfileAPI(connectionProtocol: ConnectionProtocol): IMLanguageProfileAPI =
        MezuIMLanguageProfileAPI(connectionProtocol)
}
