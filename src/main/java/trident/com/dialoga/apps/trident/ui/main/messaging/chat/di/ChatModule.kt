/*
 * Wires the chat screen's interfaces to concrete classes in Hilt's application-wide singleton
 * component, so every injection point in the app resolves them from one graph. Bindings marked
 * @Singleton are built once and hold state that chat screens share, such as the in-memory read
 * store, call state, file cache, upload progress and the next-page loading flag. Unscoped bindings
 * are built anew for each injection and mostly wrap another binding. Four network APIs are built
 * on the ConnectionProtocol binding, the two file helpers on the HttpClient binding, and the
 * call-related bindings on AudioCallState, so a change to any of those inputs reaches every chat
 * binding built on it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di

import android.content.Context
import com.squareup.moshi.Moshi
import io.ktor.client.HttpClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.im.TypingMembersDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentCallTParticipantsDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentTransferenceDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.TCallUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoCallParticipantsDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.local.halles.HallesVideoCallStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.local.inmemory.InMemoryNextMessageRequestLoadingStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.local.messi.MessiAudioCallStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.MezuMessageReadStatusAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.MezuSendChannelMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.MezuSendMemberMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.MezuTranslationLanguageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.MoshiReadAckDecoder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MessageReadStatusAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendChannelMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.TranslationLanguageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.AudioCallStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.NextMessageRequestLoadingStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.VideoCallStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.AddToCurrentCallUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GetChatActionsForThotUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileCache
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileContextCachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileProgressDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.InMemoryFileCache
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.InMemoryFileProgressDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.KtorFileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.KtorMultiUploadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.data.local.preferences.PreferencesDirectChatTranslationAvailableDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.datasources.DirectChatTranslationAvailableDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.MemberMessageProcessedComposite
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.MemberMessageProcessedListener
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.data.local.inmemory.InMemoryReadMessagesStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.data.local.preferences.ReadChatOrderDataSourceNotificationsDecorator
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.data.local.preferences.ReadMessagesStateDataSourceNotificationsDecorator
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadChatOrderDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadMessagesStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.TypingMonitor
import trident.com.dialoga.apps.trident.utils.NotificationUtils

/**
 * The chat bindings. The read state is one in-memory store, seen through two decorators that
 * also update the notifications; the processed-message composite is shared by its listeners.
 */
@Module
@InstallIn(SingletonComponent::class)
class ChatModule {

    /**
     * Singleton so that both decorators below receive the same instance. Without the scope, each
     * decorator would get a fresh InMemoryReadMessagesStateDataSource and they would no longer
     * share read state.
     */
    @Provides
    @Singleton
    fun providesInMemoryReadMessagesStateDataSource(): InMemoryReadMessagesStateDataSource =
        InMemoryReadMessagesStateDataSource()

    /**
     * Each injection builds a new decorator, yet every one of them receives the same singleton
     * in-memory store together with NotificationUtils.
     */
    @Provides
    fun providesReadMessagesStateDataSource(
        inMemory: InMemoryReadMessagesStateDataSource,
        notificationUtils: NotificationUtils,
    ): ReadMessagesStateDataSource = ReadMessagesStateDataSourceNotificationsDecorator(inMemory, notificationUtils)

    /**
     * Takes the same InMemoryReadMessagesStateDataSource type as the provider above, so one store
     * backs both the read-state and the chat-order interfaces.
     */
    @Provides
    fun providesReadChatOrderDataSource(
        inMemory: InMemoryReadMessagesStateDataSource,
        notificationUtils: NotificationUtils,
    ): ReadChatOrderDataSource = ReadChatOrderDataSourceNotificationsDecorator(inMemory, notificationUtils)

    /**
     * Singleton, so every chat screen sees one call-state object, built from the Messi client,
     * AudioCallState and the current transference and participant sources.
     */
    @Provides
    @Singleton
    fun providesAudioCallStateDataSource(
        messiClient: MessiClient,
        audioCallState: AudioCallState,
        transferenceDataSource: CurrentTransferenceDataSource,
        participantsDataSource: CurrentCallTParticipantsDataSource,
    ): AudioCallStateDataSource = MessiAudioCallStateDataSource(messiClient, audioCallState, transferenceDataSource, participantsDataSource)

    /**
     * Takes the same AudioCallState as the audio source above, alongside the video participant and
     * Halles sources. One instance serves all injections.
     */
    @Provides
    @Singleton
    fun providesVideoCallStateDataSource(
        audioCallState: AudioCallState,
        videoCallParticipantsDataSource: VideoCallParticipantsDataSource,
        hallesVideoCallDataSource: HallesVideoCallDataSource,
    ): VideoCallStateDataSource = HallesVideoCallStateDataSource(audioCallState, videoCallParticipantsDataSource, hallesVideoCallDataSource)

    /**
     * Backed by Preferences and the application Context, which outlives any Activity, so this
     * singleton can hold it.
     */
    @Provides
    @Singleton
    fun providesDirectChatTranslationAvailableDataSource(
        @ApplicationContext context: Context,
        preferences: Preferences,
    ): DirectChatTranslationAvailableDataSource = PreferencesDirectChatTranslationAvailableDataSource(context, preferences)

