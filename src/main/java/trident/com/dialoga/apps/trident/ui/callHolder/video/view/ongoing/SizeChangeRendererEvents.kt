package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import org.webrtc.RendererCommon

// Reports a size whose longer side is 400 and which keeps the frame's aspect ratio.
internal class SizeChangeRendererEvents(
    private val sizeChangeListener: (Int, Int) -> Unit
) : RendererCommon.RendererEvents {
    /**
     * 1920x1080 gives (400, 225), and 720x1280 gives (225, 400). Rotation is ignored.
     */
    override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
        if (videoWidth >= videoHeight) {
            sizeChangeListener(400, (400 * (videoHeight.toDouble() / videoWidth)).toInt())
        } else {
            sizeChangeListener((400 * (videoWidth.toDouble() / videoHeight)).toInt(), 400)
        }
    }
    override fun onFirstFrameRendered() {}
}
