/*
 * Binds the storm feature's decoders, API and view coordinator in Hilt's application-wide
 * component. MezuStormAPI is built from the injected connection protocol and the Moshi decoder,
 * and callers see it only through the StormAPI interface.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.di

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu.MezuStormAPI
import trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu.GsonStormDecoder
import trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu.MoshiStormDecoder
import trident.com.dialoga.apps.trident.ui.storm.common.domain.services.StormAPI
import trident.com.dialoga.apps.trident.ui.storm.common.view.StormViewCoordinator

/**
 * The view coordinator is a singleton: the use cases trigger the callbacks the storm screen sets on it.
 */
@Module
@InstallIn(SingletonComponent::class)
class StormModule {

    /**
     * Unscoped, so each injection gets a new decoder. Another module must bind the Moshi instance,
     * or the graph fails to compile.
     */
    @Provides
    fun providesMoshiStormDecoder(moshi: Moshi) = MoshiStormDecoder(moshi)

    @Provides
    fun providesGsonStormDecoder() = GsonStormDecoder()

    /**
     * Only this provider would change to swap the implementation or decoder behind StormAPI.
     */
    @Provides
    fun providesStormAPI(
        connectionProtocol: ConnectionProtocol,
        moshiStormDecoder: MoshiStormDecoder,
    ): StormAPI = MezuStormAPI(connectionProtocol, moshiStormDecoder)

    @Provides
    @Singleton
    fun providesStormViewCoordinator() = StormViewCoordinator()
}
