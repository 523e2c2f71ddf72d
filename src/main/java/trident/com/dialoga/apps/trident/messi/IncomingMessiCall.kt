/*
 * Runs one incoming call from the push that announced it, on top of MessiCall. The init block
 * reads the caller's SDP offer and TURN servers from the push, creates the peer and arms a
 * 50-second missed-call timer. ICE gathering (addLocalIceCandidate, then iceGatheringCompleted)
 * and the user's accept (acceptIncomingCall or onAnswered) can finish in either order. The
 * started, accepted and answerPending flags decide which side emits the accept with the gathered
 * candidates. Server replies move an internal connection state, and updateInternalCallState maps
 * that state to what runs when the voice socket reports ready. Many steps are posted to the main
 * handler, so the flags they set change only after the calling method returns.
 */
package trident.com.dialoga.apps.trident.messi

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import trident.com.dialoga.apps.trident.comms.sockets.CallType
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController
import trident.com.dialoga.apps.trident.comms.webrtc.Peer
import trident.com.dialoga.apps.trident.comms.webrtc.TurnData
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.domain.CallEventEmitter
import trident.com.dialoga.apps.trident.mezu.calllog.CallLogMediator
import trident.com.dialoga.apps.trident.notifiers.IncomingCallSocketDelegate
import trident.com.dialoga.apps.trident.pojos.CallAcceptedResponse
import trident.com.dialoga.apps.trident.pojos.GcmNotificationMessageIncomingAudioCall
import trident.com.dialoga.apps.trident.pojos.PranswerResponse
import trident.com.dialoga.apps.trident.pojos.TryCallRenegotiationResponse
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.stats.CallStatsAnalyzer
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils2
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule

/**
 * Two CallEventEmitters come in: callSignalingProtocol goes to MessiCall, and
 * incomingCallSignalingProtocol is kept as eventEmitter for every emit made here; the push's
 * destination and its ani, turned into a string, are also handed to the superclass.
 */
