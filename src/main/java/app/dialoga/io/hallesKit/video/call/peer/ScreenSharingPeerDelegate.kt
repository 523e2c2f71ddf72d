/*
 * Callback by which a peer hands the local screen stream to its owner.
 */
package app.dialoga.io.hallesKit.video.call.peer

import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream

interface ScreenSharingPeerDelegate {
    fun peerDidReceiveLocalScreen(track: HallesMediaStream)

}
