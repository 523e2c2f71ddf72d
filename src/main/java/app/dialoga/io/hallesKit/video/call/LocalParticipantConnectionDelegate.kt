/*
 * Passes the local camera peer's events to the call's delegate, wrapping each track together with
 * its participant and peer. If this peer disconnects, the whole call ends through leaveRoom with
 * UNEXPECTED_ERROR. Peer errors are only logged and leave the call running.
 */
package app.dialoga.io.hallesKit.video.call

import app.dialoga.io.hallesKit.utils.Logger
import app.dialoga.io.hallesKit.video.call.peer.VideoPeerProtocol
import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import app.dialoga.io.hallesKit.video.model.client.HallesParticipant
import app.dialoga.io.hallesKit.webRTC.model.CallEndReason
import app.dialoga.io.hallesKit.webRTC.peerConnection.LocalVideoPeerConnection

internal class LocalParticipantConnectionDelegate(private val call: HallesCall) :
    HallesPeerParticipantConnectionDelegate {
    override fun peerParticipantDidReceiveLocal(
        participant: HallesParticipant,
        peer: VideoPeerProtocol,
        track: HallesMediaStream
    ) {
        call.delegate?.videoCallDidReceiveLocal(
            call, HallesMediaTrack(participant, track, peer)
        )
    }

    override fun peerParticipantDidReceiveRemote(
        participant: HallesParticipant,
        peer: VideoPeerProtocol,
        track: HallesMediaStream
    ) {
        call.delegate?.videoCallDidReceiveRemote(
            call, HallesMediaTrack(participant, track, peer)
        )
    }

    override fun peerParticipantDisconnected(participant: HallesParticipant, peer: VideoPeerProtocol) {
        Logger.log(
            HallesCall.TAG,
            "localHallesPeerParticipantConnectionDelegate peerParticipantDisconnected ${participant.id}"
        )
        // leaveRoom also sends the leave request when a session exists. terminateCall's guard
        // keeps this from ending an already ended call a second time.
        call.leaveRoom(LocalVideoPeerConnection.PeerError.FailedError, CallEndReason.UNEXPECTED_ERROR)
    }

    override fun peerParticipantError(participant: HallesParticipant, peer: VideoPeerProtocol, error: Error) {
        Logger.log(
            HallesCall.TAG,
            "localHallesPeerParticipantConnectionDelegate peerParticipantError ${participant.id}"
        )
    }
}
