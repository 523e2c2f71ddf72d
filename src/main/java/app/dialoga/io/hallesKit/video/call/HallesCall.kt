/*
 * Holds the state of one video call and drives it through the signaling server. startCall sends a
 * username check, and the HallesCallSocketSignalingDelegate built here carries on with the room
 * join, peer creation and answers. The call owns one local camera peer, an optional local
 * screen-sharing peer and a map of remote peer connections. Peer setup and teardown are posted to
 * a main-thread handler. Control methods such as mute, hold and camera switching pass through to
 * the peers and do nothing while no local peer exists. Ending goes through leaveRoom, then
 * terminateCall, which acts once and closes everything.
 */
package app.dialoga.io.hallesKit.video.call

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import app.dialoga.io.hallesKit.utils.Logger
import app.dialoga.io.hallesKit.utils.audio.AudioManager
import app.dialoga.io.hallesKit.utils.audio.AudioManagerImpl
import app.dialoga.io.hallesKit.video.model.client.HallesParticipant
import app.dialoga.io.hallesKit.video.model.client.RoomInfo
import app.dialoga.io.hallesKit.video.model.internal.StartScreenSharingRequest
import app.dialoga.io.hallesKit.video.model.internal.VideoCallParams
import app.dialoga.io.hallesKit.video.model.response.TalkingScore
import app.dialoga.io.hallesKit.video.signaling.VideoCallLanguageSignalingProtocol
import app.dialoga.io.hallesKit.video.signaling.VideoCallSignalingProtocol
import app.dialoga.io.hallesKit.video.signaling.VideoCallSocketSignalingDelegate
import app.dialoga.io.hallesKit.webRTC.model.CallEndReason
import app.dialoga.io.hallesKit.webRTC.peerConnection.LocalVideoPeerConnection
import java.util.UUID
import org.webrtc.VideoCapturer

