/*
 * Describes one IM log entry for Moshi, nesting a MezuImClientTimestamps and lists of
 * MezuImAttendedBy, MezuIMAbstract and MezuIMThotAssistChatMessage records. Properties with
 * nullable types may hold null, and thotAssistChat is the only one with a Kotlin default, which is
 * null.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuImLog(
    @Json(name = "clientTimestamps") val clientTimestamps: MezuImClientTimestamps,
    @Json(name = "imUserId") val imUserId: String,
    @Json(name = "clientType") val clientType: String?,
    @Json(name = "attendedBy") val attendedBy: List<MezuImAttendedBy>,
    @Json(name = "note") val note: String?,
    @Json(name = "id") val id: String,
    @Json(name = "bot") val bot: String,
    @Json(name = "historyId") val historyId: String,
    @Json(name = "recordType") val recordType: String,
    @Json(name = "sortTimestamp") val sortTimestamp: Long,
    @Json(name = "abstractList") val abstractList: List<MezuIMAbstract>?,
    @Json(name = "hasThotAssistData") val hasThotAssistData: Boolean?,
    @Json(name = "thotAssistChat") val thotAssistChat: List<MezuIMThotAssistChatMessage>? = null
)
