/*
 * Describes one scheduled message in a listing, using wire keys such as scheduledtype and
 * tochannelid that differ from the acknowledgement payload's keys.
 */
package trident.com.dialoga.apps.trident.domain.scheduled.event

import com.google.gson.annotations.SerializedName

data class ScheduledMessageEvent(
    @SerializedName("days") val days: String?,
    @SerializedName("id") val id: String,
    @SerializedName("message") val message: String,
    @SerializedName("per") val frequency: String?,
    @SerializedName("scheduledDate") val scheduledDate: Long,
    @SerializedName("scheduledtype") val recipientType: String,
    @SerializedName("subtype") val messageType: String,
    @SerializedName("tobroadcastlistid") val broadcastListId: String?,
    @SerializedName("tochannelid") val channelId: String?,
    @SerializedName("togroupid") val groupId: String?,
    @SerializedName("touserid") val memberId: String?,

    ) {
    /**
     * Gives Gson a no-argument constructor; the eleven positional values follow the primary order,
     * so every string starts empty and scheduledDate starts at 0 until overwritten.
     */
    constructor() : this(
        "", "", ""
        , "",
        0.toLong(),
        "",
        "",
        ""
        , "",
        "",
        "",
    )
}
