/*
 * Models an acknowledgement event read by Gson, exposing only the operation, the subtype and an
 * optional ScheduledAckMessage payload, while the id, timestamp and sender stay private.
 */
package trident.com.dialoga.apps.trident.domain.scheduled.event

import com.google.gson.annotations.SerializedName

class ScheduledAckEvent {
    @SerializedName("messageId") private val messageId: String = ""
    @SerializedName("tms") private var tms: Long = 0
    @SerializedName("operation") val operation: String = ""
    /**
     * Stays null unless the JSON carries data, and only this class can set it, so readers must
     * null-check.
     */
    @SerializedName("data") var data: ScheduledAckMessage? = null
        private set
    @SerializedName("from") private val from: String = ""
    @SerializedName("subtype") val subType: String = ""

    companion object
}
