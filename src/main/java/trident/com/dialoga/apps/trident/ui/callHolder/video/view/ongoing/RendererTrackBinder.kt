/*
 * Rebinds an existing renderer, passed as p1, to track when trackState holds a different one. Both
 * caseIndex branches run the same steps, and invoke always returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.runtime.MutableState
import org.webrtc.VideoTrack

internal class RendererTrackBinder(
    private val trackState: MutableState<VideoTrack?>,
    private val track: VideoTrack,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as VideoTextureViewRenderer
                when {
                    // Work happens only when the track changes, so repeated calls with the same
                    // track do nothing. For example, if trackState holds A and track is B, the
                    // renderer leaves A's sinks, trackState becomes B, and B gains the renderer as
                    // a sink.
                    trackState.value != track -> {
                        trackState.value?.let {
                            p1?.let { p1 ->
                                it.removeSink(p1)
                            }
                        }
                        trackState.value = null
                        trackState.value = track
                        track.addSink(p1)
                    }
                }
            }
            else -> {
                p1 as VideoTextureViewRenderer
                when {
                    trackState.value != track -> {
                        trackState.value?.let {
                            p1?.let { p1 ->
                                it.removeSink(p1)
                            }
                        }
                        trackState.value = null
                        trackState.value = track
                        track.addSink(p1)
                    }
                }
            }
        }
        return Unit
    }
}
