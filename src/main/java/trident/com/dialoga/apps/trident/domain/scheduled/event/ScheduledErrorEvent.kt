/*
 * Models an error event read by Gson, whose fields have no getters declared here.
 */
package trident.com.dialoga.apps.trident.domain.scheduled.event

import com.google.gson.annotations.SerializedName

class ScheduledErrorEvent {
    @SerializedName("messageId") private val messageId: String = ""
    @SerializedName("tms") private var tms: Long = 0
    @SerializedName("from") private val from: String = ""
    /**
     * error stays null if the JSON omits it; errorCode falls back to 0.
     */
    @SerializedName("error") private var error: String? = null
    @SerializedName("errorCode") private var errorCode: Int = 0

    companion object
}
