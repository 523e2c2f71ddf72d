/*
 * Camera operations a peer offers: pick the front or back camera, ask which one is active, and
 * toggle capture.
 */
package app.dialoga.io.hallesKit.video.call.peer

interface CameraControling {
    fun useFrontCamera()
    fun useBackCamera()
    fun isFrontFacingCameraActive(): Boolean
    fun isBackFacingCameraActive(): Boolean
    fun isLocalCameraActive(): Boolean
    fun toggleVideoCapture()
}
