package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.di

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu.MezuCallFunnelItemMapper
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu.MezuLoadCallFunnelDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu.MezuLoadCallFunnelEventHandler
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.domain.LoadCallFunnelDataSource

@Module
@InstallIn(SingletonComponent::class)
class CallFunnelModule {

    /**
     * Unscoped, so each injection gets a new handler with its own resultCallback. Setting it on
     * one instance leaves the others untouched.
     */
    @Provides
    fun providesMezuLoadCallFunnelEventHandler(
        moshi: Moshi,
        mapper: MezuCallFunnelItemMapper,
    ): MezuLoadCallFunnelEventHandler {
        return MezuLoadCallFunnelEventHandler(moshi, mapper)
    }

    @Provides
    fun providesLoadCallFunnelDataSource(mezuLoadCallFunnelDataSource: MezuLoadCallFunnelDataSource): LoadCallFunnelDataSource =
        mezuLoadCallFunnelDataSource
}
