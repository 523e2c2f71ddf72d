package io.dialoga.barcodereader.ui.camera

import android.content.Context
import android.graphics.Canvas
import android.hardware.Camera
import android.util.AttributeSet
import android.view.View

/**
 * A view which renders a series of custom graphics to be overlaid on top of an associated preview
 * (i.e., the camera preview).  The creator can add graphics objects, update the objects, and remove
 * them, triggering the appropriate drawing and invalidation within the view.<br></br>
 * <br></br>
 * Supports scaling and mirroring of the graphics relative to the camera's preview properties.  The
 * idea is that detection items are expressed in terms of a preview size, but need to be scaled up
 * to the full view size, and also mirrored in the case of the front-facing camera.<br></br>
 * <br></br>
 * Associated [Graphic] items should use the following methods to convert to view coordinates
 * for the graphics that are drawn:
 *
 *  1. [Graphic.translateX] and [Graphic.translateY] adjust the
 * coordinate from the preview's coordinate system to the view coordinate system.
 *  1. [Graphic.postInvalidate] triggers invalidation of this view.
 *
 * The facing of the camera is given in case of the front camera being used to flip the camera
 * image, in which case the x coordinate needs to be flipped around the view.  This avoids Graphic
 * items needing to know the facing of the camera.
 */
class GraphicOverlayKt<T : GraphicOverlayKt.Graphic>(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Guards preview size, facing and the graphic set, so other threads' changes and onDraw see
     * them consistently.
     */
    private val lock = Any()
    private var previewWidth: Int = 0
    /**
     * Returns the horizontal scale factor.
     */
    var widthScaleFactor = 1.0f
        /**
         * Written only in onDraw. It stays 1.0 until a draw happens after a nonzero preview size
         * is set, so translations made earlier are unscaled.
         */
        private set
    private var previewHeight: Int = 0
    /**
     * Returns the vertical scale factor.
     */
    var heightScaleFactor = 1.0f
        private set
    private var facing = Camera.CameraInfo.CAMERA_FACING_BACK
    /**
     * Adding the same graphic twice keeps one entry. HashSet iteration gives no fixed drawing
     * order.
     */
    private val graphics = HashSet<T>()

    /**
     * Base class for a custom graphics object to be rendered within the graphic overlay.  Subclass
     * this and implement the [Graphic.draw] method to define the
     * graphics element.  Add instances to the overlay using [GraphicOverlayKt.addGraphic].
     */
    abstract class Graphic(private val overlay: GraphicOverlayKt<*>) {
        /**
         * Draw the graphic on the supplied canvas.  Drawing should use the following methods to
         * convert to view coordinates for the graphics that are drawn:
         *
         *  1. [Graphic.translateX] and [Graphic.translateY] adjust the coordinate from
         * the preview's coordinate system to the view coordinate system.
         *  1. [Graphic.postInvalidate] triggers invalidation of this view.
         *
         * @param canvas drawing canvas
         */
        abstract fun draw(canvas: Canvas?)

        /**
         * Adjusts a horizontal value of the supplied value from the preview scale to the view
         * scale.
         */
        fun translateX(x: Float): Float {
            // Mirrors x for the front camera. Example: view width 1080, preview width 540, so
            // scale is 2.0 and x = 100 maps to 200 for the back camera and 1080 − 200 = 880 for
            // the front.
            return if (overlay.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                overlay.width - overlay.widthScaleFactor * x
            } else overlay.widthScaleFactor * x
        }

        /**
         * Adjusts a vertical value of the supplied value from the preview scale to the view scale.
         */
        fun translateY(y: Float): Float {
            return overlay.heightScaleFactor * y
        }

        /**
         * Triggers an update of the overlay.
         */
        fun postInvalidate() {
            overlay.postInvalidate()
        }
    }

    /**
     * Removes all graphics from the overlay.
     */
    fun clear() {
        synchronized(lock) {
            graphics.clear()
        }
        // postInvalidate is called outside the lock and may be called from a non-UI thread; the
        // redraw is queued.
        postInvalidate()
    }

    /**
     * Adds a graphic to the overlay.
     */
    fun addGraphic(graphic: T) {
        synchronized(lock) {
            graphics.add(graphic)
        }
        postInvalidate()
    }

    /**
     * Removes a graphic from the overlay.
     */
    fun removeGraphic(graphic: T) {
        synchronized(lock) {
            graphics.remove(graphic)
        }
        postInvalidate()
    }

    /**
     * Sets the camera attributes for size and facing direction, which informs how to transform
     * image coordinates later.
     */
    fun setCameraInfo(previewWidth: Int, previewHeight: Int, facing: Int) {
        // A zero width or height is stored as given, but onDraw then keeps the previous scale
        // factors.
        synchronized(lock) {
            this.previewWidth = previewWidth
            this.previewHeight = previewHeight
            this.facing = facing
        }
        postInvalidate()
    }

    /**
     * Draws the overlay with its associated graphic objects.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        synchronized(lock) {
            // Skipping a zero size avoids division by zero; the scale factors keep their last
            // values.
            if (previewWidth != 0 && previewHeight != 0) {
                widthScaleFactor = width.toFloat() / previewWidth.toFloat()
                heightScaleFactor = height.toFloat() / previewHeight.toFloat()
            }

            // Graphics draw while the lock is held, so add, remove, clear and setCameraInfo on
            // other threads wait until drawing finishes.
            for (graphic in graphics) {
                graphic.draw(canvas)
            }
        }
    }
}
