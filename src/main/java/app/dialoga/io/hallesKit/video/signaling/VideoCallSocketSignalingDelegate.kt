/*
 * Receives the typed responses that socket signaling produces for each server event, one method
 * per event, plus onError for failures. Call events, peer arrival and departure, bitrate changes,
 * talking scores and transcriptions each get their own callback. Screen sharing has separate
 * callbacks for its start, SDK room and leave-room events but reuses the call's response types, so
 * an implementer tells the two apart by which method is invoked rather than by the payload type.
 */
package app.dialoga.io.hallesKit.video.signaling

import app.dialoga.io.hallesKit.video.model.response.CheckUsernameResponse
import app.dialoga.io.hallesKit.video.model.response.NewPeerResponse
import app.dialoga.io.hallesKit.video.model.response.OnCloseRoomResponse
import app.dialoga.io.hallesKit.video.model.response.OnLeaveRoomResponse
import app.dialoga.io.hallesKit.video.model.response.OnSetBitRateResponse
import app.dialoga.io.hallesKit.video.model.response.OnStartVideoCallResponse
import app.dialoga.io.hallesKit.video.model.response.OnTalkingScoresResponse
import app.dialoga.io.hallesKit.video.model.response.OnTranscriptionResponse
import app.dialoga.io.hallesKit.video.model.response.ParticipantLeftResponse
import app.dialoga.io.hallesKit.video.model.response.SDKRoomResponse
import app.dialoga.io.hallesKit.video.model.response.WebRTCUpResponse

interface VideoCallSocketSignalingDelegate {
    fun onCheckUsername(response: CheckUsernameResponse)
    fun onStartVideoCall(response: OnStartVideoCallResponse)
    fun onSetBitrate(response: OnSetBitRateResponse)
    fun onNewPeer(response: NewPeerResponse)
    fun onWebRTCUp(response: WebRTCUpResponse)
    fun onLeaveRoom(response: OnLeaveRoomResponse)
    fun onParticipantLeft(response: ParticipantLeftResponse)
    fun onCloseRoom(response: OnCloseRoomResponse)
    fun onTalkingScores(response: OnTalkingScoresResponse)
    /**
     * Uses the same payload type as onStartVideoCall.
     */
    fun onStartScreenShare(response: OnStartVideoCallResponse)
    fun onSDKRoom(response: SDKRoomResponse)
    /**
     * Same payload type as onSDKRoom, delivered for the screen-sharing room.
     */
    fun onScreenSharingSDKRoom(response: SDKRoomResponse)
    fun onScreenSharingLeaveRoom(response: OnLeaveRoomResponse)
    fun onTranscription(response: OnTranscriptionResponse)
    /**
     * Receives a Kotlin Error, not an Exception.
     */
    fun onError(error: Error)
}
