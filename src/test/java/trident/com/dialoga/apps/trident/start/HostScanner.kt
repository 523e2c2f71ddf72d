package trident.com.dialoga.apps.trident.start

import android.hardware.Camera
import android.util.SparseArray
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera

/**
 * The device's camera, for the start command's `scan:<digits>`: Robolectric's camera opens and previews but its
 * picture never changes. The camera that started its preview last hands the app a frame when a code is held
 * in front of it (scan).
 */
@Implements(Camera::class)
class HostCamera : ShadowCamera() {
    @Implementation
    override fun startPreview() {
        super.startPreview()
        previewing = this
    }

    companion object {
        private var previewing: HostCamera? = null

        /** The code held in front of the camera, which the barcode detector finds in its frames. */
        @Volatile
        var code: String? = null

        fun scan(digits: String) {
            val camera = previewing?.takeIf { it.isPreviewing } ?: error("No camera is showing its picture: open the scanner first")
            code = digits
            camera.invokePreviewCallback(camera.addedCallbackBuffers.first())
        }
    }
}

/** Play services' barcode detector, a native engine that is not here: it finds in a frame the code held in front of the camera. */
@Implements(BarcodeDetector::class)
class HostBarcodeDetector {
    @Implementation
    fun detect(frame: Frame): SparseArray<Barcode> = SparseArray<Barcode>().apply {
        HostCamera.code?.let { put(0, Barcode().apply { rawValue = it; displayValue = it }) }
    }

    @Implementation
    fun isOperational() = true

    @Implementation
    fun release() = Unit
}

/** Its builder: Play services would load the detector's engine (a dynamite module); the host's detector needs none. */
@Implements(BarcodeDetector.Builder::class)
class HostBarcodeDetectorBuilder {
    @Implementation
    fun build(): BarcodeDetector = BarcodeDetector::class.java.declaredConstructors.first { it.parameterCount == 1 }
        .apply { isAccessible = true }.newInstance(null) as BarcodeDetector
}
