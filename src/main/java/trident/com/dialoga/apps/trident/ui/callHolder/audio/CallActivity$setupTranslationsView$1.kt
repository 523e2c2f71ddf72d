/*
 * Shows the live call transcription composable for a CallActivity and hands it the activity's own
 * transcription view model, so both work on that state.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import androidx.compose.runtime.Composable
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view.RealTimeCallTranscriptionView

class CallActivityTranslationsContent(
        private val activity: CallActivity
    ) {
    @Composable
    fun Content() {
        RealTimeCallTranscriptionView(
            realTimeCallTranscriptionViewModel = activity.realTimeCallTranscriptionViewModel
        )
    }
}
