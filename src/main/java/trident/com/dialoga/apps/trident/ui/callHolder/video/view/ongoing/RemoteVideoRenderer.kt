/*
 * Hosts a WebRTC texture renderer inside Compose and keeps it attached as a sink to the current
 * video track. The factory initializes the view on the shared EGL context and adds it as a sink.
 * Update moves the sink when a different track arrives, and the disposable effect detaches it on
 * track change or disposal. The two state holders record the linked track and renderer so that
 * cleanup removes the right pair.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import android.content.Context
import app.dialoga.io.hallesKit.webRTC.EglBaseUtil
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import org.webrtc.VideoTrack

@Composable
fun RemoteVideoRenderer(
    videoTrack: VideoTrack,
    mirror: Boolean,
    modifier: Modifier = Modifier,
    onSizeChange: (Int, Int) -> Unit
) {
    val videoTrackState = remember { mutableStateOf<VideoTrack?>(null) }
    val rendererState = remember { mutableStateOf<VideoTextureViewRenderer?>(null) }

    // Keyed on videoTrack, so the old track's sink is removed before the effect for a new track
    // runs.
    DisposableEffect(videoTrack) {
        onDispose {
            rendererState.value?.let { sink -> videoTrackState.value?.removeSink(sink) }
            videoTrackState.value = null
        }
    }

    AndroidView(
        factory = remember(videoTrack) {
            { context: Context ->
                val rendererEvents = SizeChangeRendererEvents(onSizeChange)
                VideoTextureViewRenderer(context).apply {
                    applyMirror(mirror)
                    initialize(EglBaseUtil.eglBase.eglBaseContext, rendererEvents)
                    videoTrack.addSink(this)
                    videoTrackState.value = videoTrack
                    rendererState.value = this
                }
            }
        },
        modifier = modifier,
        update = remember(videoTrack) {
            { renderer: VideoTextureViewRenderer ->
                if (videoTrackState.value !== videoTrack) {
                    // Runs only for a different track object, so recompositions never add the same
                    // sink twice.
                    videoTrackState.value?.removeSink(renderer)
                    videoTrack.addSink(renderer)
                    videoTrackState.value = videoTrack
                }
            }
        }
    )
}
