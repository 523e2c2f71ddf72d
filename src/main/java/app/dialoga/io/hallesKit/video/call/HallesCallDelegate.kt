/*
 * Callback contract through which a HallesCall reports its lifecycle. It covers the start, local
 * camera and screen tracks, remote tracks, a participant leaving, and the end with an optional
 * error and reason. It also hands the host the required and optional permissions to settle before
 * the call goes on.
 */
package app.dialoga.io.hallesKit.video.call

import app.dialoga.io.hallesKit.video.model.client.HallesParticipant
import app.dialoga.io.hallesKit.webRTC.model.CallEndReason

public interface HallesCallDelegate {
    fun videoCallDidStart(call: HallesCall)
    fun videoCallDidReceiveLocal(call: HallesCall, track: HallesMediaTrack)
    fun videoCallDidReceiveLocalScreen(call: HallesCall, track: HallesMediaTrack)
    fun videoCallDidReceiveRemote(call: HallesCall, track: HallesMediaTrack)
    fun videoCallDidLeft(call: HallesCall, participant: HallesParticipant)
    fun videoCallDidEnd(call: HallesCall, error: Error?, reason: CallEndReason)
    /**
     * continueVideoCall resumes the call once permissions are handled.
     */
    fun videoCallPermissionRequest(
        call: HallesCall,
        required: List<String>,
        optional: List<String>,
        continueVideoCall: () -> Unit
    )
}
