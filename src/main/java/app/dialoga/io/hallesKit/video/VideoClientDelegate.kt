/*
 * Callback interface told when a HallesCall arrives and when it has ended.
 */
package app.dialoga.io.hallesKit.video

import app.dialoga.io.hallesKit.video.call.HallesCall

interface VideoClientDelegate {
    fun onHallesCall(call: HallesCall)

    fun onHallesCallEnded(call: HallesCall)
}
