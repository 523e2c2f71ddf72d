/*
 * Dagger factory that assembles the MessiClient binding from the module instance plus thirty-one
 * injected dependencies, all handed to TridentRepositoryModule.providesMessiClient. The
 * constructor stores only Provider objects, so building the factory creates none of the call,
 * socket, translation, transcription or logging collaborators. Only when get() runs is each
 * provider resolved, and the results pass through the static providesMessiClient to the module,
 * whose return value is the binding. create() only wraps the constructor. The constructor, get(),
 * create() and providesMessiClient each list the dependencies in the same order, so a change to
 * one list has to be mirrored in the other three.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.SimultaneousTranslationStateManager
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.VoiceTranslationStateManager
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateStore
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController
import trident.com.dialoga.apps.trident.comms.webrtc.WebRTCInitializer
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.messi.CallNotificationFactory
import trident.com.dialoga.apps.trident.messi.ConnectionServiceCapability
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.messi.infrastructure.sockets.SocketEventHandlerVoice
import trident.com.dialoga.apps.trident.mezu.calllog.CallLogMediator
import trident.com.dialoga.apps.trident.mezu.calllog.TotalHistoryRequester
import trident.com.dialoga.apps.trident.observers.NetworkConnectivityObserver
import trident.com.dialoga.apps.trident.services.connectionService.TridentTelecomManager
import trident.com.dialoga.apps.trident.stats.CallStatsAnalyzer
import trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.domain.datasource.CurrentCallGenderDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallEmotionStateDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallLanguagesWriter
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallTranslationActionsStateDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CurrentCallSelectedLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.media.data.remote.mezu.CurrentCallMediaDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.services.CallTranscriptionsWriter
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentCallTParticipantsDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ClearThotAssistMessagesUseCase
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils2


/**
 * The Singleton scope metadata marks this as a component-wide binding, yet the factory keeps no
 * MessiClient: every get() builds a new one through the module, so single-instance behaviour
 * depends on caching placed around this factory. The ApplicationContext qualifier metadata records
 * that the Context input is the Hilt application-context binding, so whatever provider is passed
 * as contextProvider has to come from that qualified binding. Holding Providers rather than values
 * means none of the thirty-one dependencies is resolved just because the factory exists, and each
 * is resolved again every time get() is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesMessiClientFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val notificationUtilsProvider: Provider<NotificationUtils>,
  private val phoneUtilsProvider: Provider<PhoneUtils>,
  private val phoneUtils2Provider: Provider<PhoneUtils2>,
  private val widgetMezuPresenceManagerProvider: Provider<WidgetMezuPresenceManager>,
  private val userDataSourceProvider: Provider<UserDataSource>,
  private val mezuPresenceManagerProvider: Provider<MezuPresenceManager>,
  private val callLogMediatorProvider: Provider<CallLogMediator>,
  private val socketEventHandlerVoiceProvider: Provider<SocketEventHandlerVoice>,
  private val socketIOVoiceControllerProvider: Provider<SocketIOVoiceController>,
  private val socketConnectionStateStoreProvider: Provider<SocketConnectionStateStore>,
  private val loggerApiProvider: Provider<LoggerApi>,
  private val callStatsAnalyzerProvider: Provider<CallStatsAnalyzer>,
  private val callNotificationFactoryProvider: Provider<CallNotificationFactory>,
  private val audioCallStateProvider: Provider<AudioCallState>,
  private val networkConnectivityObserverProvider: Provider<NetworkConnectivityObserver>,
  private val tridentTelecomManagerProvider: Provider<TridentTelecomManager>,
  private val connectionServiceCapabilityProvider: Provider<ConnectionServiceCapability>,
  private val currentCallSelectedLanguagesDataSourceProvider: Provider<CurrentCallSelectedLanguagesDataSource>,
  private val callEmotionStateDataSourceProvider: Provider<CallEmotionStateDataSource>,
  private val callTranslationActionsStateDataSourceProvider: Provider<CallTranslationActionsStateDataSource>,
  private val simultaneousTranslationStateManagerProvider: Provider<SimultaneousTranslationStateManager>,
  private val voiceTranslationStateManagerProvider: Provider<VoiceTranslationStateManager>,
  private val callTranscriptionsWriterProvider: Provider<CallTranscriptionsWriter>,
  private val totalHistoryRequesterProvider: Provider<TotalHistoryRequester>,
  private val callLanguagesWriterProvider: Provider<CallLanguagesWriter>,
  private val webRTCInitializerProvider: Provider<WebRTCInitializer>,
  private val currentCallTParticipantsDataSourceProvider: Provider<CurrentCallTParticipantsDataSource>,
  private val clearThotAssistMessagesUseCaseProvider: Provider<ClearThotAssistMessagesUseCase>,
  private val currentCallGenderDataSourceProvider: Provider<CurrentCallGenderDataSource>,
  private val currentCallMediaDataSourceProvider: Provider<CurrentCallMediaDataSource>
) : Factory<MessiClient> {
  // Kotlin evaluates arguments left to right, so the providers are resolved strictly in
  // constructor order, from the Context to the current-call media data source. If one of them
  // throws, the ones before it have already been resolved, with any side effects of creating them,
  // while the module is never called and the exception reaches the caller. Every parameter of
  // providesMessiClient has a distinct type, so swapping two arguments here fails to compile
  // instead of wiring the wrong object. A new dependency needs a field, an argument here, and
  // matching parameters in create() and providesMessiClient.
  override fun get(): MessiClient = providesMessiClient(module, contextProvider.get(), notificationUtilsProvider.get(), phoneUtilsProvider.get(), phoneUtils2Provider.get(), widgetMezuPresenceManagerProvider.get(), userDataSourceProvider.get(), mezuPresenceManagerProvider.get(), callLogMediatorProvider.get(), socketEventHandlerVoiceProvider.get(), socketIOVoiceControllerProvider.get(), socketConnectionStateStoreProvider.get(), loggerApiProvider.get(), callStatsAnalyzerProvider.get(), callNotificationFactoryProvider.get(), audioCallStateProvider.get(), networkConnectivityObserverProvider.get(), tridentTelecomManagerProvider.get(), connectionServiceCapabilityProvider.get(), currentCallSelectedLanguagesDataSourceProvider.get(), callEmotionStateDataSourceProvider.get(), callTranslationActionsStateDataSourceProvider.get(), simultaneousTranslationStateManagerProvider.get(), voiceTranslationStateManagerProvider.get(), callTranscriptionsWriterProvider.get(), totalHistoryRequesterProvider.get(), callLanguagesWriterProvider.get(), webRTCInitializerProvider.get(), currentCallTParticipantsDataSourceProvider.get(), clearThotAssistMessagesUseCaseProvider.get(), currentCallGenderDataSourceProvider.get(), currentCallMediaDataSourceProvider.get())

  // These members are @JvmStatic, so Java callers can call them as static methods on the factory
  // class itself, without going through the companion instance.
  companion object {
    // Builds a factory from the module and the thirty-one providers without resolving any of them;
    // it forwards them to the constructor in the same order. Since it touches no dependency,
    // calling it has no side effects on them, and it can run even if a MessiClient is never
    // requested. Each argument position maps to the field of the same name, so a mismatch would
    // have to agree in type to compile, and every type in this list is distinct.
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, notificationUtilsProvider: Provider<NotificationUtils>, phoneUtilsProvider: Provider<PhoneUtils>, phoneUtils2Provider: Provider<PhoneUtils2>, widgetMezuPresenceManagerProvider: Provider<WidgetMezuPresenceManager>, userDataSourceProvider: Provider<UserDataSource>, mezuPresenceManagerProvider: Provider<MezuPresenceManager>, callLogMediatorProvider: Provider<CallLogMediator>, socketEventHandlerVoiceProvider: Provider<SocketEventHandlerVoice>, socketIOVoiceControllerProvider: Provider<SocketIOVoiceController>, socketConnectionStateStoreProvider: Provider<SocketConnectionStateStore>, loggerApiProvider: Provider<LoggerApi>, callStatsAnalyzerProvider: Provider<CallStatsAnalyzer>, callNotificationFactoryProvider: Provider<CallNotificationFactory>, audioCallStateProvider: Provider<AudioCallState>, networkConnectivityObserverProvider: Provider<NetworkConnectivityObserver>, tridentTelecomManagerProvider: Provider<TridentTelecomManager>, connectionServiceCapabilityProvider: Provider<ConnectionServiceCapability>, currentCallSelectedLanguagesDataSourceProvider: Provider<CurrentCallSelectedLanguagesDataSource>, callEmotionStateDataSourceProvider: Provider<CallEmotionStateDataSource>, callTranslationActionsStateDataSourceProvider: Provider<CallTranslationActionsStateDataSource>, simultaneousTranslationStateManagerProvider: Provider<SimultaneousTranslationStateManager>, voiceTranslationStateManagerProvider: Provider<VoiceTranslationStateManager>, callTranscriptionsWriterProvider: Provider<CallTranscriptionsWriter>, totalHistoryRequesterProvider: Provider<TotalHistoryRequester>, callLanguagesWriterProvider: Provider<CallLanguagesWriter>, webRTCInitializerProvider: Provider<WebRTCInitializer>, currentCallTParticipantsDataSourceProvider: Provider<CurrentCallTParticipantsDataSource>, clearThotAssistMessagesUseCaseProvider: Provider<ClearThotAssistMessagesUseCase>, currentCallGenderDataSourceProvider: Provider<CurrentCallGenderDataSource>, currentCallMediaDataSourceProvider: Provider<CurrentCallMediaDataSource>): TridentRepositoryModule_ProvidesMessiClientFactory = TridentRepositoryModule_ProvidesMessiClientFactory(module, contextProvider, notificationUtilsProvider, phoneUtilsProvider, phoneUtils2Provider, widgetMezuPresenceManagerProvider, userDataSourceProvider, mezuPresenceManagerProvider, callLogMediatorProvider, socketEventHandlerVoiceProvider, socketIOVoiceControllerProvider, socketConnectionStateStoreProvider, loggerApiProvider, callStatsAnalyzerProvider, callNotificationFactoryProvider, audioCallStateProvider, networkConnectivityObserverProvider, tridentTelecomManagerProvider, connectionServiceCapabilityProvider, currentCallSelectedLanguagesDataSourceProvider, callEmotionStateDataSourceProvider, callTranslationActionsStateDataSourceProvider, simultaneousTranslationStateManagerProvider, voiceTranslationStateManagerProvider, callTranscriptionsWriterProvider, totalHistoryRequesterProvider, callLanguagesWriterProvider, webRTCInitializerProvider, currentCallTParticipantsDataSourceProvider, clearThotAssistMessagesUseCaseProvider, currentCallGenderDataSourceProvider, currentCallMediaDataSourceProvider)

    // Takes already resolved objects and passes all but the module, in the same order, to
    // TridentRepositoryModule.providesMessiClient, returning exactly what that method builds. It
    // adds no checks, defaults or wrapping, so its result is the module's result. Because it is
    // static and takes plain objects instead of Providers, a caller that already holds every
    // instance can build a MessiClient without creating a factory. It does not resolve the same
    // dependency twice, because each argument is a single value passed straight through.
    @JvmStatic
    fun providesMessiClient(module: TridentRepositoryModule, context: Context, notificationUtils: NotificationUtils, phoneUtils: PhoneUtils, phoneUtils2: PhoneUtils2, widgetMezuPresenceManager: WidgetMezuPresenceManager, userDataSource: UserDataSource, mezuPresenceManager: MezuPresenceManager, callLogMediator: CallLogMediator, socketEventHandlerVoice: SocketEventHandlerVoice, socketIOVoiceController: SocketIOVoiceController, socketConnectionStateStore: SocketConnectionStateStore, loggerApi: LoggerApi, callStatsAnalyzer: CallStatsAnalyzer, callNotificationFactory: CallNotificationFactory, audioCallState: AudioCallState, networkConnectivityObserver: NetworkConnectivityObserver, tridentTelecomManager: TridentTelecomManager, connectionServiceCapability: ConnectionServiceCapability, currentCallSelectedLanguagesDataSource: CurrentCallSelectedLanguagesDataSource, callEmotionStateDataSource: CallEmotionStateDataSource, callTranslationActionsStateDataSource: CallTranslationActionsStateDataSource, simultaneousTranslationStateManager: SimultaneousTranslationStateManager, voiceTranslationStateManager: VoiceTranslationStateManager, callTranscriptionsWriter: CallTranscriptionsWriter, totalHistoryRequester: TotalHistoryRequester, callLanguagesWriter: CallLanguagesWriter, webRTCInitializer: WebRTCInitializer, currentCallTParticipantsDataSource: CurrentCallTParticipantsDataSource, clearThotAssistMessagesUseCase: ClearThotAssistMessagesUseCase, currentCallGenderDataSource: CurrentCallGenderDataSource, currentCallMediaDataSource: CurrentCallMediaDataSource): MessiClient = module.providesMessiClient(context, notificationUtils, phoneUtils, phoneUtils2, widgetMezuPresenceManager, userDataSource, mezuPresenceManager, callLogMediator, socketEventHandlerVoice, socketIOVoiceController, socketConnectionStateStore, loggerApi, callStatsAnalyzer, callNotificationFactory, audioCallState, networkConnectivityObserver, tridentTelecomManager, connectionServiceCapability, currentCallSelectedLanguagesDataSource, callEmotionStateDataSource, callTranslationActionsStateDataSource, simultaneousTranslationStateManager, voiceTranslationStateManager, callTranscriptionsWriter, totalHistoryRequester, callLanguagesWriter, webRTCInitializer, currentCallTParticipantsDataSource, clearThotAssistMessagesUseCase, currentCallGenderDataSource, currentCallMediaDataSource)
  }
}
