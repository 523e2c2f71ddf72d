/*
 * Contract for building a HallesCall from VideoCallParams and for leaving the room, passing an
 * optional error and the reason the call ended.
 */
package app.dialoga.io.hallesKit.video

import app.dialoga.io.hallesKit.video.call.HallesCall
import app.dialoga.io.hallesKit.video.model.internal.VideoCallParams
import app.dialoga.io.hallesKit.webRTC.model.CallEndReason

interface HallesCallManagerInputProtocol {
    fun createCall(params: VideoCallParams): HallesCall
    fun leaveRoom(error: Error?, reason: CallEndReason)
}
