/*
 * Holds an acknowledgement payload, mapping wire keys such as text, per, scheduledType and
 * recipient onto differently named properties. Several fields are nullable, so an explicit JSON
 * null can still reach them despite their defaults.
 */
package trident.com.dialoga.apps.trident.domain.scheduled.event

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, which lets Gson
 * keep these defaults for missing keys.
 */
data class ScheduledAckMessage(

    @SerializedName("days") val days: String? = "",
    @SerializedName("fromuserid") private val from: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("text") val message: String = "",
    @SerializedName("per") val frequency: String? = "",
    @SerializedName("scheduledDate") val scheduledDate: Long = 0,
    @SerializedName("scheduledType") val recipientType: String = "",
    @SerializedName("subtype") var messageType: String = "",
    @SerializedName("broadcastListId") val broadcastListId: String? = "",
    @SerializedName("channelId") val channelId: String? = "",
    @SerializedName("groupId") val groupId: String? = "",
    @SerializedName("recipient") val memberId: String? = ""

)
