/*
 * Recognition result for one stream. @Json maps the snake_case JSON keys to these properties, and
 * the data class supplies equality and hashing. Only originalTexts may be null or missing. Moshi's
 * generated adapter rejects a missing or null value for any other property.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranscriptionEventStreamData(
    val status: String,
    @Json(name = "is_final")
    val isFinal: Boolean,
    @Json(name = "start_conversation")
    val startConversation: String,
    val alternatives: List<String>,
    val confidence: String,
    @Json(name = "end_speech_time")
    val endSpeechTime: String,
    @Json(name = "start_speech")
    val startSpeech: Double,
    @Json(name = "end_speech")
    val endSpeech: Double,
    @Json(name = "original_texts")
    val originalTexts: List<String>?
)
