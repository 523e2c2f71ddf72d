/*
 * Label and fill color that HiddenRemoteParticipantView draws on one tile.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.ui.graphics.Color

data class HiddenRemoteParticipantViewState(
    val text: String,
    val color: Color
) {
}
