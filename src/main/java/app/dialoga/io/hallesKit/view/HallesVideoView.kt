/*
 * Displays WebRTC video frames on a SurfaceView through a SurfaceEglRenderer. Frames come in
 * through the sink from getHallesVideoSink and go straight to the renderer. When the renderer
 * reports a resolution change, the size is swapped for 90 and 270 degree rotations and handed to
 * updateLayout on the main thread. updateLayout stores the rotated size, updates the surface size
 * and requests a new layout. onMeasure and onLayout then use that size to pick the view's
 * dimensions and the renderer's aspect ratio. Both constructors register the view and the renderer
 * as surface callbacks and initialise EGL with a shared context, so the view must be built on the
 * main thread. play attaches the view to a track, and stop detaches it, disposes the track and
 * releases the renderer.
 */
package app.dialoga.io.hallesKit.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Looper
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

import app.dialoga.io.hallesKit.utils.Logger
import app.dialoga.io.hallesKit.video.call.HallesMediaTrack
import app.dialoga.io.hallesKit.webRTC.EglBaseUtil

import kotlin.math.min

import org.webrtc.EglBase
import org.webrtc.EglRenderer.FrameListener
import org.webrtc.GlRectDrawer
import org.webrtc.RendererCommon
import org.webrtc.RendererCommon.GlDrawer
import org.webrtc.RendererCommon.RendererEvents
import org.webrtc.RendererCommon.ScalingType
import org.webrtc.RendererCommon.VideoLayoutMeasure
import org.webrtc.SurfaceEglRenderer
import org.webrtc.ThreadUtils
import org.webrtc.VideoSink

class HallesVideoView : SurfaceView, SurfaceHolder.Callback {

    /**
     * Used as the renderer's name and as the log prefix; it is empty when the view's id has no
     * resource entry.
     */
    private val resourceName: String = getResourceName()
    private val videoLayoutMeasure = VideoLayoutMeasure()
    private val eglRenderer = SurfaceEglRenderer(resourceName)
    /**
     * Outside listener that hallesRendererEvents forwards to; the constructors pass null.
     */
    private var rendererEvents: RendererEvents? = null
    private var videoTrack: HallesMediaTrack?= null

    /**
     * When true, the surface buffer is sized to the drawn frame instead of the layout (see
     * setEnableHardwareScaler).
     */
    private var enableFixedSize = false
    /**
     * Frame size after rotation; it stays 0 until the first resolution event and is reset by init.
     */
    private var rotatedFrameWidth = 0
    private var rotatedFrameHeight = 0
    /**
     * Last size passed to setFixedSize; 0x0 means the surface follows the layout.
     */
    private var surfaceWidth = 0
    private var surfaceHeight = 0

    constructor(context: Context?) : super(context) {
        holder.addCallback(this)
        holder.addCallback(eglRenderer)
        // init checks the main thread, so this constructor must run there.
        init(EglBaseUtil.eglBase.eglBaseContext, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        holder.addCallback(this)
        holder.addCallback(eglRenderer)
        init(EglBaseUtil.eglBase.eglBaseContext, null)
    }

    /**
     * Hands each frame directly to the renderer; tracks attach to this sink.
     */
    private val hallesVideoSink: VideoSink = VideoSink { frame -> eglRenderer.onFrame(frame) }
    /**
     * Passed to the renderer in place of the outside listener, so the view itself always sees
     * resolution changes and the listener only receives copies.
     */
    private val hallesRendererEvents = object : RendererEvents {
        override fun onFirstFrameRendered() {
            if (rendererEvents != null) {
                rendererEvents!!.onFirstFrameRendered()
            }
        }

        override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
            if (rendererEvents != null) {
                rendererEvents!!.onFrameResolutionChanged(videoWidth, videoHeight, rotation)
            }
            val rotatedWidth: Int
            val rotatedHeight: Int
            // Example: a 640x480 frame with rotation 90 gives rotatedWidth 480 and rotatedHeight
            // 640.
            rotatedWidth =
              if (rotation == 0 || rotation == 180) videoWidth
              else videoHeight;
            rotatedHeight =
              if (rotation == 0 || rotation == 180) videoHeight
              else videoWidth;
            // run immediately if possible
            postOrRun(HallesVideoViewRunnable(this@HallesVideoView, rotatedWidth, rotatedHeight, 0))
        }
    }

