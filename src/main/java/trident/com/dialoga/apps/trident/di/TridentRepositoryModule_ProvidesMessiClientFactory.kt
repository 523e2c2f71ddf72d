package trident.com.dialoga.apps.trident.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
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
 * Provides MessiClient from thirty-one collaborators covering presence, sockets, call state,
 * languages, translation, transcription, WebRTC and notifications. The factory keeps none of them.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class TridentRepositoryModule_ProvidesMessiClientFactory : Factory<Any> {
  // Always throws; the static provider function is used instead.
  override fun get(): Any = throw NullPointerException()

  public companion object {
    // Every argument except one is passed through positionally in parameter order.
    // connectionServiceCapability never reaches MessiClient. Only the value isSupported() returns
    // at the moment of this call is passed, so a client built earlier keeps the earlier value.
    // When adding or removing a dependency, keep this argument list aligned with MessiClient's
    // constructor, including where the capability value sits between tridentTelecomManager and
    // currentCallSelectedLanguagesDataSource. Each call builds a new client.
    @JvmStatic
    public fun provideMessiClient(
      module: TridentRepositoryModule,
      context: Context,
      notificationUtils: NotificationUtils,
      phoneUtils: PhoneUtils,
      phoneUtils2: PhoneUtils2,
      widgetMezuPresenceManager: WidgetMezuPresenceManager,
      userDataSource: UserDataSource,
      mezuPresenceManager: MezuPresenceManager,
      callLogMediator: CallLogMediator,
      socketEventHandlerVoice: SocketEventHandlerVoice,
      socketIOVoiceController: SocketIOVoiceController,
      socketConnectionStateStore: SocketConnectionStateStore,
      loggerApi: LoggerApi,
      callStatsAnalyzer: CallStatsAnalyzer,
      callNotificationFactory: CallNotificationFactory,
      audioCallState: AudioCallState,
      networkConnectivityObserver: NetworkConnectivityObserver,
      tridentTelecomManager: TridentTelecomManager,
      connectionServiceCapability: ConnectionServiceCapability,
      currentCallSelectedLanguagesDataSource: CurrentCallSelectedLanguagesDataSource,
      callEmotionStateDataSource: CallEmotionStateDataSource,
      callTranslationActionsStateDataSource: CallTranslationActionsStateDataSource,
      simultaneousTranslationStateManager: SimultaneousTranslationStateManager,
      voiceTranslationStateManager: VoiceTranslationStateManager,
      callTranscriptionsWriter: CallTranscriptionsWriter,
      totalHistoryRequester: TotalHistoryRequester,
      callLanguagesWriter: CallLanguagesWriter,
      webRTCInitializer: WebRTCInitializer,
      currentCallTParticipantsDataSource: CurrentCallTParticipantsDataSource,
      clearThotAssistMessagesUseCase: ClearThotAssistMessagesUseCase,
      currentCallGenderDataSource: CurrentCallGenderDataSource,
      currentCallMediaDataSource: CurrentCallMediaDataSource,
    ): MessiClient = MessiClient(context, notificationUtils, phoneUtils, phoneUtils2,
        widgetMezuPresenceManager, userDataSource, mezuPresenceManager, callLogMediator,
        socketEventHandlerVoice, socketIOVoiceController, socketConnectionStateStore, loggerApi,
        callStatsAnalyzer, callNotificationFactory, audioCallState, networkConnectivityObserver,
        tridentTelecomManager, connectionServiceCapability.isSupported(),
        currentCallSelectedLanguagesDataSource,
        callEmotionStateDataSource, callTranslationActionsStateDataSource,
        simultaneousTranslationStateManager, voiceTranslationStateManager,
        callTranscriptionsWriter, totalHistoryRequester, callLanguagesWriter,
        webRTCInitializer, currentCallTParticipantsDataSource, clearThotAssistMessagesUseCase,
        currentCallGenderDataSource, currentCallMediaDataSource)
  }
}
