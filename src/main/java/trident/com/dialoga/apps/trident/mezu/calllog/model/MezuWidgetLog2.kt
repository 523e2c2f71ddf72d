/*
 * Holds one widget call-log record that Moshi reads from JSON, with each property bound to its
 * JSON key by @Json. Four properties are non-null and the rest may be null. Two helpers hide the
 * nullable abstract list and the two alternative emotions fields.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The defaults on agentWebPushCallback, webPushData and thotAssistChat apply only when the key is
 * absent, not when the JSON holds an explicit null.
 */
@JsonClass(generateAdapter = true)
data class MezuWidgetLog2(
    @Json(name = "chatId") val chatId: String?,
    @Json(name = "callId") val callId: String?,
    @Json(name = "videoId") val videoId: String?,
    @Json(name = "note") val note: String?,
    @Json(name = "widgetUserId") val widgetUserId: String,
    @Json(name = "widgetType") val widgetType: String,
    @Json(name = "widget") val widgetTimestamps: MezuWidgetLogTimestamps,
    @Json(name = "attendedBy") val widgetAttendedBy: List<MezuWidgetAttendedBy>,
    @Json(name = "widgetAbstractList") val _abstract: List<MezuWidgetAbstract>?,
    @Json(name = "emotionsResult") val _emotionsResult: MezuWidgetEmotions?,
    @Json(name = "emotions") val _emotions: MezuWidgetEmotions?,
    @Json(name = "languages") val languages: MezuWidgetLanguages?,
    @Json(name = "groupId") val groupId: String?,
    @Json(name = "transfers") val transfers: List<MezuWidgetTransfer>?,
    @Json(name = "agentWebPushCallback") val agentWebPushCallback: Boolean? = false,
    @Json(name = "webPushData") val webPushData: MezuWidgetWebPushData? = null,
    @Json(name = "hasThotAssistData") val hasThotAssistData: Boolean?,
    @Json(name = "thotAssistChat") val thotAssistChat: List<MezuWidgetThotAssistChatMessage>? = null
) {
    /**
     * A missing or null widgetAbstractList yields an empty list, so callers can iterate without
     * null checks.
     */
    fun getAbstractListOrEmpty(): List<MezuWidgetAbstract> {
        return _abstract ?: emptyList()
    }

    /**
     * Prefers emotionsResult and falls back to emotions only when it is null, so the result is
     * null only if both are null.
     */
    fun getEmotionsResultOrEmotions(): MezuWidgetEmotions? {
        return _emotionsResult ?: _emotions
    }
}
