/*
 * Draws WebRTC video frames onto a TextureView through an EglRenderer, acting both as the
 * VideoSink that receives frames and as its own SurfaceTexture listener. Callers must call
 * initialize on the main thread first. The EGL surface is created when the texture becomes
 * available and released synchronously when it is destroyed, and the renderer is released on
 * detach. Resolution changes seen in onFrame are reported to rendererEvents on the main thread.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import android.content.Context
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.TextureView
import android.widget.FrameLayout
import java.util.concurrent.CountDownLatch
import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.GlRectDrawer
import org.webrtc.RendererCommon
import org.webrtc.ThreadUtils
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

internal open class VideoTextureViewRenderer(context: Context) : TextureView(context, null),
    VideoSink,
    TextureView.SurfaceTextureListener {
    private val eglRenderer: EglRenderer
    private val mainHandler: Handler
    private var rendererEvents: RendererCommon.RendererEvents? = null
    private var firstFrameRendered = false
    /**
     * Holds the last reported rotated size and rotation. Starting at 0 makes any first frame with
     * a nonzero size count as a change.
     */
    private var frameWidth = 0
    private var frameHeight = 0
    private var frameRotation = 0

    init {
        // Names the EglRenderer after the view's resource entry name followed by a colon, with no
        // prefix when the id has no entry.
        eglRenderer = EglRenderer(getResourceName())
        mainHandler = Handler(Looper.getMainLooper())
        surfaceTextureListener = this
    }

    private fun getResourceName(): String {
        try {
            return resources.getResourceEntryName(id) + ": "
        } catch (e: Resources.NotFoundException) {
            // Do nothing.
        }
        return ""
    }

    /**
     * Initialize this class, sharing resources with `sharedContext`, and
     * reporting renderer events to `rendererEvents`.
     */
    fun initialize(
        sharedContext: EglBase.Context,
        rendererEvents: RendererCommon.RendererEvents
    ) {
        ThreadUtils.checkIsOnMainThread()
        this.rendererEvents = rendererEvents
        eglRenderer.init(sharedContext, EglBase.CONFIG_PLAIN, GlRectDrawer())
    }

    fun applyMirror(mirror: Boolean) {
        eglRenderer.setMirror(mirror)
    }

    final override fun onDetachedFromWindow() {
        eglRenderer.release()
        super.onDetachedFromWindow()
    }

    // VideoSink interface.
    final override fun onFrame(frame: VideoFrame) {
        eglRenderer.onFrame(frame)
        if (!firstFrameRendered) {
            rendererEvents?.onFirstFrameRendered()
            firstFrameRendered = true
        }

        // Check if the resolution should be changed and call RendererEvents if so.
        if (frame.rotatedWidth != frameWidth || frame.rotatedHeight != frameHeight || frame.rotation != frameRotation) {
            frameWidth = frame.rotatedWidth
            frameHeight = frame.rotatedHeight
            frameRotation = frame.rotation
            mainHandler.post(VideoTextureViewRendererTask(this, 0))
        }
    }

    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        Log.d(TAG, "onLayout left: $left top: $top right: $right bottom: $bottom")

        // Passes the view's width-to-height ratio, for example 1080 by 1920 gives 0.5625, so the
        // renderer crops frames to it instead of stretching them.
        eglRenderer.setLayoutAspectRatio((right - left) / ((bottom - top).toFloat()))
    }

    // TextureView.SurfaceTextureListener interface.
    final override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        eglRenderer.createEglSurface(texture)
    }

    final override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        // Sets the view size to the new surface size.
        layoutParams = FrameLayout.LayoutParams(width, height)
    }

    final override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        // Blocks until the renderer's thread has released the EGL surface, so nothing draws into
        // the texture after this returns. Returning true lets the TextureView release the
        // SurfaceTexture.
        val completionLatch = CountDownLatch(1)
        eglRenderer.releaseEglSurface(
            VideoTextureViewRendererTask(
                completionLatch,
                1
            )
        )
        ThreadUtils.awaitUninterruptibly(completionLatch)
        return true
    }

    final override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}

    companion object {
        private const val TAG = "VideoTextureViewRenderer"

        @JvmStatic
        fun notifyResolutionChanged(renderer: VideoTextureViewRenderer) {
            renderer.rendererEvents?.onFrameResolutionChanged(
                renderer.frameWidth,
                renderer.frameHeight,
                renderer.frameRotation
            )
        }
    }
}