    /**
     * Must run on the main thread, because updateSurfaceSize checks it.
     */
    fun updateLayout(rotatedWidth: Int, rotatedHeight: Int) {
        rotatedFrameWidth = rotatedWidth
        rotatedFrameHeight = rotatedHeight
        updateSurfaceSize()
        requestLayout()
    }

    private fun getResourceName(): String {
        return try {
            resources.getResourceEntryName(id);
        } catch (ignored: Resources.NotFoundException) {
            "";
        }
    }

    private fun logD(string: String) {
        Logger.log("SurfaceViewRenderer", "$resourceName: $string");
    }

    /**
     * Runs at once on the main thread and is posted to the view's queue from any other thread,
     * such as the renderer's.
     */
    private fun postOrRun(r: Runnable) {
        if(Thread.currentThread() == Looper.getMainLooper().thread) {
            r.run()
        } else {
            post(r)
        }
    }

    private fun updateSurfaceSize() {
        ThreadUtils.checkIsOnMainThread();
        // If any of these sizes is 0 or the scaler is off, the else branch hands sizing back to
        // the layout.
        if (enableFixedSize && rotatedFrameWidth != 0 && rotatedFrameHeight != 0 && width != 0 && height != 0) {
            val layoutAspectRatio = getWidth().toFloat() / getHeight().toFloat();
            val frameAspectRatio = rotatedFrameWidth.toFloat() / rotatedFrameHeight.toFloat();
            val drawnFrameWidth: Int;
            val drawnFrameHeight: Int;
            // Example with a 1000x500 view (ratio 2.0): a 640x480 frame (ratio 1.33) takes the
            // else branch and gives 640x320, while a 1920x480 frame (ratio 4.0) gives 960x480;
            // both are then capped at the view size.
            if (frameAspectRatio > layoutAspectRatio) {
                drawnFrameWidth = (rotatedFrameHeight * layoutAspectRatio).toInt();
                drawnFrameHeight = rotatedFrameHeight;
            } else {
                drawnFrameWidth = rotatedFrameWidth;
                drawnFrameHeight = (rotatedFrameWidth / layoutAspectRatio).toInt();
            }
            // Aspect ratio of the drawn frame and the view is the same.
            val width = min(getWidth(), drawnFrameWidth);
            val height = min(getHeight(), drawnFrameHeight);
            logD("updateSurfaceSize. Layout size: " + width
              + "x" + height + ", frame size: " + rotatedFrameWidth
              + "x" + rotatedFrameHeight + ", requested surface size: " + width
              + "x" + height + ", old surface size: " + surfaceWidth
              + "x" + surfaceHeight);

            // setFixedSize is called only when the size actually changes.
            if (width != surfaceWidth || height != surfaceHeight) {
                surfaceWidth = width;
                surfaceHeight = height;
                holder.setFixedSize(width, height)
            }
        } else {
            // Zeroing the stored size means the next fixed-size request always differs and is
            // applied.
            surfaceWidth = 0;
            surfaceHeight = 0;
            holder.setSizeFromLayout()
        }
    }


    override fun surfaceCreated(holder: SurfaceHolder) {
        ThreadUtils.checkIsOnMainThread();
        // A new surface needs its fixed size set again, so the stored size is cleared to make
        // updateSurfaceSize apply it.
        surfaceWidth = 0;
        surfaceHeight = 0;
        updateSurfaceSize();
    }

    /**
     * Surface changes and destruction are handled by eglRenderer, which is registered as a second
     * holder callback.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }


    /**
     * Register a callback to be invoked when a new video frame has been received.
     *
     * @param listener The callback to be invoked.
     * @param scale    The scale of the Bitmap passed to the callback.
     */
    internal fun addFrameListener(listener: FrameListener?, scale: Float) {
        eglRenderer.addFrameListener(listener, scale)
    }

    /**
     * Register a callback to be invoked when a new video frame has been received.
     *
     * @param listener The callback to be invoked.
     * @param scale    The scale of the Bitmap passed to the callback.
     * @param drawerParam  Custom drawer to use for this frame listener.
     */
    internal fun addFrameListener(listener: FrameListener?, scale: Float, drawerParam: GlDrawer?) {
        eglRenderer.addFrameListener(listener, scale, drawerParam)
    }

    internal fun removeFrameListener(listener: FrameListener?) {
        eglRenderer.removeFrameListener(listener)
    }

