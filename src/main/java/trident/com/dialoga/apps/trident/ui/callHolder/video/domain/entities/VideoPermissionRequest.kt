/*
 * Holds required and optional permission names plus the callback that continues the call.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities

data class VideoPermissionRequest(
    val required: List<String>,
    val optional: List<String>,
    val continueVideoCall: () -> Unit
)
