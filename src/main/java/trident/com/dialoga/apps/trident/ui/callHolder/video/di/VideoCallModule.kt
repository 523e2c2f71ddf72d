/*
 * Wires the video call feature into the app-wide Hilt singleton component. It builds the HallesKit
 * client, binds domain interfaces to concrete implementations, and assembles the language stores.
 * Stored language data is read from SharedPreferences into an in-memory source when that source is
 * first created. That same in-memory source is what readers receive and what the writer decorator
 * wraps, so reads and writes share one state. Methods marked Singleton yield one instance per
 * application component; the others build a new object on each injection or return whatever their
 * parameter resolves to.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.di

import android.content.Context
import android.content.SharedPreferences
import app.dialoga.io.hallesKit.HallesKitClient
import app.dialoga.io.hallesKit.video.screenshare.MediaProjectionServiceSingleton
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.ktor.client.HttpClient
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.BuildConfig
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.halles.HallesVideoCallTranscriptionLanguagesAPI
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.halles.HallesVideoConferenceFactory
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.memory.InMemoryVideoCallLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.memory.InMemoryVideoCallParticipantsDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.memory.InMemoryVideoWidgetRequestDataStore
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.sharedpreferences.SharedPreferencesCurrentVideoCallSelectedLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.sharedpreferences.SharedPreferencesVideoCallLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.sharedpreferences.SharedPreferencesVideoCallLanguagesWriterDecorator
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.ktor.KtorHallesRoomRequester
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.HallesCallAcceptedHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.HallesCallClosedHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.HallesCallRejectHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.MezuHallesAPI
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.CurrentVideoCallSelectedLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.GetVideoCallLanguageUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesAPI
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoCallParticipantsDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoCallTranscriptionLanguagesAPI
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoConferenceFactory
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoWidgetRequestDataStore
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallClosedUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallLanguagesWriter

@Module
@InstallIn(SingletonComponent::class)
class VideoCallModule {

    /**
     * One client for the whole app. The second constructor argument is the negation of
     * BuildConfig.DEBUG, so it is false in debug builds and true in release builds.
     */
    @Provides
    @Singleton
    fun providesHallesKitClient(@ApplicationContext context: Context): HallesKitClient =
        HallesKitClient(context, !BuildConfig.DEBUG)

    /**
     * Unscoped, so each injection point gets a fresh requester built from the user data source,
     * the shared HttpClient and the language use case.
     */
    @Provides
    fun providesKtorHallesRoomRequester(
        userDataSource: UserDataSource,
        client: HttpClient,
        getVideoCallLanguageUseCase: GetVideoCallLanguageUseCase,
    ): KtorHallesRoomRequester = KtorHallesRoomRequester(userDataSource, client, getVideoCallLanguageUseCase)

    /**
     * Interface binding only: the returned object is the injected MezuHallesAPI itself, so its
     * lifetime follows whatever scope that class declares.
     */
    @Provides
    fun providesHallesAPI(api: MezuHallesAPI): HallesAPI = api

    @Provides
    fun providesVideoConferenceFactory(factory: HallesVideoConferenceFactory): VideoConferenceFactory = factory

    /**
     * Scoped as a singleton because the store lives in memory. An unscoped binding would hand each
     * consumer its own empty store, and requests saved by one would be invisible to another.
     */
    @Provides
    @Singleton
    fun providesVideoWidgetRequestDataStore(): VideoWidgetRequestDataStore = InMemoryVideoWidgetRequestDataStore()

    /**
     * Singleton for the same reason, so every consumer reads and writes one shared participants
     * store.
     */
    @Provides
    @Singleton
    fun providesVideoCallParticipantsDataSource(): VideoCallParticipantsDataSource = InMemoryVideoCallParticipantsDataSource()

    /**
     * Singleton so the stop callback registered below is attached to the one handler that every
     * caller uses.
     */
    @Provides
    @Singleton
    fun providesProxyScreenShareHandler(): ProxyScreenShareHandler {
        val handler = ProxyScreenShareHandler()
        // Stopping screen sharing closes the running projection service and clears it
        handler.setStopCallback {
            MediaProjectionServiceSingleton.service?.close()
            // Clearing after closing means a second stop finds null, and the safe call above then
            // does nothing.
            MediaProjectionServiceSingleton.service = null
        }
        return handler
    }

    /**
     * One wrapper over the app's SharedPreferences, shared by the in-memory seed below and by the
     * language writer.
     */
    @Provides
    @Singleton
    fun providesSharedPreferencesVideoCallLanguagesDataSource(sharedPreferences: SharedPreferences): SharedPreferencesVideoCallLanguagesDataSource =
        SharedPreferencesVideoCallLanguagesDataSource(sharedPreferences)

    /**
     * Reads the stored transcription and translation languages once, when this singleton is first
     * created, and hands them to the in-memory source as its starting values. Later preference
     * changes are not re-read here.
     */
    @Provides
    @Singleton
    fun providesInMemoryVideoCallLanguagesDataSource(
        stored: SharedPreferencesVideoCallLanguagesDataSource,
        tridentScope: TridentScope,
    ): InMemoryVideoCallLanguagesDataSource =
        InMemoryVideoCallLanguagesDataSource(stored.getTranscriptionLanguages(), stored.getTranslationLanguages(), tridentScope)

    /**
     * Readers of the languages interface get the singleton in-memory source, not SharedPreferences
     * directly.
     */
    @Provides
    fun providesVideoCallLanguagesDataSource(inMemory: InMemoryVideoCallLanguagesDataSource): VideoCallLanguagesDataSource = inMemory

    /**
     * Unscoped, so each injection builds a new decorator, but both wrapped objects are singletons,
     * so every writer acts on the same stored and in-memory state.
     */
    @Provides
    fun providesVideoCallLanguagesWriter(
        stored: SharedPreferencesVideoCallLanguagesDataSource,
        inMemory: InMemoryVideoCallLanguagesDataSource,
    ): VideoCallLanguagesWriter = SharedPreferencesVideoCallLanguagesWriterDecorator(stored, inMemory)

    @Provides
    @Singleton
    fun providesCurrentVideoCallSelectedLanguagesDataSource(
        sharedPreferences: SharedPreferences,
        tridentScope: TridentScope,
    ): CurrentVideoCallSelectedLanguagesDataSource =
        SharedPreferencesCurrentVideoCallSelectedLanguagesDataSource(sharedPreferences, tridentScope)

    @Provides
    fun providesVideoCallTranscriptionLanguagesAPI(api: HallesVideoCallTranscriptionLanguagesAPI): VideoCallTranscriptionLanguagesAPI = api

    /**
     * The three call handlers below are unscoped: each injection constructs a new handler around
     * the given dependencies.
     */
    @Provides
    fun providesHallesCallAcceptedHandler(userDataSource: UserDataSource, videoCallDataSource: HallesVideoCallDataSource): HallesCallAcceptedHandler =
        HallesCallAcceptedHandler(userDataSource, videoCallDataSource)

    @Provides
    fun providesHallesCallClosedHandler(videoCallClosedUseCase: VideoCallClosedUseCase): HallesCallClosedHandler =
        HallesCallClosedHandler(videoCallClosedUseCase)

    @Provides
    fun providesHallesCallRejectHandler(userDataSource: UserDataSource, videoCallDataSource: HallesVideoCallDataSource): HallesCallRejectHandler =
        HallesCallRejectHandler(userDataSource, videoCallDataSource)
}
