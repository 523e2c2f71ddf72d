/*
 * Receives the screen-sharing peer's events and only logs them; its screen track reaches the app
 * through ScreenSharingDelegate instead. A disconnect or error here neither ends the call nor
 * closes the screen peer. That peer closes when the server confirms the screen-share leave or when
 * the call ends.
 */
package app.dialoga.io.hallesKit.video.call

import app.dialoga.io.hallesKit.utils.Logger
import app.dialoga.io.hallesKit.video.call.peer.VideoPeerProtocol
import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import app.dialoga.io.hallesKit.video.model.client.HallesParticipant

internal class LocalScreenSharingParticipantConnectionDelegate :
    HallesPeerParticipantConnectionDelegate {
    override fun peerParticipantDidReceiveLocal(
        participant: HallesParticipant,
        peer: VideoPeerProtocol,
        track: HallesMediaStream
    ) {
        Logger.log(HallesCall.TAG, "peerParticipantDidReceiveLocal ${participant.id}")
    }

    override fun peerParticipantDidReceiveRemote(
        participant: HallesParticipant,
        peer: VideoPeerProtocol,
        track: HallesMediaStream
    ) {
        Logger.log(HallesCall.TAG, "peerParticipantDidReceiveRemote ${participant.id}")
    }

    override fun peerParticipantDisconnected(participant: HallesParticipant, peer: VideoPeerProtocol) {
        Logger.log(
            HallesCall.TAG,
            "localHallesPeerParticipantConnectionDelegate peerParticipantDisconnected ${participant.id}"
        )
    }

    override fun peerParticipantError(participant: HallesParticipant, peer: VideoPeerProtocol, error: Error) {
        Logger.log(
            HallesCall.TAG,
            "localHallesPeerParticipantConnectionDelegate peerParticipantError ${participant.id} $error"
        )
    }
}
