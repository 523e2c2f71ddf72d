/*
 * Chooses by caseIndex which on-dispose handler to build for a video renderer: 0 gives the local
 * one and any other value the remote one. Both share the same renderer and track state, and p1 is
 * ignored.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.runtime.MutableState
import org.webrtc.VideoTrack

internal class RendererDisposeEffect(
    private val rendererState: MutableState<VideoTextureViewRenderer?>,
    private val trackState: MutableState<VideoTrack?>,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> LocalVideoRendererOnDispose(
                rendererState,
                trackState
            )
            else -> RemoteVideoRendererOnDispose(rendererState,
                trackState)
        }
    }
}
