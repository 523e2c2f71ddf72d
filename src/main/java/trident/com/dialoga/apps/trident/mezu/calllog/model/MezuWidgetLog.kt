/*
 * Holds one widget log record decoded from JSON by Moshi's generated adapter, which maps each JSON
 * key to a property. The class body adds read-only views that turn its optional fields into values
 * callers can use directly.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Several JSON keys differ from property names, such as "attendedBy" mapping to widgetAttendedBy.
 * A Kotlin default such as false for agentWebPushCallback applies only when the key is absent,
 * while an explicit JSON null still yields null.
 */
@JsonClass(generateAdapter = true)
data class MezuWidgetLog(
    @Json(name = "id")
    val id: String,

    @Json(name = "note")
    val note: String?,

    @Json(name = "widgetUserId")
    val widgetUserId: String,

    @Json(name = "widgetType")
    val widgetType: String,

    @Json(name = "widgetTimestamps")
    val widgetTimestamps: MezuWidgetLogTimestamps,

    @Json(name = "attendedBy")
    val widgetAttendedBy: List<MezuWidgetAttendedBy>,

    @Json(name = "widgetAbstractList")
    val _abstract: List<MezuWidgetAbstract>?,

    @Json(name = "emotionsResult")
    val _emotionsResult: MezuWidgetEmotions?,

    @Json(name = "emotions")
    val _emotions: MezuWidgetEmotions?,

    @Json(name = "languages")
    val languages: MezuWidgetLanguages?,

    @Json(name = "groupId")
    val groupId: String?,

    @Json(name = "transfers")
    val transfers: List<MezuWidgetTransfer>?,

    @Json(name = "agentWebPushCallback")
    val agentWebPushCallback: Boolean? = false,

    @Json(name = "webPushData")
    val webPushData: MezuWidgetWebPushData? = null,

    @Json(name = "hasThotAssistData")
    val hasThotAssistData: Boolean?,

    @Json(name = "thotAssistChat")
    val thotAssistChat: List<MezuWidgetThotAssistChatMessage>? = null,
) {
    /**
     * Recomputed on every read, so a record whose "widgetAbstractList" was null or absent gives an
     * empty list instead of null.
     */
    val abstractListOrEmpty: List<MezuWidgetAbstract>
        get() = _abstract.orEmpty()

    /** Dataset de emociones: prioriza `_emotionsResult`; usa `_emotions` si es nulo. */
    fun resolveEmotions(): MezuWidgetEmotions? = _emotionsResult ?: _emotions
}
