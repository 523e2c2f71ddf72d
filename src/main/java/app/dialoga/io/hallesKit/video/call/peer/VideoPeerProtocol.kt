/*
 * Control surface of a video peer, on top of MuteableParticipant. initPeer sets up the connection,
 * then offers and answers are exchanged, and stop closes it.
 */
package app.dialoga.io.hallesKit.video.call.peer

import app.dialoga.io.hallesKit.webRTC.model.TurnCredentials
import app.dialoga.io.hallesKit.webRTC.model.WebRTCData
import org.webrtc.VideoTrack

interface VideoPeerProtocol: MuteableParticipant {

    fun createOffer()

    fun initPeer(credentials: List<TurnCredentials>,
                 hasVideo: Boolean,
                 localVideoTrack: VideoTrack?)

    fun setRemoteAnswer(description: WebRTCData)

    fun setRemoteOffer(description: WebRTCData)

    fun stop()

}
