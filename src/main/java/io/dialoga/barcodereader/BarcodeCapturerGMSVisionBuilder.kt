package io.dialoga.barcodereader

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Camera
import android.os.Build
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.BarcodeDetector
import io.dialoga.barcodereader.ui.camera.CameraSourcePreviewKt
import io.dialoga.barcodereader.ui.camera.GraphicOverlayKt
import java.io.IOException

/**
 * Assembles a camera-backed barcode capturer over the given preview. Outcomes go to whichever
 * listeners are set when they occur, and an outcome with no listener set is dropped.
 */
internal class BarcodeCapturerGMSVisionBuilder(private val context: Context,
                                               private val preview: CameraSourcePreviewKt,
                                               private val barcodeUpdateListener: BarcodeCaptureViewModel) {

    private var failureListener: BarcodeCaptureDialog? = null
    private var successListener: BarcodeCaptureDialog? = null

    fun setFailureListener(failureListener: BarcodeCaptureDialog) {
        this.failureListener = failureListener
    }

    fun setSuccessListener(successListener: BarcodeCaptureDialog) {
        this.successListener = successListener
    }

    /**
     * Builds a <pre>BarcodeCapturer</pre> and hands it to the success listener, or reports
     * the failure to the failure listener.
     */
    fun startCapture() {
        // A barcode detector is created to track barcodes.  An associated multi-processor instance
        // is set to receive the barcode detection results.  The factory is used by the
        // multi-processor to create a separate tracker instance for each barcode.
        val barcodeDetector = BarcodeDetector.Builder(context).build()
        // The overlay must be a direct child of the preview. Only the first such child is used,
        // and nested descendants are not searched.
        val childCount = preview.childCount
        var barcodeGraphicOverlay: GraphicOverlayKt<BarcodeGraphic>? = null
        for (i in 0 until childCount) {
            val child = preview.getChildAt(i)
            if (child is GraphicOverlayKt<*>) {
                @Suppress("UNCHECKED_CAST")
                barcodeGraphicOverlay = child as GraphicOverlayKt<BarcodeGraphic>
                break
            }
        }
        // Without an overlay the trackers have nowhere to draw, so setup ends here before any
        // camera is chosen.
        if (barcodeGraphicOverlay == null) {
            barcodeDetector.release()
            failureListener?.onFailure(BarcodeException(0))
            return
        }

        val barcodeFactory = BarcodeTrackerFactory(barcodeGraphicOverlay,
                barcodeUpdateListener)
        barcodeDetector.setProcessor(
                MultiProcessor.Builder(barcodeFactory).build())

        if (!barcodeDetector.isOperational) {
            // isOperational() tells whether the detector's native dependencies are available yet.
            Log.w(TAG, "Detector dependencies are not yet available.")

            // Check for low storage.  If there is low storage, the native library will not be
            // downloaded, so detection will not become operational.
            val lowStorageFilter = IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
            val hasLowStorage: Boolean
            // Registering a null receiver returns the current sticky broadcast or null; from O
            // onward the call takes a flags argument.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                hasLowStorage = context.registerReceiver(null, lowStorageFilter, Context.RECEIVER_NOT_EXPORTED) != null
            } else {
                hasLowStorage = context.registerReceiver(null, lowStorageFilter) != null
            }
            // Low storage is only reported; camera setup below continues either way.
            if (hasLowStorage) {
                failureListener?.onFailure(BarcodeException("low_device_storage",
                        "Barcode detector dependencies cannot be downloaded due to low device storage"))
            }
        }

        // Prefers the back camera and falls back to the front one.
        val facing = when {
            hasCamera(Camera.CameraInfo.CAMERA_FACING_BACK) -> Camera.CameraInfo.CAMERA_FACING_BACK
            hasCamera(Camera.CameraInfo.CAMERA_FACING_FRONT) -> Camera.CameraInfo.CAMERA_FACING_FRONT
            else -> null
        }
        if (facing != null) {
            val builder = CameraSource.Builder(context, barcodeDetector)
                    .setFacing(facing)
                    .setAutoFocusEnabled(true)
                    .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)

            val cameraSource = builder.build()
            // The capturer is handed over unstarted, so the receiver must call start to open the
            // preview.
            successListener?.onSuccess(BarcodeCapturerGMSVision(
                    context,
                    preview,
                    cameraSource!!))
            return
        }
        // Reached only when no camera reports either back or front facing.
        failureListener?.onFailure(BarcodeException("Device has no cameras", "has_no_cameras"))
    }

    /**
     * True when any camera index reports the given facing. With zero cameras the range is empty,
     * so the result is false.
     */
    private fun hasCamera(facing: Int): Boolean {
        val cameraIndex = (0 until Camera.getNumberOfCameras()).firstOrNull {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(it, info)
            if (info.facing == facing) {
                return@firstOrNull true
            }
            false
        } ?: -1
        return cameraIndex >= 0
    }

    /**
     * Reads the outer failureListener at failure time, so a listener replaced after startCapture
     * still receives later failures.
     */
    private inner class BarcodeCapturerGMSVision(private val context: Context,
                                                 private val preview: CameraSourcePreviewKt,
                                                 private val cameraSource: CameraSource) : BarcodeCapturer {

        private var started: Boolean = false

        /**
         *  Starts tracking for any barcodes in the camera stream.
         */
        @Throws(SecurityException::class)
        override fun start() {
            // Repeated calls are no-ops until stop clears the flag.
            if (started) {
                return
            }
            started = true

            val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                    context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
            // Unavailability is only reported; the preview is still started.
            if (code != ConnectionResult.SUCCESS) {
                failureListener?.run {
                    onFailure(BarcodeException("Google Play Services Unavailable",
                            "gms_unavailable"))
                }
            }

            try {
                preview.start(cameraSource)
            } catch (e: IOException) {
                failureListener?.run { onFailure(BarcodeException(e)) }
                // Clears started, so a later start can try again.
                stop()
            }

        }

        /**
         * Stops tracking for any barcodes in the camera stream.
         */
        override fun stop() {
            // Calling stop before start does nothing.
            if (!started) {
                return
            }
            cameraSource.stop()
            started = false
        }
    }

    companion object {
        private val TAG = BarcodeCapturerGMSVision::class.java.simpleName
    }
}
