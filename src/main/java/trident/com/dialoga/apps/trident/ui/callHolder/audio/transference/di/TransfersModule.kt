/*
 * Wires the call-transfer feature into Hilt's application-wide component. The injected Moshi
 * instance builds the decoder, which is passed with the socket voice controller to
 * MessiCallTransferAPI, wrapped in CallTransferAPILogDecorator, and exposed only as
 * CallTransferAPI. The API and both in-memory data sources are singletons, so every injection
 * point shares one instance and whatever state it holds for the process's life.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.di

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.local.inmemory.InMemoryCurrentCallTParticipantsDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.local.inmemory.InMemoryCurrentTransferenceDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.local.log.CallTransferAPILogDecorator
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.messi.MessiCallTransferAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.moshi.MoshiCallTransferDecoder
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api.CallTransferAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentCallTParticipantsDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentTransferenceDataSource

/**
 * Dependency Injection Module for Call Transfers
 *
 * ## Features
 * - Hilt Integration
 */
@Module
@InstallIn(SingletonComponent::class)
class TransfersModule {

    /**
     * Unscoped, so each injection builds a new decoder around the shared Moshi; the singleton API
     * below keeps the one it received.
     */
    @Provides
    fun providesMoshiCallTransferDecoder(moshi: Moshi): MoshiCallTransferDecoder = MoshiCallTransferDecoder(moshi)

    /** One API for the app: it keeps the pending requests that the socket replies resume. */
    @Provides
    @Singleton
    fun providesCallTransfersAPI(
        socketIOVoiceController: SocketIOVoiceController,
        moshiCallTransferDecoder: MoshiCallTransferDecoder,
    ): CallTransferAPI = CallTransferAPILogDecorator(MessiCallTransferAPI(socketIOVoiceController, moshiCallTransferDecoder))

    /**
     * Singleton so all consumers read and write one in-memory store; without the scope each would
     * get its own empty copy.
     */
    @Provides
    @Singleton
    fun providesCurrentTransferenceDataSource(): CurrentTransferenceDataSource = InMemoryCurrentTransferenceDataSource()

    /**
     * Scoped like the transference store, so all consumers see the same participant data.
     */
    @Provides
    @Singleton
    fun providesCurrentCallTParticipantsDataSource(): CurrentCallTParticipantsDataSource = InMemoryCurrentCallTParticipantsDataSource()
}
