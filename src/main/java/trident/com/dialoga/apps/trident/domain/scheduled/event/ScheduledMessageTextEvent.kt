/*
 * Wraps the listed scheduled messages, defaulting to an empty list when absent.
 */
package trident.com.dialoga.apps.trident.domain.scheduled.event

import com.google.gson.annotations.SerializedName

class ScheduledMessageTextEvent {
    @SerializedName("list") val list: List<ScheduledMessageEvent> = emptyList()
}
