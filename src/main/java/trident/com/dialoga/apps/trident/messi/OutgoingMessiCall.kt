/*
 * Drives one outgoing call on top of MessiCall, from the first socket connection to hang-up.
 * startCall sets a socket-ready listener and connects, and the ready callback sends a try-call
 * request. handleTryCallResponse then validates the reply and starts WebRTC, whose offer is sent
 * once ICE gathering is judged complete, 500 ms after the first candidate. A pranswer must arrive
 * within 20 s; once it is set as the remote description, PranswerSetRemoteObserver moves the call
 * to CALLING, and handleAcceptedCall later marks it connected. updateInternalCallState chooses
 * which handler runs if the socket becomes ready again, so a reconnect in each phase either
 * resumes the call, resends the offer or ends it.
 */
package trident.com.dialoga.apps.trident.messi

import android.content.Context
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import trident.com.dialoga.apps.trident.comms.sockets.CallType
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController
import trident.com.dialoga.apps.trident.comms.webrtc.TurnData
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.domain.CallEventEmitter
import trident.com.dialoga.apps.trident.mezu.calllog.CallLogMediator
import trident.com.dialoga.apps.trident.notifiers.OutgoingCallSocketDelegate
import trident.com.dialoga.apps.trident.pojos.CallAcceptedResponse
import trident.com.dialoga.apps.trident.pojos.OutgoingCallOfferResponse
import trident.com.dialoga.apps.trident.pojos.PranswerResponse
import trident.com.dialoga.apps.trident.pojos.TryCallRenegotiationResponse
import trident.com.dialoga.apps.trident.pojos.TryCallResponse
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionServiceManager
import trident.com.dialoga.apps.trident.stats.CallStatsAnalyzer
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils2
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule

/**
 * The destination and ani from callConfiguration go to MessiCall together with
 * CallType.OUTGOING_CALL. outgoingCallSignalingProtocol is kept here as signalingEmitter for
 * outgoing-only messages, while callSignalingProtocol goes to the base class.
 */
