/*
 * Hilt module in the singleton component that tells the graph how to build the audio-message
 * recorder, player, converter, file factory, settings source and use cases. Only the settings
 * source is marked @Singleton, so every other binding is built anew at each injection, and two
 * separately injected use cases get different recorder or player instances. The converter and file
 * factory receive the application context. The send use case is assembled from the user source,
 * uploader, converter, logger and widget API, so those types must have bindings in the same graph.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.comms.sockets.MezuFileUploader
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.ffmpeg.FFMPEGAudioMessageConverter
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.file.AudioMessageFileFactory
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.mediarecorder.MediaRecorderAudioPlayer
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.mediarecorder.MediaRecorderAudioRecorder
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.sharedpreferences.SharedPreferencesAudioMessagesAvailableDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioMessageConverter
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioMessagesAvailableDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.GetAudioMessagePlayerUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.GetAudioMessageRecorderUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.WidgetSendAudioMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetAPI

/**
 * Recording, playback, conversion and sending of audio messages, installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
class AudioMessagesModule {

    @Provides
    fun providesAudioMessageAudioPlayer(): MediaRecorderAudioPlayer = MediaRecorderAudioPlayer()

    /**
     * MAX_AUDIO_MESSAGE_MILLIS works out to 5 * 60 * 1000 = 300000 milliseconds, and it is the
     * recorder's only constructor argument.
     */
    @Provides
    fun providesAudioRecorder(): MediaRecorderAudioRecorder = MediaRecorderAudioRecorder(MAX_AUDIO_MESSAGE_MILLIS)

    /**
     * Every AudioMessageConverter in the graph is an FFMPEGAudioMessageConverter, including the
     * one the send use case uses.
     */
    @Provides
    fun providesAudioMessageConverter(@ApplicationContext context: Context): AudioMessageConverter =
        FFMPEGAudioMessageConverter(context)

    @Provides
    fun providesAudioMessageFileFactory(@ApplicationContext context: Context): AudioMessageFileFactory =
        AudioMessageFileFactory(context)

    @Provides
    @Singleton
    fun providesAudioMessagesAvailableDataSource(sharedPreferences: SharedPreferences): AudioMessagesAvailableDataSource =
        SharedPreferencesAudioMessagesAvailableDataSource(sharedPreferences)

    /**
     * The player binding is unscoped, so each use case built here wraps a fresh player from
     * providesAudioMessageAudioPlayer.
     */
    @Provides
    fun providesGetAudioMessagePlayerUseCase(player: MediaRecorderAudioPlayer): GetAudioMessagePlayerUseCase =
        GetAudioMessagePlayerUseCase(player)

    /**
     * The recorder binding is unscoped, so each use case gets a new recorder, already capped at
     * 300000 ms by providesAudioRecorder.
     */
    @Provides
    fun providesGetAudioMessageRecorderUseCase(recorder: MediaRecorderAudioRecorder): GetAudioMessageRecorderUseCase =
        GetAudioMessageRecorderUseCase(recorder)

    /**
     * The arguments are passed in the order of the constructor's parameters. Because their types
     * all differ, a reordering would fail to compile rather than mix up dependencies.
     */
    @Provides
    fun providesWidgetSendAudioMessageUseCase(
        userDataSource: UserDataSource,
        mezuFileUploader: MezuFileUploader,
        audioMessageConverter: AudioMessageConverter,
        loggerApi: LoggerApi,
        widgetAPI: WidgetAPI,
    ): WidgetSendAudioMessageUseCase =
        WidgetSendAudioMessageUseCase(userDataSource, mezuFileUploader, audioMessageConverter, loggerApi, widgetAPI)

    companion object {
        // Longest audio message the recorder takes: five minutes.
        private const val MAX_AUDIO_MESSAGE_MILLIS = 5 * 60 * 1000
    }
}
