/*
 * Supplies Hilt singletons for text actions: a decoder built from the injected Moshi, and the
 * socket-backed API built from that decoder, the connection protocol and the logger.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.di

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.data.remote.mezu.MezuTextActionsAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.data.remote.mezu.MoshiLLMResponseDecoder
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.api.TextActionsAPI

/**
 * Binds the text actions API to its Mezu socket implementation, installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
class TextActionsModule {

    @Provides
    @Singleton
    fun providesMoshiLLMResponseDecoder(moshi: Moshi): MoshiLLMResponseDecoder = MoshiLLMResponseDecoder(moshi)

    /**
     * Because this is a singleton, one MezuTextActionsAPI and its mutex serialize improveText
     * calls across the whole app.
     */
    @Provides
    @Singleton
    fun providesTextActionsAPI(
        connectionProtocol: ConnectionProtocol,
        decoder: MoshiLLMResponseDecoder,
        logger: LoggerApi,
    ): TextActionsAPI = MezuTextActionsAPI(connectionProtocol, decoder, logger)
}