    /**
     * Takes no dependencies and is unscoped, so each injection gets a fresh
     * GetChatActionsForThotUseCase.
     */
    @Provides
    fun providesGetChatActionsForThotUseCase(): GetChatActionsForThotUseCase = GetChatActionsForThotUseCase()

    /**
     * Unscoped, so each injection builds a new MezuSendMemberMessagesAPI around the bound
     * ConnectionProtocol.
     */
    @Provides
    fun providesSendMemberMessagesAPI(connectionProtocol: ConnectionProtocol): SendMemberMessagesAPI =
        MezuSendMemberMessagesAPI(connectionProtocol)

    /**
     * Channel counterpart of the member API above, built the same way on ConnectionProtocol.
     */
    @Provides
    fun providesSendChannelMessagesAPI(connectionProtocol: ConnectionProtocol): SendChannelMessagesAPI =
        MezuSendChannelMessagesAPI(connectionProtocol)

    /**
     * Unscoped: every class that injects TypingMonitor gets its own instance, and all of them are
     * built on the TypingMembersDataSource binding.
     */
    @Provides
    fun providesTypingMonitor(typingMembersDataSource: TypingMembersDataSource): TypingMonitor =
        TypingMonitor(typingMembersDataSource)

    /**
     * One composite for the whole app; the listener binding below hands out this very object.
     */
    @Provides
    @Singleton
    fun providesMemberMessageProcessedComposite(): MemberMessageProcessedComposite = MemberMessageProcessedComposite()

    /**
     * Binds the listener interface to the singleton composite itself rather than to a new object.
     * A MemberMessageProcessedListener injection and a MemberMessageProcessedComposite injection
     * are therefore the same instance. This provider is unscoped, but it only returns the scoped
     * composite, so no second composite appears.
     */
    @Provides
    fun providesMemberMessageProcessedListener(
        memberMessageProcessedComposite: MemberMessageProcessedComposite,
    ): MemberMessageProcessedListener = memberMessageProcessedComposite

    /**
     * Unscoped use case that receives TridentScope and LoggerApi along with AudioCallState and
     * TCallUseCase, all from elsewhere in the graph.
     */
    @Provides
    fun providesAddToCurrentCallUseCase(
        audioCallState: AudioCallState,
        tCallUseCase: TCallUseCase,
        tridentScope: TridentScope,
        loggerApi: LoggerApi,
    ): AddToCurrentCallUseCase = AddToCurrentCallUseCase(audioCallState, tCallUseCase, tridentScope, loggerApi)

    /**
     * Read-status API over ConnectionProtocol, with a new instance per injection.
     */
    @Provides
    fun providesMessageReadStatusAPI(connectionProtocol: ConnectionProtocol): MessageReadStatusAPI =
        MezuMessageReadStatusAPI(connectionProtocol)

    /**
     * Unscoped; builds a new MoshiReadAckDecoder around the Moshi binding for each injection.
     */
    @Provides
    fun providesMoshiReadAckDecoder(moshi: Moshi): MoshiReadAckDecoder = MoshiReadAckDecoder(moshi)

    /**
     * Translation-language API, built like the other Mezu APIs on ConnectionProtocol.
     */
    @Provides
    fun providesTranslationLanguageAPI(connectionProtocol: ConnectionProtocol): TranslationLanguageAPI =
        MezuTranslationLanguageAPI(connectionProtocol)

    /**
     * Singleton file resolver given the application Context, so it can outlive screens without
     * holding an Activity.
     */
    @Provides
    @Singleton
    fun providesCachedFileResolver(@ApplicationContext context: Context): CachedFileResolver =
        FileContextCachedFileResolver(context)

    /**
     * Singleton so every injection shares one InMemoryFileCache. Unscoped, each injection would
     * get its own separate instance.
     */
    @Provides
    @Singleton
    fun providesFileCache(): FileCache = InMemoryFileCache()

    /**
     * Singleton so all injections share one InMemoryFileProgressDataSource. Unscoped, each would
     * track progress separately.
     */
    @Provides
    @Singleton
    fun providesFileProgressDataSource(): FileProgressDataSource = InMemoryFileProgressDataSource()

    /**
     * Unscoped fetcher built on the HttpClient binding plus UserDataSource.
     */
    @Provides
    fun providesFileUploadMetadataFetcher(client: HttpClient, userDataSource: UserDataSource): FileUploadMetadataFetcher =
        KtorFileUploadMetadataFetcher(client, userDataSource)

    /**
     * Singleton upload manager on the same HttpClient binding as the fetcher, so every injection
     * gets one manager instance.
     */
    @Provides
    @Singleton
    fun providesMultiUploadManager(client: HttpClient): MultiUploadManager = KtorMultiUploadManager(client)

    /**
     * Singleton so the next-message loading state is one object across the app rather than one per
     * injection.
     */
    @Provides
    @Singleton
    fun providesNextMessageRequestLoadingStateDataSource(): NextMessageRequestLoadingStateDataSource =
        InMemoryNextMessageRequestLoadingStateDataSource()
}
