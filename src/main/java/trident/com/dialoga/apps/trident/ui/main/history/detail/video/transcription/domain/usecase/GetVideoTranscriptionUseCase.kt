/*
 * Fetches the transcription messages for one video record by passing its uuid straight to the
 * injected VideoTranscriptionRepository, with no processing of its own.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.usecase

import javax.inject.Inject
import org.json.JSONException
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.entities.VideoTranscriptionMessage
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.services.VideoTranscriptionRepository

class GetVideoTranscriptionUseCase @Inject constructor(
    private val repository: VideoTranscriptionRepository
) {
    @Throws(JSONException::class)
    suspend fun getTranscription(uuid: String): List<VideoTranscriptionMessage>? {
        // The repository's result is returned unchanged, so a null list reaches the caller as
        // null.
        return repository.getTranscriptionMessages(uuid)
    }
}
