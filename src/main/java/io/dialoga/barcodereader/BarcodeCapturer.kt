package io.dialoga.barcodereader

/** A camera-backed barcode capture that can be started and stopped. */
interface BarcodeCapturer {
    @Throws(SecurityException::class)
    fun start()
    fun stop()
}
