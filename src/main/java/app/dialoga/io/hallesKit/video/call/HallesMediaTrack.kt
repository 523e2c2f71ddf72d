/*
 * Bundles one participant's media stream with its audio mute control, letting video views attach
 * to or detach from the stream's video track and releasing that track at the end.
 */
package app.dialoga.io.hallesKit.video.call

import app.dialoga.io.hallesKit.utils.Logger
import app.dialoga.io.hallesKit.video.call.peer.MuteableParticipant
import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import app.dialoga.io.hallesKit.video.model.client.HallesParticipant
import app.dialoga.io.hallesKit.view.HallesVideoView

class HallesMediaTrack(
    val participant: HallesParticipant,
    val stream: HallesMediaStream,
    val audioTrack: MuteableParticipant
) {
    /**
     * Any exception from adding the sink is logged and swallowed, so a failed attach leaves the
     * view blank rather than crashing; a null video track does nothing.
     */
    internal fun addRenderer(renderer: HallesVideoView) {
        try {
            stream.videoTrack?.addSink(renderer.getHallesVideoSink())
        } catch (e: Exception) {
            Logger.log("HallesVideoTrack", e.toString())
        }
    }

    internal fun dispose() {
        stream.videoTrack?.dispose()
    }

    internal fun removeRenderer(renderer: HallesVideoView) {
        try {
            stream.videoTrack?.removeSink(renderer.getHallesVideoSink())
        } catch (e: Exception) {
            Logger.log("HallesVideoTrack", e.toString())
        }
    }

    /**
     * The id comes from the participant, so tracks for the same participant share an id.
     */
    val id: Long
        get() = participant.id
}
