/*
 * Converts each emitted transcription list with the view model's toTranscriptionModel extension
 * and publishes the converted list as the model's transcription state.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.flow.collectLatest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.IncomingScreenSharingVideoConference

private suspend fun collectTranscriptions(
    conference: IncomingScreenSharingVideoConference,
    model: ScreenSharingVideoCallViewModel
) {
    conference.transcriptionsFlow.collectLatest {
        // with(model) puts the member extension in scope.
        val transcriptions = it.map { t -> with(model) { t.toTranscriptionModel() } }
        model.getTranscriptionsFlow().value = transcriptions
    }
}
