package io.dialoga.barcodereader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.vision.barcode.Barcode

/** Carries barcodes found by the detector's trackers (on their thread) to the dialog. */
class BarcodeCaptureViewModel : ViewModel() {

    private val detected = MutableLiveData<Barcode>()
    val barcode: LiveData<Barcode> = detected

    fun onBarcodeDetected(barcode: Barcode) {
        detected.postValue(barcode)
    }
}
