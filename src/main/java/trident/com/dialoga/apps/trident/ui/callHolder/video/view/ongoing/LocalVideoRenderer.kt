/*
 * Hosts a WebRTC texture-view renderer in Compose and attaches it as a sink of the given local
 * video track. The factory sets up the renderer on the shared EGL context, applies the mirror
 * setting, attaches the track and records both in remembered state. The update block moves the
 * sink to a new track, and the DisposableEffect detaches the old one. Each resolution change is
 * scaled to fit a 400-unit box and passed to onSizeChange.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import app.dialoga.io.hallesKit.webRTC.EglBaseUtil
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import org.webrtc.RendererCommon
import org.webrtc.VideoTrack

@Composable
fun LocalVideoRenderer(
    videoTrack: VideoTrack,
    mirror: Boolean,
    modifier: Modifier?,
    onSizeChange: (width: Int, height: Int) -> Unit
) {
    // Records which track the renderer currently sinks, so that update and onDispose know what to
    // detach.
    var trackState: VideoTrack? by remember { mutableStateOf(null) }
    var rendererState: VideoTextureViewRenderer? by remember { mutableStateOf(null) }

    DisposableEffect(videoTrack) {
        // Runs when videoTrack changes or the composable leaves. Clearing trackState lets update
        // attach the new track without trying to remove the sink from the old one a second time.
        onDispose {
            val renderer = rendererState;
            val track = trackState;
            if (renderer != null && track != null) {
                track.removeSink(renderer);
            }
            trackState = null;
        }
    }

    AndroidView(
        factory = { context ->
            VideoTextureViewRenderer(context).apply {
                initialize(EglBaseUtil.eglBase.eglBaseContext, object : RendererCommon.RendererEvents {
                    override fun onFirstFrameRendered() {

                    }

                    override fun onFrameResolutionChanged(
                        videoWidth: Int,
                        videoHeight: Int,
                        rotation: Int
                    ) {
                        // Default size
                        val parentWidth = 400.0f
                        val parentHeight = 400.0f

                        val adjustedWidth: Int
                        val adjustedHeight: Int

                        // Adjust for rotation if needed
                        val (width, height) = if (rotation == 0 || rotation == 180) {
                            videoWidth to videoHeight
                        } else {
                            // Video is rotated 90/270 degrees
                            videoHeight to videoWidth
                        }

                        // The longer side is pinned to 400 and the other side keeps the aspect
                        // ratio: 1280x720 gives 400x225, and 720x1280 gives 225x400.
                        if (width >= height) {
                            adjustedWidth = parentWidth.toInt()
                            adjustedHeight = (parentWidth * (height.toDouble() / width)).toInt()
                        } else {
                            adjustedHeight = parentHeight.toInt()
                            adjustedWidth = (parentHeight * (width.toDouble() / height)).toInt()
                        }

                        // Set the calculated dimensions
                        onSizeChange(
                            adjustedWidth,
                            adjustedHeight
                        )
                    }
                })
                applyMirror(mirror)
                videoTrack.addSink(this)
                trackState = videoTrack
                // Storing the view lets onDispose reach the renderer, which the effect cannot get
                // from AndroidView.
                rendererState = this
            }
        },
        modifier = modifier ?: Modifier,
        update = {
            if (trackState != videoTrack) {
                // Moves the sink from the previous track, if there is one, to the new track. When
                // onDispose has already cleared trackState, only the add takes place.
                trackState?.removeSink(it);
                videoTrack.addSink(it)
                trackState = videoTrack
            }
        },

        )
}
