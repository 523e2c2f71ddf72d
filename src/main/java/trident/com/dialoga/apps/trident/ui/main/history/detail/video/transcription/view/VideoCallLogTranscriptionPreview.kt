/*
 * Renders a design-time Compose preview by calling ComposeAudioSnackBarViewState with fixed sample
 * arguments.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.ComposeAudioSnackBarViewState

@Preview(showBackground = true)
@Composable
fun VideoCallLogTranscriptionPreview(){
    // Literal values stand in for real playback data, so the preview needs no view model or loaded
    // audio.
    ComposeAudioSnackBarViewState(false, false, "1:03", 63f, "12:24", "00:00", "00:00", 10, true, true)
}