class OutgoingMessiCall(
    context: Context,
    user: User,
    phoneUtils: PhoneUtils,
    phoneUtils2: PhoneUtils2,
    callConfiguration: CallConfiguration,
    mezuPresenceManager: MezuPresenceManager,
    messiCallDelegate: MessiCallDelegate,
    callLogMediator: CallLogMediator,
    loggerApi: LoggerApi,
    callStatsAnalyzer: CallStatsAnalyzer,
    socketIOVoiceController: SocketIOVoiceController,
    callSignalingProtocol: CallEventEmitter,
    outgoingCallSignalingProtocol: CallEventEmitter,
    audioModule: AudioModeModule,
) : MessiCall(
    context,
    callConfiguration.destination,
    callConfiguration.ani,
    CallType.OUTGOING_CALL,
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
), OutgoingCallSocketDelegate {
    companion object {
        internal const val TAG = "OutgoingMessiCall"
    }

    /**
     * Internal so the pranswer observers can log under this call's TAG.
     */
    internal val logger = loggerApi
    private val socketController = socketIOVoiceController
    private val signalingEmitter = outgoingCallSignalingProtocol
    /**
     * Set by the first try-call result, valid or invalid. hangUp reads it to choose between a
     * hang-up message and a cancel.
     */
    private var tryCallValidated: Boolean = false
    /**
     * Read by the 20 s timers. It is set by handlePranswer and reset before each renegotiation
     * offer.
     */
    private var pranswerReceived: Boolean = false
    private val internalCallState = InternalOutgoingCallConnectionState.INITIAL

    /**
     * Guards against starting the call twice; volatile so a write made on one thread is visible to
     * others.
     */
    @Volatile
    private var callStarted = false

    /**
     * validTryCall only moves to DIALING from INITIAL, so the base state must start there.
     */
    init {
        setCallState(CallState.INITIAL)
        logger.logWarning(TAG, String.format("new OutgoingMessiCall (id=%s) (%s)", callId, callConfiguration))
    }

    /**
     * Sends the try-call request with the number stripped to digits and parsed as a Long, so
     * phoneNumber must hold at least one digit or the parse throws. Moving to INITIALIZING clears
     * the listener so a second ready event does not resend it.
     */
    private fun onSocketReadyWhenInitial() {
        logger.logWarning(TAG, String.format("socketConnected tryCall (id=%s)", callId))
        signalingEmitter.emitTryOutgoingCall(phoneUtils.digitsOnly(phoneNumber).toLong(), remoteAddress)
        updateInternalCallState(InternalOutgoingCallConnectionState.INITIALIZING)
    }

    /**
     * Reached on a reconnect after the try-call was accepted but before the offer went out.
     * Clearing the flag makes sendInitialOffer send at once.
     */
    private fun onSocketReadyWhenInitialized() {
        iceGatheringComplete = false
        sendInitialOffer()
    }

    /**
     * Once the server has acknowledged the offer, a reconnect ends the call as ERROR rather than
     * resuming it.
     */
    private fun onSocketReadyWhenOfferSentACK() {
        disconnect(MessiDisconnectCause.ERROR)
    }

    private fun onSocketReadyWhenWaitingToRemote() {
        disconnect(MessiDisconnectCause.ERROR)
    }

    /**
     * Once connected, a reconnect is treated as the network coming back.
     */
    private fun onSocketReadyWhenConnectedToRemote() {
        onNetworkUp()
    }

    /**
     * Sends at most once per gathering round. The flag is set before the ENDED check, so an ended
     * call also blocks later attempts.
     */
    private fun sendInitialOffer() {
        if (!iceGatheringComplete) {
            iceGatheringComplete = true
            logger.logWarning(TAG, "iceGatheringComplete")
            if (callState === CallState.ENDED) return
            logger.logWarning(TAG, String.format("iceGatheringComplete && call (id=%s)", callId))
            // Both sdpType and localSdp are forced non-null, so offer creation must have filled
            // them before this runs.
            val sdp = SessionDescription(SessionDescription.Type.fromCanonicalForm(sdpType!!), localSdp!!)
            signalingEmitter.emitOutgoingCallOffer(remoteAddress, phoneUtils.digitsOnly(phoneNumber).toLong(), sdp)
            updateInternalCallState(
                InternalOutgoingCallConnectionState.OFFER_SENT
            )
            // Ends the call if no pranswer arrives in time
            handler.postDelayed(
                {
                    // Runs 20 s after the offer is sent. It does nothing if a pranswer set
                    // pranswerReceived in the meantime or the call already ended.
                    if (!pranswerReceived && callState !== CallState.ENDED) {
                        logger.logWarning(TAG, String.format("Pranswer not received (id=%s)", callId))
                        terminateCall(MessiDisconnectCause.ERROR)
                    }
                },
                20000L
            )
        }
    }

    // Sets what happens when the signaling socket becomes ready in each state
    private fun updateInternalCallState(newState: InternalOutgoingCallConnectionState) {
        logger.logWarning(TAG, "updateInternalCallState $newState")
        // Only the socket-ready listener changes here. States with empty branches keep the
        // previous listener; for example NETWORK_UP after CONNECTED_TO_REMOTE still sends a
        // reconnect to onNetworkUp.
        when (newState) {
            InternalOutgoingCallConnectionState.INITIAL -> {
                socketController.setOnSocketReadyListener(::onSocketReadyWhenInitial)
            }

            InternalOutgoingCallConnectionState.INITIALIZING -> {
                // No listener while the try-call is in flight, so a reconnect at that point
                // triggers nothing.
                socketController.setOnSocketReadyListener(null)
            }

            InternalOutgoingCallConnectionState.INITIALIZED -> {
                socketController.setOnSocketReadyListener(::onSocketReadyWhenInitialized)
            }

            InternalOutgoingCallConnectionState.OFFER_SENT_ACK -> {
                socketController.setOnSocketReadyListener(::onSocketReadyWhenOfferSentACK)
            }

            InternalOutgoingCallConnectionState.WAITING_TO_REMOTE -> {
                socketController.setOnSocketReadyListener(::onSocketReadyWhenWaitingToRemote)
            }

            InternalOutgoingCallConnectionState.CONNECTED_TO_REMOTE -> {
                socketController.setOnSocketReadyListener(::onSocketReadyWhenConnectedToRemote)
            }

            InternalOutgoingCallConnectionState.NETWORK_UP -> {}
            InternalOutgoingCallConnectionState.RESTARTING_ICE -> {}
            InternalOutgoingCallConnectionState.RENEGOTIATION_STARTED -> {}
            InternalOutgoingCallConnectionState.RENEGOTIATION_OFFER_SENT -> {}
            InternalOutgoingCallConnectionState.ENDING -> {}

            InternalOutgoingCallConnectionState.OFFER_SENT -> {
                socketController.setOnSocketReadyListener(null)
            }

            InternalOutgoingCallConnectionState.CANCELING -> {
                socketController.setOnSocketReadyListener(null)
            }

            InternalOutgoingCallConnectionState.ENDED -> {
                socketController.setOnSocketReadyListener(null)
            }

            else -> Unit
        }
    }

    /**
     * Runs on the main handler after handleTryCallResponse, and only the first result counts. From
     * INITIAL it dials and starts WebRTC with the server's TURN data. In any other state the call
     * is ended with ERROR and reported as INVALID_CALL.
     */
    internal fun validTryCall(response: TryCallResponse) {
        if (!tryCallValidated) {
            tryCallValidated = true
            logger.logWarning(TAG, String.format("validTryCall (id=%s)", callId))
            if (callState === CallState.INITIAL) {
                setCallState(CallState.DIALING)
                initWebRtc(response.turnData)
                return
            }
            setCallState(CallState.ENDED)
            setDisconnectCause(MessiDisconnectCause.ERROR)
            callDelegate.onStateChanged(
                StateObservableData(
                    MessiServerResponse(), "INVALID_CALL"
                )
            )
        }
    }

    /**
     * Called by PranswerSetRemoteObserver once the pranswer is in place. A reconnect from here on
     * ends the call, and the connection service, if one exists, is told the call is dialing.
     */
    internal fun startRemoteCalling() {
        updateInternalCallState(InternalOutgoingCallConnectionState.WAITING_TO_REMOTE)
        setCallState(CallState.CALLING)
        callDelegate.onStateChanged(
            StateObservableData(null, "CALLING")
        )
        val connectionService = TridentConnectionServiceManager.getService()
        if (connectionService != null) {
            connectionService.markCallDialing()
        }
    }

    /**
     * Ends the call and forwards the server's response to the delegate as INVALID_ACCEPTED_CALL.
     */
    fun handleInvalidAcceptedCall(serverResponse: MessiServerResponse) {
        logger.logWarning(TAG, String.format("invalidAcceptedCall (id=%s)", callId))
        setCallState(CallState.ENDED)
        callDelegate.onStateChanged(
            StateObservableData(
                serverResponse,  "INVALID_ACCEPTED_CALL"
            )
        )
    }

    /**
     * Both branches end the call with ERROR and report INVALID_CALL. The first branch also sets
     * tryCallValidated, so a later hangUp sends the hang-up message instead of a cancel.
     */
    fun handleInvalidTryCall(serverResponse: MessiServerResponse) {
        if (!tryCallValidated) {
            tryCallValidated = true
            logger.logWarning(
                TAG,
                String.format("invalidTryCall (id=%s)", callId)
            )
            setCallState(CallState.ENDED)
            setDisconnectCause(MessiDisconnectCause.ERROR)
            callDelegate.onStateChanged(
                StateObservableData(
                    serverResponse,  "INVALID_CALL"
                )
            )
        } else {
            logger.logWarning(
                TAG,
                String.format("invalidTryCall (id=%s)", callId)
            )
            setCallState(CallState.ENDED)
            setDisconnectCause(MessiDisconnectCause.ERROR)
            callDelegate.onStateChanged(StateObservableData(serverResponse,  "INVALID_CALL"))
        }
    }

    override fun disconnect(cause: MessiDisconnectCause) {
        // ENDING leaves the current socket listener in place; the base teardown does the rest.
        updateInternalCallState(InternalOutgoingCallConnectionState.ENDING)
        super.disconnect(cause)
    }

    fun handleOutgoingCallOffer(response: OutgoingCallOfferResponse) {
        // If the server says it was not offered, the call ends as INVALID_ONOUTGOING_CALL.
        if (!response.offered) {
            setCallState(CallState.ENDED)
            setDisconnectCause(MessiDisconnectCause.ERROR)
            callDelegate.onStateChanged(
                StateObservableData(
                    MessiServerResponse(),  "INVALID_ONOUTGOING_CALL"
                )
            )
            return
        }
        updateInternalCallState(InternalOutgoingCallConnectionState.OFFER_SENT_ACK)
        // Carries out a hang-up that was requested earlier. The flag is cleared first because
        // hangUp returns at once while it is set.
        if (this.hangUpRequested) {
            this.hangUpRequested = false
            this.hangUp(MessiDisconnectCause.LOCAL)
        }
    }

    fun handleAcceptedCall(callAcceptedResponse: CallAcceptedResponse) {
        stopRinging()
        // CONNECTED_TO_REMOTE routes later reconnects to onNetworkUp. The connect time set below
        // marks when the answer arrived.
        updateInternalCallState(InternalOutgoingCallConnectionState.CONNECTED_TO_REMOTE)
        logger.logWarning(TAG, String.format("validAcceptedCall (id=%s)", callId))
        setRemoteUid(callAcceptedResponse.uid)
        setConnectTime(System.currentTimeMillis())
        this.callDelegate.showOngoingCallNotification()
        this.callDelegate.onStateChanged(
            StateObservableData(null, "CONNECTED")
        )
        val connectionService = TridentConnectionServiceManager.getService()
        if (connectionService != null) {
            // The connection service, if present, is told the call is active, keyed by callUUID.
            connectionService.activateCall(this.callUUID)
        }
    }

    /**
     * Ignored when no peer exists. pranswerReceived is set before the empty checks, so even an
     * empty pranswer stops the 20 s timeout. type and sdp must be non-null, as the parser fills
     * them.
     */
    fun handlePranswer(pranswerResponse: PranswerResponse) {
        val peer = peer ?: return
        logger.logWarning(TAG, String.format("validPranswer (id=%s)", callId))
        pranswerReceived = true
        val type = pranswerResponse.type
        val sdp = pranswerResponse.sdp
        if (type!!.isEmpty() || sdp!!.isEmpty()) {
            return
        }

        val remoteDescription = SessionDescription(
            SessionDescription.Type.fromCanonicalForm(type), sdp
        )

        // Before connection the pranswer is the first reply, and its observer starts remote
        // calling. Once connected it answers a renegotiation offer, and its observer only logs.
        if (!isCallConnected()) {
            // setRemoteDescription is posted to the main handler, so onPranswerHandled runs
            // without waiting for it to finish.
            mainHandler().post {
                peer.peerConnection?.setRemoteDescription(PranswerSetRemoteObserver(this), remoteDescription)
            }
        } else {
            mainHandler().post {
                peer.peerConnection?.setRemoteDescription(PranswerConnectedObserver(this), remoteDescription)
            }
            updateInternalCallState(InternalOutgoingCallConnectionState.CONNECTED_TO_REMOTE)
        }
        onPranswerHandled()
    }

    fun handleTryCallResponse(tryCallResponse: TryCallResponse) {
        // The state moves to INITIALIZED at once, so a reconnect sends the offer, while validation
        // itself is posted to the main thread.
        updateInternalCallState(InternalOutgoingCallConnectionState.INITIALIZED)
        mainHandler().post {
            validTryCall(tryCallResponse)
        }
    }

    override fun hangUp(cause: MessiDisconnectCause) {
        // Runs once until the flag is reset; handleOutgoingCallOffer resets it.
        if (this.hangUpRequested) {
            return
        }
        this.hangUpRequested = true
        logger.logWarning(TAG, "onHangUpCall id=$callId cause: $cause")
        // After a try-call result the server is sent a hang-up; before one, a cancel. Either way
        // the last update to ENDED clears the socket listener.
        if (tryCallValidated) {
            this.signalingEmitter.emitHangUpOutgoingCall()
            updateInternalCallState(InternalOutgoingCallConnectionState.ENDING)
        } else {
            signalingEmitter.emitCancel()
            updateInternalCallState(InternalOutgoingCallConnectionState.CANCELING)
        }
        updateInternalCallState(InternalOutgoingCallConnectionState.ENDED)
    }

    override fun onInitWebRtc(turnData: List<TurnData>) {
        logger.logWarning(TAG, String.format("onInitWebRtc (id=%s)", callId))
        // peer must already exist. The offer created here reaches the base's sdpObserver, and
        // candidates then arrive through onIceCandidate.
        val peer = peer!!
        val connection = peer.peerConnection
        if (connection == null) {
            return
        }
        connection.createOffer(peer.sdpObserver, peer.offerConstraints)
    }

    override fun onNetworkUp() {
        updateInternalCallState(InternalOutgoingCallConnectionState.NETWORK_UP)
        super.onNetworkUp()
    }

    override fun onTryCallRenegotiation(tryCallResponse: TryCallRenegotiationResponse) {
        updateInternalCallState(InternalOutgoingCallConnectionState.RESTARTING_ICE)
        super.onTryCallRenegotiation(tryCallResponse)
    }

    override fun onIceCandidate(iceCandidate: IceCandidate) {
        iceCandidates.add(iceCandidate)
        // Each candidate is appended to the local SDP as an "a=" line ending in CRLF. If localSdp
        // is null, the candidate is only stored in the list.
        this.localSdp = localSdp?.let { "${it}a=${iceCandidate.sdp}\r\n" }

        // Every candidate schedules a check 500 ms later, and the iceGatheringComplete flag lets
        // only the first one send. Candidates arriving more than 500 ms after the first are
        // therefore not in the sent SDP.
        handler.postDelayed({ onIceGatheringComplete() }, 500)
    }

    override fun onRenegotiationNeeded() {
        logger.logWarning(TAG, "renegotiationNeeded")
        // Ignored before connection, where the initial offer is still being built.
        if (!isCallConnected()) {
            return
        }
        // Clearing localSdp and the flag lets the next gathering round send a renegotiation offer
        // through onIceGatheringComplete.
        this.localSdp = null
        this.iceGatheringComplete = false
        val peer = peer!!
        val connection = peer.peerConnection
        if (connection == null) {
            return
        }
        connection.createOffer(peer.sdpObserver, peer.offerConstraints)
    }

    override fun onIceGatheringComplete() {
        // Before connection this sends the initial offer; after connection it sends a
        // renegotiation offer with its own timer.
        if (!isCallConnected()) {
            sendInitialOffer()
            return
        }



        if (!iceGatheringComplete) {
            iceGatheringComplete = true
            logger.logWarning(TAG, "iceGatheringComplete")
            if (callState === CallState.ENDED) return

            logger.logWarning(TAG, String.format("iceGatheringComplete && call (id=%s)", callId))
            val sdp = SessionDescription(SessionDescription.Type.fromCanonicalForm(sdpType!!), localSdp!!)

            // Reset so the timer below waits for a pranswer to this offer, not to an earlier one.
            pranswerReceived = false
            signalingEmitter.emitRenegotiationOffer(
                remoteAddress,
                phoneUtils.digitsOnly(phoneNumber).toLong(),
                sdp
            )
            updateInternalCallState(InternalOutgoingCallConnectionState.RENEGOTIATION_OFFER_SENT)
            // Ends the call if no pranswer arrives in time
            handler.postDelayed(
                {
                    // Same 20 s rule as for the first offer; here it ends the call if the
                    // renegotiation offer gets no pranswer.
                    if (!pranswerReceived && callState !== CallState.ENDED) {
                        logger.logWarning(TAG, String.format("Pranswer not received (id=%s)", callId))
                        terminateCall(MessiDisconnectCause.ERROR)
                    }
                },
                20000L
            )
        }
    }

    override fun onCallAnswered() {
        super.onCallAnswered()
        // Ringing stops only after the base has handled the answer.
        stopRinging()
    }

    override fun onCallEnded() {
        super.onCallEnded()
        // ENDED clears the socket listener, so a reconnect after the call has ended does nothing.
        updateInternalCallState(InternalOutgoingCallConnectionState.ENDED)
    }

    override fun startCall() {
        // A second call to startCall returns here without doing anything.
        if (callStarted) return
        callStarted = true
        logger.logWarning(TAG, String.format("startCall (id=%s)", callId))
        setStartTime(System.currentTimeMillis())
        initializeCall()
        // The INITIAL listener is set before connect(), so the first ready event sends the
        // try-call request.
        this.updateInternalCallState(InternalOutgoingCallConnectionState.INITIAL)
        socketController.connect()
    }

    override fun onRenegotiationStarted() {
        updateInternalCallState(InternalOutgoingCallConnectionState.RENEGOTIATION_STARTED)
        super.onRenegotiationStarted()
    }
}
