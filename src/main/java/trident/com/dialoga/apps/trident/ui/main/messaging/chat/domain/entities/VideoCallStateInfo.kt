/*
 * Immutable snapshot of a video call's progress, its participants and its screen-sharing state.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities

data class VideoCallStateInfo(
    val isInVideoCallOrConnecting: Boolean,
    val participants: List<String>,
    val isScreenShareCall: Boolean,
    val isScreenShareCallEnabled: Boolean
) {
    companion object {
    }
}
