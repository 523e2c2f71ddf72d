/*
 * Receives each detected barcode as one string value.
 */
package io.dialoga.barcodereader

interface BarcodeListener {
    fun onBarcodeDetected(barcode: String)
}
