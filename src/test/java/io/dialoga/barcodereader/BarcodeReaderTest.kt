package io.dialoga.barcodereader

import android.hardware.Camera
import android.os.Looper
import com.google.android.gms.vision.barcode.Barcode
import io.dialoga.barcodereader.ui.camera.GraphicOverlayKt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 86, scanning a barcode into the widget chat. */
@RunWith(RobolectricTestRunner::class)
class BarcodeReaderTest {

    private val overlay = GraphicOverlayKt<BarcodeGraphic>(RuntimeEnvironment.getApplication(), null)

    @Test
    fun aBarcodeTheDetectorFindsReachesTheCaptureViewModel() {
        val viewModel = BarcodeCaptureViewModel()
        val barcode = Barcode().apply { rawValue = "4006381333931" }

        BarcodeTrackerFactory(overlay, viewModel).create(barcode).onNewItem(1, barcode)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("4006381333931", viewModel.barcode.value?.rawValue)
    }

    @Test
    fun outlinesAreMirroredOnlyForTheFrontCamera() {
        overlay.layout(0, 0, 1080, 1920)
        val graphic = BarcodeGraphic(overlay)

        overlay.setCameraInfo(1080, 1920, Camera.CameraInfo.CAMERA_FACING_FRONT)
        assertEquals(980f, graphic.translateX(100f), 0f)
        overlay.setCameraInfo(1080, 1920, Camera.CameraInfo.CAMERA_FACING_BACK)
        assertEquals(100f, graphic.translateX(100f), 0f)
    }
}
