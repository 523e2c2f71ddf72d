/*
 * Lets Hilt supply the Mezu implementation wherever IMLanguageProfileAPI is injected, building it
 * from the graph's ConnectionProtocol.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.data.remote.mezu.MezuIMLanguageProfileAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.domain.api.IMLanguageProfileAPI

/**
 * Installed in the singleton component, so view models reach it too.
 */
@Module
@InstallIn(SingletonComponent::class)
class ProfileLanguageModule {

    /**
     * There is no scope annotation, so each injection gets its own MezuIMLanguageProfileAPI. All
     * of them share whatever ConnectionProtocol the graph supplies.
     */
    @Provides
    fun providesIMLanguageProfileAPI(connectionProtocol: ConnectionProtocol): IMLanguageProfileAPI =
        MezuIMLanguageProfileAPI(connectionProtocol)
}
