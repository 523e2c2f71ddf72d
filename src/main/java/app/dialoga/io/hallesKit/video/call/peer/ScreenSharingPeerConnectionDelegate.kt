/*
 * Callback through which a connection reports the local screen-capture stream.
 */
package app.dialoga.io.hallesKit.video.call.peer

import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream

interface ScreenSharingPeerConnectionDelegate {
    fun peerConnectionDidReceiveLocalScreen(videoTrack: HallesMediaStream)
}
