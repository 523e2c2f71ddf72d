/*
 * Holds a body's uid, an optional url and two alternative transcription lists, each defaulted so
 * any key may be absent.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendEventsDataBody(
    @Json(name = "uid") val uid: String = "",
    @Json(name = "url") val url: String? = null,
    @Json(name = "transcriptions") val transcriptionsParam: List<SendEventsDataTranscription>? = null,
    @Json(name = "transcription") val transcriptionParam: List<SendEventsDataTranscription>? = null,
) {
    /**
     * Prefers transcriptions over transcription even when it is an empty list; only when both are
     * null does this return an empty list.
     */
    fun getTranscriptions(): List<SendEventsDataTranscription> = transcriptionsParam ?: transcriptionParam ?: emptyList()
}
