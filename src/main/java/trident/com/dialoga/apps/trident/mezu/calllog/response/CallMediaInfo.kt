/*
 * Holds media details read from JSON: two flags, four strings, two integers, a thotAssist flag and
 * two nested objects. Every property is nullable.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only tagger, frc and thotAssist declare defaults, so CallMediaInfoJsonAdapter tracks just those
 * three in its mask. The other properties must always be passed, even when null.
 */
@JsonClass(generateAdapter = true)
data class CallMediaInfo(
    @Json(name = "recording")
    val recording: Boolean?,
    @Json(name = "transcription")
    val transcription: Boolean?,
    @Json(name = "language")
    val remoteLanguage: String?,
    @Json(name = "gender")
    val remoteGender: String?,
    @Json(name = "incoming_voice_id")
    val remoteVoiceId: String?,
    @Json(name = "outgoing_voice_id")
    val localVoiceId: String?,
    @Json(name = "tagger")
    val tagger: MezuCallMediaTagger? = null,
    @Json(name = "incoming_emotion")
    val incomingEmotion: Int?,
    @Json(name = "outgoing_emotion")
    val outgoingEmotion: Int?,
    @Json(name = "frc")
    val frc: GetCallsCallFCR? = null,
    @Json(name = "thotAssist")
    val thotAssist: Boolean? = null
)
{
    companion object
}
