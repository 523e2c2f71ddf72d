package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import app.dialoga.io.hallesKit.video.call.HallesTranscription
import kotlinx.coroutines.flow.collect
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference

internal suspend fun collectTranscriptions(conference: VideoConference, model: VideoCallViewModel) {
    // Each emission replaces the whole list, so the model holds only the latest transcriptions,
    // each converted by the model.
    conference.transcriptionsState.collect { transcriptions: List<HallesTranscription> ->
        model.transcriptions.value = transcriptions.map { model.toTranscriptionModel(it) }
    }
}
