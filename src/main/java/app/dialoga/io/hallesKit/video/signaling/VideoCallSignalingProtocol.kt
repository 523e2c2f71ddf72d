/*
 * Declares the outgoing signaling operations of a video call: checking a username, entering and
 * leaving a room, answering, starting a call or a screen share, joining and leaving screen
 * sharing, and ending another participant's session.
 */
package app.dialoga.io.hallesKit.video.signaling

import app.dialoga.io.hallesKit.video.model.internal.JoinRoomRequest
import app.dialoga.io.hallesKit.video.model.internal.SendAnswerRequest
import app.dialoga.io.hallesKit.video.model.internal.StartScreenSharingRequest
import app.dialoga.io.hallesKit.video.model.internal.StartVideoCall

interface VideoCallSignalingProtocol {
    fun checkUsername(username : String)
    fun joinRoom(request: JoinRoomRequest)
    fun sendAnswer(request: SendAnswerRequest)
    fun leaveRoom(sessionId : Long)
    fun startVideoCall(request: StartVideoCall)
    /**
     * Screen share is started with the same request type as a video call.
     */
    fun startScreenShare(request: StartVideoCall)
    fun joinScreenShare(request: StartScreenSharingRequest)
    fun leaveScreenSharing(sessionId: Long)
    /**
     * Takes both the local session id and the remote session id of the participant being
     * terminated.
     */
    fun terminateRemoteParticipantSession(localSession : Long, remoteSession : Long)
}
