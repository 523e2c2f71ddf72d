/*
 * Hilt module that binds VideoTranscriptionDataSource in the singleton component to the Mezu
 * implementation. It assembles that implementation from the socket controllers, Moshi and the
 * logger.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.di

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.data.remote.mezu.MezuVideoTranscriptionDataSource
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.services.VideoTranscriptionDataSource

@Module
@InstallIn(SingletonComponent::class)
class VideoTranscriptionsModule {

    /**
     * Without a scope annotation, each injection builds a new MezuVideoTranscriptionDataSource;
     * all four parameters must already be bound elsewhere in the graph.
     */
    @Provides
    fun providesVideoTranscriptionDataSource(
        socketIOController: SocketIOController,
        socketMezuPresenceController: SocketMezuPresenceController,
        moshi: Moshi,
        loggerApi: LoggerApi,
    ): VideoTranscriptionDataSource =
        MezuVideoTranscriptionDataSource(socketIOController, socketMezuPresenceController, moshi, loggerApi)
}
