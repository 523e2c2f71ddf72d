/*
 * Gives callers a single entry point for a video's transcription messages and forwards each
 * request unchanged to the injected data source, which the Hilt module binds to the Mezu
 * implementation.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.services

import javax.inject.Inject

import kotlin.Throws

import org.json.JSONException

import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.entities.VideoTranscriptionMessage

class VideoTranscriptionRepository @Inject constructor(
    private val remoteVideoTranscriptionDataSource: VideoTranscriptionDataSource
) {

    @Throws(JSONException::class)
    suspend fun getTranscriptionMessages(videoId: String): List<VideoTranscriptionMessage>? {
        // There is no caching or mapping, so a null result or a JSONException reaches the caller
        // exactly as the data source produced it.
        return remoteVideoTranscriptionDataSource.fetchTranscriptionMessages(videoId = videoId)
    }
}
