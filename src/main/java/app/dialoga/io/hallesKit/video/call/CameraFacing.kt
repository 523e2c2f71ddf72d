/*
 * Selects which camera, back or front, capture should use.
 */
package app.dialoga.io.hallesKit.video.call

public enum class CameraFacing {
    CAMERA_FACING_BACK,
    CAMERA_FACING_FRONT
}
