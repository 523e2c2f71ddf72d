/*
 * Callback interface that is told when a HallesCall starts and when it ends, with an optional
 * error and the end reason.
 */
package app.dialoga.io.hallesKit.video

import app.dialoga.io.hallesKit.video.call.HallesCall
import app.dialoga.io.hallesKit.webRTC.model.CallEndReason

interface HallesCallManagerDelegate {
    fun videoCallDidStart(call: HallesCall)
    fun videoCallDidEnd(call: HallesCall, error: Error?, reason: CallEndReason)
}
