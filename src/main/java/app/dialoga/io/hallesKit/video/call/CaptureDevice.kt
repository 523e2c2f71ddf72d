/*
 * Describes one camera by its name, capturer and capture format. Front or back facing comes from a
 * single flag.
 */
package app.dialoga.io.hallesKit.video.call

import org.webrtc.CameraEnumerationAndroid
import org.webrtc.CameraVideoCapturer

public data class CaptureDevice(
    val isFrontFacing: Boolean,
    val name: String,
    val cameraVideoCapturer: CameraVideoCapturer,
    val format: CameraEnumerationAndroid.CaptureFormat
) {
    val isBackFacing: Boolean
        get() = !isFrontFacing
}
