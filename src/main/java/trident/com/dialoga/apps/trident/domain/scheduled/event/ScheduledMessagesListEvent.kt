/*
 * Models a listing response: a success flag plus an optional text wrapper holding
 * ScheduledMessageEvent items.
 */
package trident.com.dialoga.apps.trident.domain.scheduled.event

import com.google.gson.annotations.SerializedName

class ScheduledMessagesListEvent {
    @SerializedName("from") private val from: String = ""
    @SerializedName("type") private val type: String = ""
    @SerializedName("tms") private var tms: Long = 0
    @SerializedName("success") var success: Boolean = false
        private set
    /**
     * Null unless the JSON carries text; only this class can set it.
     */
    @SerializedName("text") var text: ScheduledMessageTextEvent? = null
        private set

    companion object
}
