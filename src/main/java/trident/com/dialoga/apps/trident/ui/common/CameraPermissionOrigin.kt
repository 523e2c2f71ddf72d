package trident.com.dialoga.apps.trident.ui.common

/** What the pending camera permission request was asked for. */
enum class CameraPermissionOrigin { none, photo, video }
