package io.dialoga.barcodereader

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.vision.barcode.Barcode
import dagger.hilt.android.AndroidEntryPoint
import io.dialoga.barcodereader.ui.camera.CameraSourcePreviewKt
import io.dialoga.barcodereader.ui.camera.GraphicOverlayKt

/**
 * Full-camera dialog that scans one barcode. The first barcode found goes, as its raw text, to the
 * parent fragment or activity that is a [BarcodeListener], and the dialog closes. Asks for the
 * camera permission when it is not yet granted, and closes when it is refused.
 */
@AndroidEntryPoint
class BarcodeCaptureDialog : Hilt_BarcodeCaptureDialog() {

    private val viewModel: BarcodeCaptureViewModel by viewModels()
    private var preview: CameraSourcePreviewKt? = null
    private var capturer: BarcodeCapturer? = null

    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startCapture() else dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return CameraSourcePreviewKt(context).apply {
            addView(GraphicOverlayKt<BarcodeGraphic>(context, null))
            preview = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.barcode.observe(viewLifecycleOwner) { onBarcodeDetected(it) }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCapture()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun startCapture() {
        val preview = preview ?: return
        BarcodeCapturerGMSVisionBuilder(requireContext(), preview, viewModel).apply {
            setSuccessListener(this@BarcodeCaptureDialog)
            setFailureListener(this@BarcodeCaptureDialog)
        }.startCapture()
    }

    fun onSuccess(capturer: BarcodeCapturer) {
        this.capturer = capturer
        capturer.start()
    }

    fun onFailure(exception: BarcodeException) {
        Log.w(TAG, exception.detailMessage, exception)
        // Play services' absence and low storage are only reported: the camera preview still starts.
        if (exception.message != "gms_unavailable" && exception.detailMessage != "low_device_storage") {
            dismissAllowingStateLoss()
        }
    }

    fun onBarcodeDetected(barcode: Barcode) {
        capturer?.stop()
        (parentFragment as? BarcodeListener ?: activity as? BarcodeListener)?.onBarcodeDetected(barcode.rawValue)
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        capturer?.stop()
        capturer = null
        preview = null
        super.onDestroyView()
    }

    private companion object {
        const val TAG = "BarcodeCaptureDialog"
    }
}
