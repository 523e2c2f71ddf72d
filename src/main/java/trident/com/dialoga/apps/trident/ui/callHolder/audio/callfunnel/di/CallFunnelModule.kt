/*
 * Hilt module in the singleton component for the call funnel feature. It provides the event
 * handler as one shared instance, so the socket side and the data source see the same object. It
 * also binds the domain interface LoadCallFunnelDataSource to its Mezu implementation.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.di

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu.MezuCallFunnelItemMapper
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu.MezuLoadCallFunnelDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu.MezuLoadCallFunnelEventHandler
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.domain.LoadCallFunnelDataSource

@Module
@InstallIn(SingletonComponent::class)
class CallFunnelModule {

    /**
     * One handler for the app: the socket controller hands it the server's replies and the data
     * source sets its resultCallback.
     */
    @Provides
    @Singleton
    fun providesMezuLoadCallFunnelEventHandler(
        moshi: Moshi,
        mapper: MezuCallFunnelItemMapper,
    ): MezuLoadCallFunnelEventHandler {
        return MezuLoadCallFunnelEventHandler(moshi, mapper)
    }

    /**
     * Without a scope, this binding only forwards whatever Hilt supplies for
     * MezuLoadCallFunnelDataSource and adds no caching of its own.
     */
    @Provides
    fun providesLoadCallFunnelDataSource(mezuLoadCallFunnelDataSource: MezuLoadCallFunnelDataSource): LoadCallFunnelDataSource =
        mezuLoadCallFunnelDataSource
}
