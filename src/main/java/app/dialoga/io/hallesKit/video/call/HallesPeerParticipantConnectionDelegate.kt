/*
 * Declares the callbacks through which a peer connection wrapper reports, per participant,
 * received local and remote streams, disconnection and errors to the call's owner. Each wrapper
 * class here forwards its peer events only when a delegate is set.
 */
package app.dialoga.io.hallesKit.video.call

import app.dialoga.io.hallesKit.video.call.peer.VideoPeerProtocol
import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import app.dialoga.io.hallesKit.video.model.client.HallesParticipant

interface HallesPeerParticipantConnectionDelegate {
    fun peerParticipantDidReceiveRemote(
        participant: HallesParticipant,
        peer: VideoPeerProtocol,
        track: HallesMediaStream
    )
    fun peerParticipantDidReceiveLocal(
        participant: HallesParticipant,
        peer: VideoPeerProtocol,
        track: HallesMediaStream
    )
    fun peerParticipantDisconnected(
        participant: HallesParticipant,
        peer: VideoPeerProtocol
    )
    /**
     * The error is a Kotlin Error, not an Exception.
     */
    fun peerParticipantError(
        participant: HallesParticipant,
        peer: VideoPeerProtocol,
        error: Error
    )
}
