/*
 * Builds a VideoTextureViewRenderer from the Context passed as p1, with caseIndex 0 choosing local
 * renderer events and any other value remote ones. After initializing EGL with the shared base
 * context and setting mirroring, it binds track as a frame source if trackState holds a different
 * track. It then publishes the renderer in rendererState and returns it.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dialoga.io.hallesKit.webRTC.EglBaseUtil
import org.webrtc.VideoTrack

internal class RendererFactory(
    private val mirror: Boolean,
    private val trackState: MutableState<VideoTrack?>,
    private val track: VideoTrack,
    private val eventCallback: (Boolean, Int) -> Unit,
    private val rendererState: MutableState<VideoTextureViewRenderer?>,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                p1 as Context

                VideoTextureViewRenderer(p1)
                    .apply {
                        // initialize checks that it runs on the main thread, so invoke must be
                        // called there.
                        initialize(EglBaseUtil.eglBase.eglBaseContext,
                            LocalVideoRendererEvents(eventCallback)
                        )
                        applyMirror(mirror)

                        // Removes the renderer from the old track's sinks before adding it to the
                        // new one, so it is fed by only one track. If the same track is already
                        // bound, nothing changes.
                        if (trackState.value != track) {
                            trackState.value?.removeSink(this)
                            trackState.value = null
                            trackState.value = track
                            track.addSink(this)
                        }

                        rendererState.value = this
                    }
            }
            else -> {
                p1 as Context

                VideoTextureViewRenderer(p1)
                    .apply {
                        initialize(EglBaseUtil.eglBase.eglBaseContext,
                            RemoteVideoRendererEvents(eventCallback)
                        )
                        applyMirror(mirror)

                        if (trackState.value != track) {
                            trackState.value?.removeSink(this)
                            trackState.value = null
                            trackState.value = track
                            track.addSink(this)
                        }

                        rendererState.value = this
                    }
            }
        }
    }
}
