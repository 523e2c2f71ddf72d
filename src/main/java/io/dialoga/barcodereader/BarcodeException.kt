/*
 * Describes a barcode capture failure with a detail text kept beside the message; message never
 * returns null and reads as an empty string when none was given.
 */
package io.dialoga.barcodereader

import java.io.IOException

class BarcodeException : Exception {

    var detailMessage: String? = null
        private set

    internal constructor()

    internal constructor(code: Int) {
        detailMessage = "It is required that CameraSourcePreview has a GraphicOverlay child"
    }

    internal constructor(detailMessage: String?, message: String?) : super(message) {
        this.detailMessage = detailMessage
    }

    /**
     * Message is fixed text; the IOException is kept only as the cause.
     */
    internal constructor(cause: IOException?) : super("unable_to_start_camera", cause) {
        detailMessage = "Unable to start camera source"
    }

    override val message: String
        get() = super.message ?: ""
}
