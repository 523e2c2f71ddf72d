/*
 * Binds the current-call interfaces to their in-memory and Mezu-backed implementations for Hilt.
 * The media, payments, TPV and gender stores are each marked @Singleton, so every injection point
 * receives the same instance for the app's lifetime. The gender handler is unscoped, so each
 * request builds a new CurrentCallGenderHandler, but every such handler writes into the one shared
 * gender data source.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.data.local.inmemory.InMemoryCurrentCallGenderDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.data.remote.mezu.CurrentCallGenderHandler
import trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.domain.datasource.CurrentCallGenderDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.media.data.remote.mezu.CurrentCallMediaDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.media.data.remote.mezu.InMemoryCurrentCallMediaDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.data.local.inmemory.InMemoryCallTPVDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.data.remote.mezu.MezuCallPaymentsAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.api.CallPaymentsAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.datasource.CallTPVDataSource

/**
 * Installed in SingletonComponent, so its bindings are available app-wide. The stores of the
 * current call are singletons: the call screen, its handlers and MessiClient share them.
 */
@Module
@InstallIn(SingletonComponent::class)
class CurrentCallModule {

    /**
     * The media store is built on the MezuPresenceManager it receives from the graph.
     */
    @Provides
    @Singleton
    fun providesCurrentCallMediaDataSource(mezuPresenceManager: MezuPresenceManager): CurrentCallMediaDataSource =
        InMemoryCurrentCallMediaDataSource(mezuPresenceManager)

    /**
     * Payment calls go through the injected ConnectionProtocol.
     */
    @Provides
    @Singleton
    fun providesCallPaymentsAPI(connectionProtocol: ConnectionProtocol): CallPaymentsAPI = MezuCallPaymentsAPI(connectionProtocol)

    /**
     * The TPV store needs no dependencies and starts empty.
     */
    @Provides
    @Singleton
    fun providesCallTPVDataSource(): CallTPVDataSource = InMemoryCallTPVDataSource()

    @Provides
    @Singleton
    fun providesCurrentCallGenderDataSource(): CurrentCallGenderDataSource = InMemoryCurrentCallGenderDataSource()

    /**
     * Without a scope, this runs on every injection, and each handler it returns wraps the
     * singleton gender data source.
     */
    @Provides
    fun providesCurrentCallGenderHandler(currentCallGenderDataSource: CurrentCallGenderDataSource): CurrentCallGenderHandler =
        CurrentCallGenderHandler(currentCallGenderDataSource)
}
