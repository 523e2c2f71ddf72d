/*
 * Holds one stream result mapped from JSON, each property bound to its snake_case key; every
 * property is non-null, so absent or null values are rejected when reading.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi to generate a reflection-free adapter for this class.
 */
@JsonClass(generateAdapter = true)
data class SendEventsDataStreamData(
    @Json(name = "status") val status : String,
    @Json(name = "is_final") val isFinal : Boolean,
    @Json(name = "start_conversation") val startConversation: String,
    @Json(name = "alternatives") val alternatives : List<String>,
    @Json(name = "confidence") val confidence : String,
    @Json(name = "end_speech_time") val endSpeechTime : String,
    @Json(name = "start_speech") val startSpeech: Double,
    @Json(name = "end_speech") val endSpeech: Double,
    @Json(name = "start_speech_time") val startSpeechTime : String,
)