    /**
     * Enables fixed size for the surface. By default this is turned off.
     */
    fun setEnableHardwareScaler(enabled: Boolean) {
        ThreadUtils.checkIsOnMainThread();
        enableFixedSize = enabled;
        updateSurfaceSize();
    }

    /**
     * Set if the video stream should be mirrored or not.
     */
    fun setMirror(mirror: Boolean) {
        eglRenderer.setMirror(mirror);
    }

    /**
     * Release EGL surface.
     */
    fun release() {
        // Afterwards the renderer draws nothing until init is called again.
        eglRenderer.release()
    }

    /**
     * Pause video rendering.
     */
    internal fun pauseVideo() {
        eglRenderer.pauseVideo();
    }

    /**
     * Limit render framerate.
     *
     * @param fps Limit render framerate to this value.
     */
    internal fun setFpsReduction(fps: Float) {
        eglRenderer.setFpsReduction(fps);
    }

    internal fun disableFpsReduction() {
        eglRenderer.disableFpsReduction();
    }

    /**
     * Set the scaling type of this renderer.
     */
    internal fun setScalingType(scalingType: ScalingType?) {
        ThreadUtils.checkIsOnMainThread();
        // requestLayout makes onMeasure run with the new scaling.
        videoLayoutMeasure.setScalingType(scalingType);
        requestLayout();
    }

    /**
     * Set the scaling type of this renderer.
     *
     * @param scalingTypeMatchOrientation   Scaling type when video size is pointing in the same
     *                                      direction as the view.
     * @param scalingTypeMismatchOrientation Scaling type when video size is pointing in the opposite
     *                                       direction as the view.
     */
    internal fun setScalingType(scalingTypeMatchOrientation: ScalingType?, scalingTypeMismatchOrientation: ScalingType?) {
        ThreadUtils.checkIsOnMainThread();
        videoLayoutMeasure.setScalingType(scalingTypeMatchOrientation, scalingTypeMismatchOrientation);
        requestLayout();
    }

    /**
     * Video tracks feed frames to this sink.
     */
    internal fun getHallesVideoSink(): VideoSink = hallesVideoSink

    @JvmOverloads
    internal fun init(
        sharedContext: EglBase.Context?,
        rendererEvents: RendererEvents?,
        configAttributes: IntArray? = EglBase.CONFIG_PLAIN,
        drawer: RendererCommon.GlDrawer? = GlRectDrawer()
    ) {
        ThreadUtils.checkIsOnMainThread()
        // Only the outside listener is stored; the renderer always receives hallesRendererEvents.
        this.rendererEvents = rendererEvents;
        // Clearing the frame size makes measurement and surface sizing wait for a new resolution
        // event.
        rotatedFrameWidth = 0;
        rotatedFrameHeight = 0;
        eglRenderer.init(sharedContext, hallesRendererEvents, configAttributes, drawer)
    }
    internal fun clearImage() {
        eglRenderer.clearImage()
    }
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        ThreadUtils.checkIsOnMainThread();
        // The renderer uses the layout's aspect ratio to fit frames to the view.
        val layoutAspectRatio = (right - left) / (bottom - top).toFloat();
        eglRenderer.setLayoutAspectRatio(layoutAspectRatio);
        updateSurfaceSize();
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        ThreadUtils.checkIsOnMainThread();
        // The measured size depends on the rotated frame size and the scaling type; before the
        // first frame both sizes are 0.
        val size: Point =
            videoLayoutMeasure.measure(widthSpec, heightSpec, rotatedFrameWidth, rotatedFrameHeight);
        setMeasuredDimension(size.x, size.y);
        logD("onMeasure(). New size: " + size.x + "x" + size.y);
    }

    /**
     * The track is stored so that stop() can detach and dispose it later.
     */
    fun play(track: HallesMediaTrack) {
        videoTrack = track
        track.addRenderer(this)
    }

    /**
     * Order: detach from the track, dispose it, then release the EGL renderer; the view cannot
     * show frames again until init is called.
     */
    fun stop() {
        videoTrack?.removeRenderer(this)
        videoTrack?.dispose()
        release()
    }

    /**
     * Detaches only; the track is neither disposed nor forgotten, so a later stop() still acts on
     * the track stored by play().
     */
    fun remove(track: HallesMediaTrack) {
        track.removeRenderer(this)
    }

}
