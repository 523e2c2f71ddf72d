/*
 * Holds the per-call media settings read from a calls response. The recording and transcription
 * flags default to false, and tagger, the emotion values, fcr and thotAssist default to null, so
 * their keys may be absent from the JSON.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCallsCallMedia(
    @Json(name = "recording") val recording: Boolean = false,
    @Json(name = "transcription") val transcription: Boolean = false,
    @Json(name = "language") val language: String?,
    @Json(name = "gender") val gender: String?,
    @Json(name = "incoming_voice_id") val incomingVoiceId: String?,
    @Json(name = "outgoing_voice_id") val outgoingVoiceId: String?,
    @Json(name = "tagger") val tagger: MezuCallMediaTagger? = null,
    @Json(name = "incoming_emotion") val incomingEmotion: Int? = null,
    @Json(name = "outgoing_emotion") val outgoingEmotion: Int? = null,
    @Json(name = "fcr") @FCRType val fcr: String? = null,
    @Json(name = "thotAssist") val thotAssist: Boolean? = null
)
