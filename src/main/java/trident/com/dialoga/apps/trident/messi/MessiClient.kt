/*
 * Coordinates one voice call at a time. startCall builds an OutgoingMessiCall, and
 * incomingAudioCall builds an IncomingMessiCall from a push payload. Before building either, the
 * code resets per-call language, translation, transcription and assistant state, force-disconnects
 * any call that is not ENDED, prepares the socket controller and creates a fresh AudioModeModule.
 * The new call is stored in activeCall, published on callState and handed to
 * socketEventHandlerVoice, which the init block wires to this client and the socket controller.
 * Accept, decline, terminate and end then act on currentCall, while the call reports back through
 * messiCallDelegate, whose state changes fan out to the registered MessiCallObservers.
 * useConnectionService chooses between the telecom connection-service path and a foreground
 * ServiceCallInProgress.
 */
package trident.com.dialoga.apps.trident.messi

import android.content.Context
import android.content.Intent
import android.os.Build
import android.telecom.CallAudioState
import android.text.TextUtils
import android.widget.Toast
import app.audio.callbacks.AudioModeTask
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.SocketState
import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.SimultaneousTranslationStateManager
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.VoiceTranslationStateManager
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateStore
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController
import trident.com.dialoga.apps.trident.comms.webrtc.WebRTCInitializer
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.domain.CallEventEmitter
import trident.com.dialoga.apps.trident.messi.infrastructure.sockets.SocketEventHandlerVoice
import trident.com.dialoga.apps.trident.mezu.calllog.CallLogMediator
import trident.com.dialoga.apps.trident.mezu.calllog.TotalHistoryRequester
import trident.com.dialoga.apps.trident.notifiers.HasCallBeenAttendedoDelegate
import trident.com.dialoga.apps.trident.observers.NetworkConnectivityObserver
import trident.com.dialoga.apps.trident.pojos.GcmNotificationMessageIncomingAudioCall
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.services.NotificationActionService
import trident.com.dialoga.apps.trident.services.ServiceCallInProgress
import trident.com.dialoga.apps.trident.services.ServiceCallInProgressSingleton
import trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionServiceManager
import trident.com.dialoga.apps.trident.services.connectionService.TridentTelecomManager
import trident.com.dialoga.apps.trident.stats.CallStatsAnalyzer
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity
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
import trident.com.dialoga.apps.trident.utils.isSpecial890Number
import trident.com.dialoga.apps.trident.utils.showToastFromResource
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule

/**
 * Takes every collaborator through the constructor. useConnectionService is the only var among
 * them, because incomingAudioCall switches it off when registering an incoming call with telecom
 * throws, so later calls on this instance also skip the connection-service path.
 */