class HallesCall(
    internal val isCreator: Boolean,
    val params: VideoCallParams,
    internal val signaling: VideoCallSignalingProtocol,
    private val languageSignaling: VideoCallLanguageSignalingProtocol,
    private val context: Context,
    internal val videoPeerDelegateFactory: VideoPeerDelegateFactory,
    internal val audioManager: AudioManager = AudioManagerImpl(context)
) {
    /**
     * Keyed by the remote participant's session id. connectNewPeer fills it, a participant-left
     * message removes one entry, and teardown clears it all.
     */
    internal val remoteConnections: MutableMap<Long, HallesRemotePeerParticipantConnection> = mutableMapOf()
    /**
     * Null until the room response is handled on peerConnectionHandler, and set back to null when
     * connections close. While it is null, every local-media method below returns false or does
     * nothing.
     */
    internal var localPeer: HallesLocalPeerParticipantConnection? = null
    internal var localPeerScreenSharing: HallesScreenSharingPeerParticipantConnection? = null
    /**
     * This side's own session id, taken from the successful room response. Screen sharing, leaving
     * the room, new peers and language changes all need it before anything is sent.
     */
    internal var sessionId: Long? = null
    internal var screenSharingSessionId: Long? = null
    /**
     * Stored by startScreenSharing and attached to the screen-sharing peer once the screen-share
     * room response has created that peer.
     */
    internal var screenShareVideoCapturer: VideoCapturer? = null
    /**
     * Stops a second startCall from sending another username check. It is never reset, so one
     * instance starts at most once.
     */
    private var callStartRequested = false

    private val talkingScoresMap = mutableMapOf<Long, Double>()

    var onTalkingScoresUpdate: ((Map<Long, Double>) -> Unit)? = null
    var onRoomInfo: ((RoomInfo) -> Unit)? = null
    var onTranscription: ((HallesTranscription) -> Unit)? = null

    var isHold: Boolean = false
        private set

    /**
     * Volatile so that a value set by terminateCall is seen by any thread that reads it, including
     * the room-response check in the signaling delegate.
     */
    @Volatile
    internal var callEnded: Boolean = false

    /**
     * Set only when a leave request actually went out. onLeaveRoom reads it to report LOCAL_HANGUP
     * rather than REMOTE_ENDED.
     */
    internal var leaveRoomSent: Boolean = false
    var roomInfo: RoomInfo? = null

    val participants: List<HallesParticipant>
        get() = remoteConnections.values.map { it.participant }

    val remoteUserId: String get() = params.remoteUserId

    val id: UUID = UUID.randomUUID()
    var delegate: HallesCallDelegate? = null

    /**
     * Runs posted peer connection work on the main thread
     */
    internal val peerConnectionHandler = Handler(Looper.getMainLooper())

    internal val localHallesPeerParticipantConnectionDelegate = LocalParticipantConnectionDelegate(this)

    internal val screenSharingDelegate = ScreenSharingDelegate(this)

    internal val localHallesPeerScreenSharingParticipantConnectionDelegate =
        LocalScreenSharingParticipantConnectionDelegate()

    internal val remoteHallesPeerParticipantConnectionDelegate =
        RemoteParticipantConnectionDelegate(this)

    internal val videoCallSocketSignalingDelegate: VideoCallSocketSignalingDelegate =
        HallesCallSocketSignalingDelegate(this)

    fun mute() {
        Logger.log(TAG, "mute")
        localPeer?.mute()
    }

    fun unmute() {
        Logger.log(TAG, "unmute")
        localPeer?.unmute()
    }

    @Throws(LocalVideoPeerConnection.PeerError.NoConnection::class)
    fun toggleVideoCapture() {
        localPeer?.toggleVideoCapture()
    }

    fun useFrontCamera() {
        localPeer?.useFrontCamera()
    }

    fun useBackCamera() {
        localPeer?.useBackCamera()
    }

    fun isLocalCameraActive(): Boolean {
        return localPeer?.isLocalCameraActive() ?: false
    }

    fun isFrontFacingCameraActive(): Boolean {
        return localPeer?.isFrontFacingCameraActive() ?: false
    }

    fun isBackFacingCameraActive(): Boolean {
        return localPeer?.isBackFacingCameraActive() ?: false
    }

    @Throws(LocalVideoPeerConnection.PeerError.NoConnection::class)
    fun toggleAudioMute(): Boolean {
        return localPeer?.toggleAudioMute() ?: false
    }

    fun muteVideoCapture() {
        localPeer?.muteVideo()
    }

    fun unmuteVideoCapture() {
        localPeer?.unmuteVideo()
    }

    @Throws(LocalVideoPeerConnection.PeerError.NoConnection::class)
    fun isMuted(): Boolean {
        return localPeer?.isMuted() ?: false
    }

    /**
     * Does nothing until a session id exists. The name limit of 34 characters includes the
     * 16-character "Screen sharing: " prefix, so at most 18 characters of the client name survive;
     * a 25-character name keeps its first 18. The peer itself is built later, in
     * onScreenSharingSDKRoom.
     */
    fun startScreenSharing(videoCapturer: VideoCapturer) {
        sessionId?.let {
            screenShareVideoCapturer = videoCapturer
            signaling.joinScreenShare(
                StartScreenSharingRequest(
                    params.roomId,
                    false,
                    params.duid,
                    "Screen sharing: ${params.clientName}".take(34),
                    params.localUserId,
                    it
                )
            )
        }
    }

    /**
     * Only sends the leave request. The screen peer is closed when the server confirms through
     * onScreenSharingLeaveRoom.
     */
    fun stopScreenSharing() {
        sendScreenSharingTermination()
    }

    /**
     * Starts the signaling chain: the username check goes out now, and its answer triggers the
     * room join.
     */
    fun startCall() {
        if (callStartRequested) return
        callStartRequested = true
        Logger.log(TAG, "startCall")
        continueCall()
    }

    /**
     * Sends the leave request when a session exists, then ends the call once with the given
     * reason, which is LOCAL_DECLINE by default.
     */
    fun hangUp(reason: CallEndReason = CallEndReason.LOCAL_DECLINE) {
        Logger.log(TAG, "hangUp reason: $reason")
        leaveRoom(null, reason)
    }

    /**
     * Mutes audio, then video, on the local peer and on each remote connection. A second call
     * while already held returns early.
     */
    fun hold() {
        if (isHold) {
            return
        }

        isHold = true
        localPeer?.mute()
        participantConnections.forEach { c ->
            c.mute()
        }

        localPeer?.muteVideo()
        participantConnections.forEach { c ->
            c.muteVideo()
        }
    }

    /**
     * Undoes hold in the same order: audio first, then the camera reset, then video on the local
     * peer and on each remote connection.
     */
    fun unhold() {
        if (!isHold) {
            return
        }

        isHold = false
        localPeer?.unmute()
        participantConnections.forEach { c ->
            c.unmute()
        }

        /**
         * Switches to the back camera and then to the front camera,
         * so the call resumes on the front camera
         */
        useBackCamera()
        useFrontCamera()

        localPeer?.unmuteVideo()
        participantConnections.forEach { c ->
            c.unmuteVideo()
        }
    }

    /**
     * Sends nothing until the session id, the local participant's colour and the room info are all
     * known, which is only after the room response has been handled and the local peer exists.
     */
    fun changeTranscriptionLanguage(code: String) {
        val sId = sessionId ?: return
        val color = localPeer?.participant?.color ?: return
        val roomInfo = this.roomInfo ?: return
        languageSignaling.changeTranscriptionLanguage(code, roomInfo.roomId, sId, color)
    }

    fun changeTranscriptionTranslationLanguage(code: String) {
        val sId = sessionId ?: return
        val color = localPeer?.participant?.color ?: return
        val roomInfo = this.roomInfo ?: return
        languageSignaling.changeTranscriptionTranslationLanguage(code, roomInfo.roomId, sId, color)
    }

    /**
     * Read each time a peer is created, so every peer takes the permission state at the moment it
     * was built.
     */
    internal val hasCameraPermission
        get() =
            isPermissionAvailable(Manifest.permission.CAMERA)

    /**
     * Returns a copy of the remote connections, so the hold loops walk a list that the map cannot
     * change during iteration.
     */
    private val participantConnections: List<HallesRemotePeerParticipantConnection>
        get() {
            val connections = mutableListOf<HallesRemotePeerParticipantConnection>()
            for (c in remoteConnections.values) {
                connections.add(c)
            }
            return connections
        }

    private fun continueCall() {
        signaling.checkUsername(params.clientName)
    }

    private fun isPermissionAvailable(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Sends the screen-share leave, then the room leave if a session exists, which also marks
     * leaveRoomSent, and then terminates. A repeated call sends the leave requests again, but
     * terminateCall's guard keeps the end notice to one.
     */
    internal fun leaveRoom(error: Error?, reason: CallEndReason) {
        Logger.log(TAG, "leaveRoom $error $reason")
        sendScreenSharingTermination()
        sessionId?.let {
            signaling.leaveRoom(it)
            leaveRoomSent = true
        }
        terminateCall(error, reason)
    }

    /**
     * The callEnded guard makes this act only once, whichever path (hang up, failed join, peer
     * disconnect) reaches it first.
     */
    internal fun terminateCall(error: Error?, reason: CallEndReason) {
        if (callEnded) {
            return
        }
        callEnded = true

        Logger.log(TAG, "terminateCall $error $reason")
        closeConnections()
        notifyCallEnd(error, reason)
    }

    internal fun notifyCallEnd(error: Error?, reason: CallEndReason) {
        Logger.log(TAG, "notifyCallEnd $error $reason")
        delegate?.videoCallDidEnd(this, error, reason)
    }

    internal fun terminateRemoteParticipantSession(remoteSession: Long) {
        sessionId?.let {
            signaling.terminateRemoteParticipantSession(it, remoteSession)
        }
    }

    private fun sendScreenSharingTermination() {
        screenSharingSessionId?.let {
            signaling.leaveScreenSharing(it)
        }
    }

    /**
     * Audio stops at once. Peer teardown is posted to the handler, so it runs after any peer work
     * already queued there, such as a pending offer or answer.
     */
    private fun closeConnections() {
        Logger.log(TAG, "closeConnections")
        audioManager.stop()

        peerConnectionHandler.post {
            closeAllConnections(this)
        }
    }

    private fun closeAllConnections(privateVideoCall: HallesCall) {
        privateVideoCall.localPeer?.closeConnections()
        privateVideoCall.localPeerScreenSharing?.closeConnections()
        closeScreenSharingPeerConnection()
        closeRemotePeers()
        privateVideoCall.localPeer = null
        privateVideoCall.localPeerScreenSharing = null
    }

    /**
     * Also called on its own when the server confirms the screen share ended. Clearing
     * screenSharingSessionId makes later stopScreenSharing calls send nothing.
     */
    internal fun closeScreenSharingPeerConnection() {
        localPeerScreenSharing?.closeConnections()
        screenShareVideoCapturer = null
        localPeerScreenSharing = null
        screenSharingSessionId = null
    }

    private fun closeRemotePeers() {
        for (k in remoteConnections.keys) {
            remoteConnections[k]?.closeConnection()
        }
        remoteConnections.clear()
    }

    /**
     * Replaces the scores rather than merging them. For example, [(7, 0.4), (9, 0.9)] followed by
     * [(9, 0.1)] leaves only {9: 0.1}. A repeated session id keeps its last score. The callback
     * receives this same map instance, which later updates clear and refill.
     */
    internal fun updateTalkingScores(talkingScores: List<TalkingScore>) {
        talkingScoresMap.clear()
        talkingScores.forEach { talkingScore ->
            talkingScoresMap[talkingScore.sessionId] = talkingScore.talkingScore
        }
        onTalkingScoresUpdate?.invoke(talkingScoresMap)
    }

    companion object {
        internal const val TAG: String = ("HallesCall")
    }
}