@StabilityInferred(parameters = 1)
class IncomingMessiCall(
        context: Context,
        user: User,
        phoneUtils: PhoneUtils,
        phoneUtils2: PhoneUtils2,
        gcmNotificationMessageIncomingAudioCall: GcmNotificationMessageIncomingAudioCall,
        mezuPresenceManager: MezuPresenceManager,
        messiCallDelegate: MessiCallDelegate,
        callLogMediator: CallLogMediator,
        loggerApi: LoggerApi,
        callStatsAnalyzer: CallStatsAnalyzer,
        socketIOVoiceController: SocketIOVoiceController,
        callSignalingProtocol: CallEventEmitter,
        incomingCallSignalingProtocol: CallEventEmitter,
        audioModule: AudioModeModule,
        private var videoEnabled: Boolean
) : MessiCall(
        context,
        gcmNotificationMessageIncomingAudioCall.call.destination,
        "${gcmNotificationMessageIncomingAudioCall.call.ani}",
        CallType.INCOMING_CALL,
        user,
        phoneUtils,
        phoneUtils2,
        mezuPresenceManager,
        messiCallDelegate,
        callSignalingProtocol,
        callLogMediator,
        loggerApi,
        callStatsAnalyzer,
        socketIOVoiceController,
        audioModule,
        null
), IncomingCallSocketDelegate {

    companion object {
        private const val TAG = "IncomingMessiCall"
        /**
         * In milliseconds, so the unanswered-call timer posted in init fires 50 seconds after the
         * call object is built.
         */
        private const val UNANSWERED_CALL_TIMEOUT = 50000L
    }

    private val incomingNotification: GcmNotificationMessageIncomingAudioCall = gcmNotificationMessageIncomingAudioCall
    private val logger: LoggerApi = loggerApi
    private val voiceController: SocketIOVoiceController = socketIOVoiceController
    private val eventEmitter: CallEventEmitter = incomingCallSignalingProtocol

    /**
     * Set once by acceptIncomingCall; it makes that method one-shot and tells
     * iceGatheringCompleted whether it may send at once or must leave the send to the accept path.
     */
    private var started = false
    /**
     * Set when ICE gathering finishes before the user accepts; acceptIncomingCall or onAnswered
     * then sends the accept.
     */
    private var answerPending = false
    /**
     * Also set by validAcceptedIncomingCall, so an invalid-accept reply that arrives after a valid
     * ack is ignored.
     */
    private var terminated = false
    /**
     * hasVideo reflects the notification only: the audio-call push carries no video, so it stays
     * false. disableVideo changes videoEnabled, not this.
     */
    private var hasVideo: Boolean = false
    /**
     * Starts empty; init either appends the push's single turn entry or replaces the list with its
     * turnServers.
     */
    private var turnData = mutableListOf<TurnData>()

    /**
     * Only the first call runs; the audio mode is set at once, and only when video is off, while
     * the rest waits for the main handler.
     */
    fun acceptIncomingCall() {
        if (started) return
        started = true
        if (!videoEnabled) {
            audioModeModule().setAudioMode(AudioModeModule.AudioMode.AUDIO_CALL)
            startCallAudio()
        }
        // If gathering has not finished yet, answerPending is still false here, and
        // iceGatheringCompleted sends the accept later because started is now true.
        mainHandler().post {
            applyTurnData(turnData)
            accepted = true
            markAnswered(System.currentTimeMillis())
            phoneUtils().enableRinger(false)
            // Si la respuesta ya estaba lista, se envía ahora
            if (answerPending) {
                // With no current peer or connection, nothing is sent and answerPending stays set.
                val connection: PeerConnection? = currentPeer?.peerConnection
                if (connection != null) {
                    eventEmitter.emitAcceptCall(iceCandidates(), connection.localDescription)
                }
            }
        }
    }

    fun waitForUserResponse() {
        updateInternalCallState(InternalIncomingCallConnectionState.WAITING_USER_RESPONSE)
    }

    /**
     * The has-been-attended query goes out only when the socket reports ready; sending it then
     * moves to CHECKING_IF_ATTENDED, which re-registers the query for later ready events.
     */
    fun checkIfAttended() {
        voiceController.setOnSocketReadyListener {
            sendCheckIfAttended()
        }
    }

    /** The push's cf flag: the call was forwarded to this line. */
    fun isForwarded(): Boolean = incomingNotification.cf

    /** The caller's number (ani): the push's userId is this device's user, the callee (GcmNotificationHandler). */
    override fun getRemoteId(): String = remoteNumber

    fun isStarted(): Boolean {
        return started
    }

    fun isVideoCall(): Boolean {
        return hasVideo
    }

    /**
     * Synchronized with the terminated flag, so only the first invalid reply ends the call; the
     * state becomes ENDED before the disconnect, and the delegate hears INVALID_CALL last.
     */
    @Synchronized
    fun invalidAcceptedIncomingCall(serverResponse: MessiServerResponse) {
        if (terminated) return

        updateCallState(MessiCall.CallState.ENDED)
        terminated = true
        disconnect(MessiDisconnectCause.ERROR)

        val stateObservableData = StateObservableData(serverResponse, "INVALID_CALL")
        callDelegate().onStateChanged(stateObservableData)
    }

    /**
     * Has no terminated guard, and ends through terminate rather than disconnect before reporting
     * INVALID_CALL.
     */
    fun invalidTryCall(serverResponse: MessiServerResponse) {
        logger.logDebug(TAG, "invalidTryCall (id=$callId)")
        updateCallState(MessiCall.CallState.ENDED)
        terminate(MessiDisconnectCause.ERROR)
        val stateObservableData = StateObservableData(serverResponse, "INVALID_CALL")
        callDelegate().onStateChanged(stateObservableData)
    }

    /**
     * videoEnabled is read only by acceptIncomingCall, so this changes the audio setup only if it
     * runs before the accept.
     */
    fun disableVideo() {
        videoEnabled = false
    }

    /**
     * Keeps the ringer off when the timeout or a remote hang-up has already ended the call.
     */
    fun startRinging() {
        if (callState() != MessiCall.CallState.ENDED) {
            phoneUtils().enableRinger(true)
        }
    }

    fun callAccepted(callAcceptedResponse: CallAcceptedResponse) {
        updateInternalCallState(InternalIncomingCallConnectionState.CONNECTED_TO_REMOTE)
    }

    /**
     * The ACCEPTED_INCOMING_CALL_ACK state clears the socket listener, and the listener set below
     * then replaces it, so a later ready event calls onNetworkUp.
     */
    fun validAcceptedIncomingCall() {
        updateInternalCallState(InternalIncomingCallConnectionState.ACCEPTED_INCOMING_CALL_ACK)
        terminated = true
        markAnswered(System.currentTimeMillis())
        callDelegate().onCallConnected()

        val stateObservableData = StateObservableData(null, "CONNECTED")
        callDelegate().onStateChanged(stateObservableData)
        voiceController.setOnSocketReadyListener {
            onSocketReadyWhenConnectedToRemote()
        }
    }

    /**
     * With no peer, nothing changes; otherwise the state becomes CONNECTED_TO_REMOTE and
     * onRemoteConnected runs even when the reply lacks a type or an SDP.
     */
    fun validPranswer(pranswerResponse: PranswerResponse) {

        val peer: Peer? = currentPeer
        when {

            peer == null -> return
            else -> {

                logger.logDebug(TAG, "validPranswer (id=$callId)")
                val sdpType = pranswerResponse.type
                val sdpDescription = pranswerResponse.sdp
                when {

                    !TextUtils.isEmpty(sdpType) && !TextUtils.isEmpty(sdpDescription) -> {

                        // fromCanonicalForm maps a lowercase type such as "pranswer" to
                        // Type.PRANSWER.
                        val desc = SessionDescription(SessionDescription.Type.fromCanonicalForm(sdpType), sdpDescription)
                        peer.peerConnection?.setRemoteDescription(peer.sdpObserver, desc)
                    }
                }
                updateInternalCallState(InternalIncomingCallConnectionState.CONNECTED_TO_REMOTE)
                onRemoteConnected()
            }
        }
    }

    /**
     * hungUp makes this one-shot; the ringer is stopped in every case, but for ANSWERED_ELSEWHERE
     * nothing is emitted and the internal state is left as it was.
     */
    override fun onHangUpCall(cause: MessiDisconnectCause) {

        if (hungUp) return

        phoneUtils().enableRinger(false)
        hungUp = true

        logger.logDebug(TAG, "onHangUpCall id=${this.callId} cause: $cause")

        if (cause != MessiDisconnectCause.ANSWERED_ELSEWHERE) {
            when {

                // An accepted call is hung up and waits in ENDING; an unaccepted one is declined
                // and goes straight to ENDED.
                accepted -> {
                    eventEmitter.emitHangUpIncomingCall()
                    updateInternalCallState(InternalIncomingCallConnectionState.ENDING)
                }
                else -> {
                    eventEmitter.emitDeclineCall()
                    updateInternalCallState(InternalIncomingCallConnectionState.ENDED)
                }
            }
        }
    }

    /**
     * The push's offer must be the remote description before createAnswer runs; the answer is
     * handed back through the peer's sdpObserver.
     */
    override fun createAnswer(turnData: List<TurnData>) {

        val peer: Peer = currentPeer ?: return

        val connection: PeerConnection? = peer.peerConnection

        val desc: SessionDescription = org.webrtc.SessionDescription(
                SessionDescription.Type.fromCanonicalForm(remoteSdpType),
                remoteSdp
        )
        connection?.setRemoteDescription(peer.sdpObserver, desc)
        connection?.createAnswer(peer.sdpObserver, peer.offerConstraints)
    }

    /**
     * NETWORK_UP falls into the else branch of updateInternalCallState, so the current socket
     * listener is kept.
     */
    override fun onNetworkUp() {
        updateInternalCallState(InternalIncomingCallConnectionState.NETWORK_UP)
        super.onNetworkUp()
    }

    override fun onTryCallRenegotiation(tryCallResponse: TryCallRenegotiationResponse) {
        updateInternalCallState(InternalIncomingCallConnectionState.RESTARTING_ICE)
        super.onTryCallRenegotiation(tryCallResponse)
    }

    /**
     * Each candidate posts a check 500 ms later, but only the first one that runs while
     * iceGatheringDone is false sends anything; with candidates at 0, 200 and 700 ms, the check at
     * 500 ms sends the first two, and the third is not in that message.
     */
    override fun addLocalIceCandidate(iceCandidate: IceCandidate) {
        iceCandidates().add(iceCandidate)
        handler.postDelayed(Runnable { iceGatheringCompleted() }, 500)
    }

    /**
     * Creacion del OFFER
     */
    override fun renegotiationNeeded() {

        logger.logDebug(TAG, "renegotiationNeeded")
        if (isRenegotiating()) {
            remoteSdp = null // Guardará el sdp desc que nos envíe la reneg.
            iceCandidates().clear()
            iceGatheringDone = false

            val connection: PeerConnection? = currentPeer!!.peerConnection
            connection?.createOffer(
                    currentPeer!!.sdpObserver,
                    currentPeer!!.offerConstraints
            )
        }
    }

    /**
     * Two paths share one iceGatheringDone guard: during a renegotiation the result is an offer,
     * otherwise it is the accept of the incoming call.
     */
    override fun iceGatheringCompleted() {
        if (isRenegotiating()) {
            if (!iceGatheringDone) {
                iceGatheringDone = true
                if (started) {
                    mainHandler().post {
                        // Envía la oferta de renegociación con los candidatos añadidos al sdp
                        val peer: Peer? = currentPeer
                        if (peer != null && peer.peerConnection != null) {
                            // The offer text is remoteSdp with each candidate added as its own
                            // line; a candidate "candidate:1 1 udp …" becomes "a=candidate:1 1 udp
                            // …" followed by CRLF.
                            val type = SessionDescription.Type.fromCanonicalForm(remoteSdpType!!)
                            var sdp = remoteSdp ?: ""
                            for (candidate in iceCandidates()) {
                                sdp = sdp + "a=" + candidate.sdp + "\r\n"
                            }
                            val description = SessionDescription(type, sdp)
                            Log.d(TAG, description.description)
                            // toLong throws NumberFormatException if the normalized number is not
                            // all digits.
                            val remoteUserId = phoneUtils().normalizeNumber(remoteNumber())
                            val targetChannelId = channelId()
                            eventEmitter.emitRenegotiationCallOffer(targetChannelId, remoteUserId.toLong(), description)
                            updateInternalCallState(InternalIncomingCallConnectionState.RENEGOTIATION_OFFER_SENT)
                        }
                    }
                } else {
                    answerPending = true
                }
            }
        } else {
            // Sends the accept only once the user has accepted; otherwise answerPending hands the
            // send to acceptIncomingCall or onAnswered.
            if (!iceGatheringDone) {
                iceGatheringDone = true
                if (started) {
                    mainHandler().post {
                        val connection: PeerConnection? = currentPeer?.peerConnection
                        if (connection != null) {
                            Log.d(TAG, connection.localDescription.toString())
                            Log.d(TAG, iceCandidates().toString())
                            eventEmitter.emitAcceptCall(iceCandidates(), connection.localDescription)
                        }
                    }
                } else {
                    answerPending = true
                }
            }
        }
    }

    override fun iceConnected() {
        super.iceConnected()
        onConnectionEstablished()
    }

    /**
     * Before acceptance a remote hang-up counts as a missed call; in both cases ENDED clears the
     * socket listener.
     */
    override fun remoteHangUp() {
        if (accepted) {
            hangUp(MessiDisconnectCause.REMOTE)
        } else {
            logger.logDebug(TAG, "missedCall")
            endCall(MessiDisconnectCause.MISSED)
            callDelegate().onStateChanged(StateObservableData(null, "MISSED_CURRENT_CALL"))
        }
        updateInternalCallState(InternalIncomingCallConnectionState.ENDED)
    }

    /**
     * The session id and remote uid are both set to the push uid first, and hangUpIfNotAccepted
     * later compares against that id; the push's SDP is stored before initPeer runs.
     */
    init {
        updateSessionId(incomingNotification.uid)
        setRemoteUid(incomingNotification.uid)
        updateCallState(MessiCall.CallState.INITIAL)

        logger.logDebug(TAG, incomingNotification.toString())

        // Obtenemos los parámetros sdp del usuario remoto
        remoteSdp = incomingNotification.webRTC.sdp
        remoteSdpType = incomingNotification.webRTC.sdpType

        if (incomingNotification.turnServers.isNullOrEmpty()) {
            turnData.add(incomingNotification.turn)
        } else {
            turnData = incomingNotification.turnServers.toMutableList()
        }

        markCreated(System.currentTimeMillis())

        initPeer()

        // The timer captures this uid, so it does nothing once the session id has changed.
        val callId = incomingNotification.uid
        // Cuelga como perdida si la llamada no se acepta a tiempo
        val unansweredCallRunnable = Runnable { hangUpIfNotAccepted(callId) }
        registerTimeout(unansweredCallRunnable)
        handler.postDelayed(unansweredCallRunnable, UNANSWERED_CALL_TIMEOUT)
    }

    /**
     * Hangs up as MISSED only when the session is unchanged, the user has not accepted and the
     * call has not already ended; after 50 s of ringing with no answer all three hold.
     */
    fun hangUpIfNotAccepted(callId: String) {
            if (sessionId() == callId && !accepted && callState() != MessiCall.CallState.ENDED) {
                logger.logDebug(TAG, String.format("HangUp after %s seconds without accepting", UNANSWERED_CALL_TIMEOUT))
                hangUp(MessiDisconnectCause.MISSED)
            }
    }

    /**
     * Unlike acceptIncomingCall it does not set started, so it sends only an accept that gathering
     * had already left pending, then clears the socket listener through ACCEPTED_INCOMING_CALL.
     */
    override fun onAnswered() {
        mainHandler().post {
            accepted = true
            if (answerPending) {
                val connection: PeerConnection? = currentPeer?.peerConnection
                if (connection != null) {
                    eventEmitter.emitAcceptCall(iceCandidates(), connection.localDescription)
                    updateInternalCallState(InternalIncomingCallConnectionState.ACCEPTED_INCOMING_CALL)
                }
            }
        }
    }

    override fun startRenegotiation() {
        updateInternalCallState(InternalIncomingCallConnectionState.RENEGOTIATION_STARTED)
        super.startRenegotiation()
    }

    private fun sendCheckIfAttended() {
        eventEmitter.emitHasCallBeenAttended(incomingNotification.uid)
        updateInternalCallState(InternalIncomingCallConnectionState.CHECKING_IF_ATTENDED)
    }

    /**
     * Updating to CHECKING_IF_ATTENDED registers this method again, so each later socket-ready
     * event repeats the query until another state replaces the listener.
     */
    private fun onSocketReadyWhenCheckingIfAttended() {
        eventEmitter.emitHasCallBeenAttended(incomingNotification.uid)
        updateInternalCallState(InternalIncomingCallConnectionState.CHECKING_IF_ATTENDED)
    }

    /**
     * onNetworkUp moves the state to NETWORK_UP, which keeps this listener, so it fires again on
     * the next ready event.
     */
    private fun onSocketReadyWhenConnectedToRemote() {
        onNetworkUp()
    }

    /**
     * Maps each state to the socket-ready action: checking repeats the attended query, waiting,
     * accepted and ended states clear the listener, CONNECTED_TO_REMOTE re-runs onNetworkUp, and
     * every other state leaves the listener unchanged.
     */
    private fun updateInternalCallState(incomingCallConnectionState: InternalIncomingCallConnectionState) {
        logger.logDebug(TAG, "updateInternalCallState $incomingCallConnectionState")
        when (incomingCallConnectionState) {

            InternalIncomingCallConnectionState.CHECKING_IF_ATTENDED -> {
                voiceController.setOnSocketReadyListener {
                    onSocketReadyWhenCheckingIfAttended()
                }
            }

            InternalIncomingCallConnectionState.WAITING_USER_RESPONSE,
            InternalIncomingCallConnectionState.ACCEPTED_INCOMING_CALL,
            InternalIncomingCallConnectionState.ACCEPTED_INCOMING_CALL_ACK,
            InternalIncomingCallConnectionState.ENDING,
            InternalIncomingCallConnectionState.ENDED -> {
                voiceController.setOnSocketReadyListener(null)
            }

            InternalIncomingCallConnectionState.CONNECTED_TO_REMOTE -> {
                voiceController.setOnSocketReadyListener {
                    onSocketReadyWhenConnectedToRemote()
                }
            }

            else -> {
                // Mantiene el callback actual del socket
            }
        }
    }

}
