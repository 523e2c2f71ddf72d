/*
 * Forwards the screen-sharing peer's local screen track to the call's delegate, wrapped with its
 * participant and peer, so the app can show the shared screen.
 */
package app.dialoga.io.hallesKit.video.call

import app.dialoga.io.hallesKit.video.call.peer.VideoPeerProtocol
import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import app.dialoga.io.hallesKit.video.model.client.HallesParticipant

internal class ScreenSharingDelegate(private val call: HallesCall) :
    HallesPeerParticipantScreenSharingConnectionDelegate {
    override fun peerParticipantDidReceiveLocalScreen(
        participant: HallesParticipant,
        peer: VideoPeerProtocol,
        track: HallesMediaStream
    ) {
        call.delegate?.videoCallDidReceiveLocalScreen(
            call, HallesMediaTrack(participant, track, peer)
        )
    }
}
