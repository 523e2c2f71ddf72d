/*
 * Declares the single callback through which a screen-sharing connection hands over its local
 * screen stream, kept apart from the general peer callbacks.
 */
package app.dialoga.io.hallesKit.video.call

import app.dialoga.io.hallesKit.video.call.peer.VideoPeerProtocol
import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import app.dialoga.io.hallesKit.video.model.client.HallesParticipant

interface HallesPeerParticipantScreenSharingConnectionDelegate {
    fun peerParticipantDidReceiveLocalScreen(
        participant: HallesParticipant,
        peer: VideoPeerProtocol,
        track: HallesMediaStream
    )
}
