/*
 * Holds a request number, required and optional permission lists and a callback. The secondary
 * constructor supplies a fixed default number.
 */
package trident.com.dialoga.apps.trident.utils

data class PermissionRequest(
    val requestNumber: Int,
    val required: List<String>,
    val optional: List<String>,
    val continueVideoCall: () -> Unit
) {
    constructor(
        required: List<String>,
        optional: List<String>,
        videoCall: () -> Unit) : this(9999, required, optional, videoCall)
}
