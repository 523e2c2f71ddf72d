/*
 * Handles the events of each remote participant connection. A received remote track is forwarded
 * to the call's delegate, wrapped with its participant and peer; every other event is only logged.
 * A departed participant is removed by the server's participant-left message, not by a disconnect
 * seen here.
 */
package app.dialoga.io.hallesKit.video.call

import app.dialoga.io.hallesKit.utils.Logger
import app.dialoga.io.hallesKit.video.call.peer.VideoPeerProtocol
import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import app.dialoga.io.hallesKit.video.model.client.HallesParticipant

internal class RemoteParticipantConnectionDelegate(private val call: HallesCall) :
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
        call.delegate?.videoCallDidReceiveRemote(
            call, HallesMediaTrack(participant, track, peer)
        )
    }

    override fun peerParticipantDisconnected(participant: HallesParticipant, peer: VideoPeerProtocol) {
        // Only logged. The connection stays in the call's map until participant-left or teardown
        // removes it.
        Logger.log(
            HallesCall.TAG,
            "remoteHallesPeerParticipantConnectionDelegate peerParticipantDisconnected ${participant.id}"
        )
    }

    override fun peerParticipantError(participant: HallesParticipant, peer: VideoPeerProtocol, error: Error) {
        Logger.log(
            HallesCall.TAG,
            "remoteHallesPeerParticipantConnectionDelegate peerParticipantError ${participant.id} $error"
        )
    }
}
