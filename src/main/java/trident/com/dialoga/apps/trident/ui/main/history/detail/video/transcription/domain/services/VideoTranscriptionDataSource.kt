/*
 * Abstracts where a video's transcription messages come from; callers suspend while fetching and
 * may receive null or a JSONException instead of a list.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.services

import kotlin.Throws

import org.json.JSONException

import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.entities.VideoTranscriptionMessage

interface VideoTranscriptionDataSource {
    @Throws(JSONException::class)
    suspend fun fetchTranscriptionMessages(videoId: String): List<VideoTranscriptionMessage>?
}
