/*
 * Hilt module that binds OpenTaskAPI to MezuOpenTaskAPI in the singleton component, using whatever
 * ConnectionProtocol the graph supplies.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.data.remote.mezu.MezuOpenTaskAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.domain.api.OpenTaskAPI

@Module
@InstallIn(SingletonComponent::class)
class OpenTaskModule {

    /**
     * There is no scope annotation, so each injection site gets a new MezuOpenTaskAPI that wraps
     * the provided ConnectionProtocol.
     */
    @Provides
    fun providesOpenTaskAPI(connectionProtocol: ConnectionProtocol): OpenTaskAPI = MezuOpenTaskAPI(connectionProtocol)
}