class MessiClient(
    private val context: Context,
    private val notificationUtils: NotificationUtils,
    private val phoneUtils: PhoneUtils,
    private val phoneUtils2: PhoneUtils2,
    private val widgetMezuPresenceManager: WidgetMezuPresenceManager,
    private val userDataSource: UserDataSource,
    private val mezuPresenceManager: MezuPresenceManager,
    private val callLogMediator: CallLogMediator,
    private val socketEventHandlerVoice: SocketEventHandlerVoice,
    private val socketIOVoiceController: SocketIOVoiceController,
    private val socketStateStore: SocketConnectionStateStore,
    private val loggerApi: LoggerApi,
    private val callStatsAnalyzer: CallStatsAnalyzer,
    private val callNotificationFactory: CallNotificationFactory,
    private val audioCallState: AudioCallState,
    private val networkConnectivityObserver: NetworkConnectivityObserver,
    private val tridentTelecomManager: TridentTelecomManager,
    private var useConnectionService: Boolean,
    private val currentCallSelectedLanguagesDataSource: CurrentCallSelectedLanguagesDataSource,
    private val callEmotionStateDataSource: CallEmotionStateDataSource,
    private val callTranslationActionsStateDataSource: CallTranslationActionsStateDataSource,
    private val simultaneousTranslationStateManager: SimultaneousTranslationStateManager,
    private val voiceTranslationStateManager: VoiceTranslationStateManager,
    private val callTranscriptionsWriter: CallTranscriptionsWriter,
    private val totalHistoryRequester: TotalHistoryRequester,
    private val callLanguagesWriter: CallLanguagesWriter,
    private val webRTCInitializer: WebRTCInitializer,
    private val currentCallTParticipantsDataSource: CurrentCallTParticipantsDataSource,
    private val clearThotAssistMessagesUseCase: ClearThotAssistMessagesUseCase,
    private val currentCallGenderDataSource: CurrentCallGenderDataSource,
    private val currentCallMediaDataSource: CurrentCallMediaDataSource,
) : HasCallBeenAttendedoDelegate {
    // Access goes through this object's monitor: addObserver, removeObserver and notifyObservers
    // are all @Synchronized, which serializes list changes and notification between threads.
    private val observers = ArrayList<MessiCallObserver>()
    // Written only inside synchronized(this) in setCurrentCall, and @Volatile so lock-free readers
    // through currentCall see the latest call. The stored call may already be ENDED, which is why
    // callers test its state before acting.
    @Volatile private var activeCall: MessiCall? = null
    val currentCall: MessiCall? get() = activeCall
    // Mirrors activeCall for collectors. startCall and incomingAudioCall set it right after
    // setCurrentCall, and nothing in this class sets it back to null when a call ends.
    private val callState = MutableStateFlow<MessiCall?>(null)
    // Shared by every CallEventEmitter this client creates.
    private val gson: Gson = Gson()

    // Replaced by a new module each time a call starts. onAudioStateChanged forwards to whichever
    // module is current, and does nothing before the first call.
    private var audioModeModule: AudioModeModule? = null

    // Registers the socket controller and this client with the voice socket handler once, at
    // construction. The per-call targets are set later through setCall, setOutgoingCall and
    // setIncomingCall.
    init {
        socketEventHandlerVoice.setHandlers(socketIOVoiceController)
        socketEventHandlerVoice.setClient(this)
    }

    // Callback given to every MessiCall this client creates. showOngoingCallNotification reads
    // currentCall when it runs, so it acts on the latest stored call, not necessarily the call
    // that invoked it.
    private val messiCallDelegate = object : MessiCallDelegate {
        override fun showOngoingCallNotification() {
            currentCall?.let { call ->
                notificationUtils.cancelNotification(1234325)
                val incomingCallNotification = callNotificationFactory.createIncomingCallNotification(
                    call.remoteNumber,
                    context.getString(R.string.username_message),
                    true
                )
                callNotificationFactory.showNotification(incomingCallNotification.build())
                // Only incoming calls are activated on the connection service, keyed by callUUID.
                // The ?. skips activation when getService returns null.
                if (call is IncomingMessiCall) {
                    TridentConnectionServiceManager.getService()?.activateCall(call.callUUID)
                }
            }
        }

        override fun onStateChanged(stateObservableData: StateObservableData) {
            // HANG_UP is a call's end (MessiCall.terminateCall): the audio call, and the ongoing-call
            // notification that showOngoingCallNotification posted, end with it.
            if (stateObservableData.action == "HANG_UP") {
                audioCallState.endAudioCall()
                notificationUtils.cancelNotification(1234325)
            }
            // Every state change, HANG_UP included, reaches all observers, and it does so after
            // the cleanup above.
            notifyObservers(stateObservableData)
        }
    }

    // Read from the store on each access, not cached here.
    val socketState: SocketState get() = socketStateStore.getState()

    // Returns the same flow instance as callState, so collectors see each call started here.
    val callStateFlow: MutableStateFlow<MessiCall?> get() = callState

    // Closes the in-progress foreground service only if its singleton instance exists, and logs
    // which branch ran. handleCallAnswered uses it when another device took the call.
    private fun stopServiceCallInProgress() {
        if (ServiceCallInProgressSingleton.instance != null) {
            ServiceCallInProgressSingleton.instance?.closeCall()
            loggerApi.logDebug(logTag, "stopServiceCallInProgress")
        } else {
            loggerApi.logDebug(logTag, "Unnecessary service stop")
        }
    }

    // Runs as the on-connected callback set by connectSocketForUser. It emits the logout event for
    // the user, then clears the callback so it fires for that connection only.
    private fun emitCallEvent(user: User) {
        CallEventEmitter(user, socketIOVoiceController, gson).emitLogout()
        socketIOVoiceController.setOnConnectedCallback(null)
    }

    // Sends a chat ping only when there is a current call, a stored user and a call tag containing
    // WIDGETCALL. For example, a null or empty tag, or no user, returns without sending anything.
    fun notifyWidgetPresence() {
        val call = currentCall
        if (call != null) {
            val user = userDataSource.getUser()
            if (user != null) {
                val callTag = call.tag
                if (callTag != null && !TextUtils.isEmpty(callTag) && callTag.contains("WIDGETCALL")) {
                    widgetMezuPresenceManager.sendChatPing(user.userId, user.duid, callTag)
                }
            }
        }
    }

    // Ends the current call, if any, with cause ERROR after the incoming-call notification failed,
    // and logs its callInfo.
    fun onIncomingCallNotificationFailed() {
        loggerApi.logInfo(logTag, "incomingCallSONotificationDidFail " + currentCall?.callInfo)
        currentCall?.hangUp(MessiDisconnectCause.ERROR)
    }

    // Installs the logout-on-connect callback before connect, so the callback is in place when the
    // connection completes.
    fun connectSocketForUser(user: User) {
        socketIOVoiceController.setOnConnectedCallback { emitCallEvent(user) }
        socketIOVoiceController.connect()
    }

    @Synchronized
    fun notifyObservers(stateObservableData: StateObservableData) {
        observers.forEach { it.onStateChanged(stateObservableData) }
    }

    // Forwards telecom audio-route changes only on API 26 (O) or newer, and only when the current
    // module has a deviceHandler.
    fun onAudioStateChanged(newState: CallAudioState) {
        audioModeModule?.deviceHandler?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                it.onCallAudioStateChanged(newState)
            }
        }
    }

    // If another device answered, the local call ends with ANSWERED_ELSEWHERE and the in-progress
    // service is closed. Otherwise an incoming call is told to wait for the user's answer, and an
    // outgoing call is left untouched.
    fun handleCallAnswered(anotherDeviceAnsweredCall: Boolean) {
        if (anotherDeviceAnsweredCall) {
            currentCall?.hangUp(MessiDisconnectCause.ANSWERED_ELSEWHERE)
            stopServiceCallInProgress()
            return
        }
        if (currentCall != null && currentCall is IncomingMessiCall) {
            (currentCall as IncomingMessiCall).waitForUserResponse()
        }
    }

    // Declining while the call is still in INITIAL counts as REJECTED, and any later state hangs
    // up as LOCAL. An outgoing call or a null call is ignored.
    fun declineIncomingCall() {
        val call = currentCall
        if (call != null && call is IncomingMessiCall) {
            if (call.state == MessiCall.CallState.INITIAL) {
                call.hangUp(MessiDisconnectCause.REJECTED)
            } else {
                call.hangUp(MessiDisconnectCause.LOCAL)
            }
        }
    }

    @Synchronized
    fun removeObserver(messiCallObserver: MessiCallObserver) {
        observers.remove(messiCallObserver)
    }

    // The only writer of activeCall. It takes the same lock as the @Synchronized observer methods.
    fun setCurrentCall(call: MessiCall?) {
        synchronized(this) {
            activeCall = call
        }
    }

    // Answers only an incoming call that has not started and is not ENDED. With the connection
    // service, the answer goes through the service by callUUID, and nothing happens if getService
    // returns null. Otherwise the call accepts itself.
    fun acceptIncomingCall() {
        val asIncoming = currentCall as? IncomingMessiCall
        if (asIncoming != null && !asIncoming.isStarted() && asIncoming.state != MessiCall.CallState.ENDED) {
            if (useConnectionService) {
                TridentConnectionServiceManager.getService()?.answerCall(asIncoming.callUUID)
            } else {
                asIncoming.acceptIncomingCall()
            }
        }
    }

    // Ignores duplicates, so an observer added twice is notified once per change.
    @Synchronized
    fun addObserver(messiCallObserver: MessiCallObserver) {
        if (!observers.contains(messiCallObserver)) {
            observers.add(messiCallObserver)
        }
    }

    // Calls end() only when a current call exists and is not ENDED. Unlike terminateCall, no
    // disconnect cause is chosen here.
    fun endCall() {
        currentCall?.let { (if (it.state == MessiCall.CallState.ENDED) null else it)?.end() }
    }

    // Opens CallActivity only while audioCallState reports audio active. The activity is started
    // from the passed context, not the constructor's, and no NEW_TASK flag is set.
    fun showCallActivity(context: Context) {
        if (audioCallState.isAudioActive) {
            context.startActivity(Intent(context, CallActivity::class.java))
        }
    }

    // The connectivity check and number validation run before any state is reset, so those
    // failures leave the previous call's state intact. For example, "12345" passes, "12a45" throws
    // NumberFormatException, and a number containing THOT skips the check.
    fun startCall(formattedPhoneNumber: String, ani: String) {
        if (!networkConnectivityObserver.isConnected) {
            showToastFromResource(context, R.string.no_connection, Toast.LENGTH_SHORT)
            return
        }
        // Throws for non-numeric numbers unless it is a THOT call
        if (!formattedPhoneNumber.contains("THOT")) formattedPhoneNumber.toLong()
        val callConfiguration = CallConfiguration(formattedPhoneNumber, ani)

        // Reset per-call state
        currentCallSelectedLanguagesDataSource.reset()
        callEmotionStateDataSource.reset()
        callTranslationActionsStateDataSource.reset()
        simultaneousTranslationStateManager.reset()
        voiceTranslationStateManager.reset()
        callTranscriptionsWriter.reset()
        currentCallGenderDataSource.reset()
        clearThotAssistMessagesUseCase.resetMessages()
        webRTCInitializer.initialize()
        loggerApi.logDebug(logTag, "startCall(%s) ${1}".format(callConfiguration))

        val user = userDataSource.getUser() ?: throw MessiCallException()
        // One emitter fills both emitter parameters of the new call.
        val emitter = CallEventEmitter(user, socketIOVoiceController, gson)
        loggerApi.logDebug(logTag, "startCall(%s) ${2}".format(callConfiguration))

        // A call still live (any state but ENDED) is announced to observers as ALREADY_IN_CALL
        // with null data and then force-disconnected with ERROR. The new call replaces it rather
        // than being refused.
        currentCall?.let {
            val call = if (it.state == MessiCall.CallState.ENDED) null else it
            if (call != null) {
                loggerApi.logDebug(logTag, "ALREADY_IN_CALL (id=%s)".format(call.id))
                notifyObservers(StateObservableData(null, "ALREADY_IN_CALL"))
                call.forceDisconnect(MessiDisconnectCause.ERROR)
            }
        }
        loggerApi.logDebug(logTag, "Previous call (id=%s)".format(currentCall?.id ?: "None"))
        // The socket and audio module are prepared before the call object is built, because the
        // call is constructed with this module.
        socketIOVoiceController.prepareForCall()
        val module = AudioModeModule(context, loggerApi, useConnectionService)
        audioModeModule = module
        val call = OutgoingMessiCall(
            context, user, phoneUtils, phoneUtils2, callConfiguration,
            mezuPresenceManager,
            messiCallDelegate, callLogMediator, loggerApi,
            callStatsAnalyzer, socketIOVoiceController, emitter,
            emitter, module
        )
        // The call reads the current transport through this provider, and a network transition
        // makes the socket controller reconnect. Both hooks are set again for each new call.
        call.setTransportProvider(networkConnectivityObserver::transport)
        networkConnectivityObserver.setTransitionCallback(socketIOVoiceController::reconnectOnDisconnect)
        // An outgoing call schedules the audio task with 0 and enters AUDIO_CALL immediately. An
        // incoming call without the connection service uses DEFAULT and the speaker instead.
        AudioModeModule.schedule(AudioModeTask(module, 0))
        module.setAudioMode(AudioModeModule.AudioMode.AUDIO_CALL)
        // Publishes the call in this order: stored, emitted on callState, then handed to the
        // socket handler as both current and outgoing call, clearing any incoming one. Audio state
        // and telecom registration follow.
        setCurrentCall(call)
        callState.value = call
        socketEventHandlerVoice.setCall(call)
        socketEventHandlerVoice.setOutgoingCall(call)
        socketEventHandlerVoice.setIncomingCall(null)
        audioCallState.startAudioCall()
        tridentTelecomManager.registerOutgoingCall(callConfiguration.destination)
        // Simultaneous translation is turned off only for destinations matching
        // isSpecial890Number.
        callLanguagesWriter.setSimultaneousTranslationEnabled(!callConfiguration.destination.isSpecial890Number())
        // NEW_TASK lets the activity start from the constructor's context, which need not be an
        // activity.
        val intent = Intent(context, CallActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    // Same guard as acceptIncomingCall, but always starts the call directly, bypassing the
    // connection service. An outgoing call starts here too (its startCall runs only once).
    fun acceptCallLocally() {
        (currentCall as? OutgoingMessiCall)?.startCall()
        // After an outgoing call is started above, this cast yields null, so nothing more happens
        // for it.
        val asIncoming = currentCall as? IncomingMessiCall
        if (asIncoming != null && !asIncoming.isStarted() && asIncoming.state != MessiCall.CallState.ENDED) {
            asIncoming.acceptIncomingCall()
        }
    }

    // Returns early when there is no current call. Without the connection service, it starts
    // ServiceCallInProgress in the foreground with the remote number and a fixed description. In
    // both modes the call is then marked in progress.
    fun showCallInProgress() {
        val call = currentCall ?: return
        val contactName = call.remoteNumber
        val description = context.getString(R.string.description_call_ituonbdjndn)
        if (!useConnectionService) {
            val serviceIntent = Intent(context, ServiceCallInProgress::class.java)
            serviceIntent.action = "ACTION_CALL"
            serviceIntent.putExtra("NOTIFICATION_CONTENT", description)
            serviceIntent.putExtra("ORIGIN_DESCRIPTION", contactName)
            androidx.core.content.ContextCompat.startForegroundService(context, serviceIntent)
        }
        call.markInProgress()
    }

    // Checks isActive, unlike showCallActivity and sendDeclineAction, which check isAudioActive.
    fun disconnectSocketIfIdle() {
        if (audioCallState.isActive) return
        socketIOVoiceController.disconnect()
    }

    // Starts NotificationActionService with the action "decline", only while audio is active.
    fun sendDeclineAction() {
        if (!audioCallState.isAudioActive) return
        val rejectIntent = Intent(context, NotificationActionService::class.java)
        rejectIntent.action = "decline"
        context.startService(rejectIntent)
    }

    // Chooses the disconnect cause by direction and state. An incoming call in INITIAL ends as
    // REJECTED and later as LOCAL; any other call in DIALING ends as CANCELED and later as LOCAL.
    // For example, hanging up an outgoing call still dialing reports CANCELED.
    fun terminateCall() {
        val call = currentCall ?: return
        if (call is IncomingMessiCall) {
            if (call.state == MessiCall.CallState.INITIAL) {
                call.hangUp(MessiDisconnectCause.REJECTED)
            } else {
                call.hangUp(MessiDisconnectCause.LOCAL)
            }
        } else {
            if (call.state == MessiCall.CallState.DIALING) {
                call.hangUp(MessiDisconnectCause.CANCELED)
            } else {
                call.hangUp(MessiDisconnectCause.LOCAL)
            }
        }
    }

    // Handles an incoming-call push payload. Unlike startCall, it has no connectivity check, and
    // per-call state is reset before the user lookup, so a missing user throws MessiCallException
    // after the reset.
    fun incomingAudioCall(gcmNotificationMessageIncomingAudioCall: GcmNotificationMessageIncomingAudioCall) {
        // Reset per-call state
        currentCallSelectedLanguagesDataSource.reset()
        callEmotionStateDataSource.reset()
        callTranslationActionsStateDataSource.reset()
        simultaneousTranslationStateManager.reset()
        voiceTranslationStateManager.reset()
        callTranscriptionsWriter.reset()
        currentCallGenderDataSource.reset()
        clearThotAssistMessagesUseCase.resetMessages()
        webRTCInitializer.initialize()

        val user = userDataSource.getUser() ?: throw MessiCallException()
        val config = gcmNotificationMessageIncomingAudioCall.call
        loggerApi.logVerbose(logTag, "IncomingCall {service=${config.destination}, ani=${config.ani}}")
        // When the telecom manager is unavailable, any connection still active on the connection
        // service is disconnected with ERROR before the new call is built.
        if (!tridentTelecomManager.isAvailable()) {
            val currentConn = TridentConnectionServiceManager.getService()
            currentConn?.activeConnection?.let { currentConn.disconnectCall(it.getConnectionId(), MessiDisconnectCause.ERROR) }
        }
        val emitter = CallEventEmitter(user, socketIOVoiceController, gson)
        // A live previous call is force-disconnected with ERROR, as in startCall, but no
        // ALREADY_IN_CALL event is sent. The branches only choose the log text.
        currentCall?.let {
            val call = if (it.state == MessiCall.CallState.ENDED) null else it
            if (call != null) {
                if (call is IncomingMessiCall) {
                    loggerApi.logVerbose(
                        logTag,
                        "Hanging incoming call remoteNumber=${call.remoteNumber}, localNumber=${call.localNumber}"
                    )
                } else {
                    if (call is OutgoingMessiCall) {
                        loggerApi.logVerbose(
                            logTag,
                            "Hanging outgoing call remoteNumber=${call.remoteNumber}, localNumber=${call.localNumber}"
                        )
                    }
                }
                call.forceDisconnect(MessiDisconnectCause.ERROR)
            }
        }
        socketIOVoiceController.prepareForCall()
        val module = AudioModeModule(context, loggerApi, useConnectionService)
        audioModeModule = module
        // Receives useConnectionService as it is now. The fallback below updates the already-built
        // call and module through disableVideo and disableConnectionService.
        val call = IncomingMessiCall(
            context, user, phoneUtils, phoneUtils2,
            gcmNotificationMessageIncomingAudioCall,
            mezuPresenceManager, messiCallDelegate, callLogMediator, loggerApi,
            callStatsAnalyzer, socketIOVoiceController,
            emitter, emitter, module, useConnectionService
        )
        call.setTransportProvider(networkConnectivityObserver::transport)
        networkConnectivityObserver.setTransitionCallback(socketIOVoiceController::reconnectOnDisconnect)
        setCurrentCall(call)
        callState.value = call
        socketEventHandlerVoice.setCall(call)
        socketEventHandlerVoice.setIncomingCall(call)
        socketEventHandlerVoice.setOutgoingCall(null)

        // setPackage limits the NEW_INCOMING_CALL broadcast to this app's own receivers.
        val newCallIntent = Intent("NEW_INCOMING_CALL")
        newCallIntent.setPackage(context.packageName)
        context.sendBroadcast(newCallIntent)

        // The attendance check and audio state start run before the socket connects, and the
        // socket connects before telecom registration.
        call.checkIfAttended()
        audioCallState.startAudioCall()
        socketIOVoiceController.connect()

        // If phone account registration or adding the incoming call throws, the client falls back.
        // useConnectionService becomes false for this and later calls, video is disabled, the
        // module leaves connection-service mode, and CallActivity is opened directly.
        if (useConnectionService) {
            try {
                tridentTelecomManager.registerPhoneAccount()
                tridentTelecomManager.addIncomingCall(config.ani, call.callUUID.toString())
            } catch (e: Exception) {
                loggerApi.logDebug(logTag, e.message ?: e.toString())
                useConnectionService = false
                call.disableVideo()
                module.disableConnectionService()
                val intent = Intent(context, CallActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        } else {

            val intent = Intent(context, CallActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
        // The branch below rereads useConnectionService, so after a fallback above the call takes
        // the foreground-service path.
        val ani = config.ani
        val callContent = context.getString(R.string.incoming_call)
        notificationUtils.cancelNotification(1234325)
        if (useConnectionService) {
            AudioModeModule.schedule(AudioModeTask(module, 0))
            module.setAudioMode(AudioModeModule.AudioMode.AUDIO_CALL)
        } else {
            // Without the connection service, the call is shown through a foreground service with
            // the caller's ani. It starts muted, in DEFAULT mode, with audio routed to the
            // speaker.
            val serviceIntent = Intent(context, ServiceCallInProgress::class.java)
            serviceIntent.action = "ACTION_CALL"
            serviceIntent.putExtra(
                "NOTIFICATION_CONTENT",
                callContent
            )
            serviceIntent.putExtra(
                "ORIGIN_DESCRIPTION",
                ani
            )
            androidx.core.content.ContextCompat.startForegroundService(context, serviceIntent)
            call.mute()
            AudioModeModule.schedule(AudioModeTask(module, 0))
            module.setAudioMode(AudioModeModule.AudioMode.DEFAULT)
            module.selectDevice(AudioModeModule.AvailableDevice("SPEAKER", "SPEAKER"))
        }
        // Same rule as in startCall, but keyed on the caller's ani instead of the destination.
        callLanguagesWriter.setSimultaneousTranslationEnabled(!config.ani.isSpecial890Number())
    }

    companion object {
        private const val logTag = "MessiClient"
    }
}
