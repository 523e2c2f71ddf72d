/*
 * Client-facing video API: start and stop calls, build a HallesCall from room parameters, and log
 * out with an error callback.
 */
package app.dialoga.io.hallesKit.video

import app.dialoga.io.hallesKit.video.call.HallesCall

interface VideoProtocol {
    fun logout(onResult: ((Error?) -> Unit))
    fun startCall(params: VideoRoomCreatedParams)
    fun stopCall()
    fun makeVideoCall(params: VideoRoomCreatedParams): HallesCall
}
