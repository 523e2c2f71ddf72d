/*
 * Builds the ImUserMessage of type 103 that carries the "/activateChatService" command, together
 * with the user and device ids, the current timestamp, and the local time zone's id and UTC
 * offset.
 */
package trident.com.dialoga.apps.trident.pojos

import java.util.Date
import java.util.TimeZone

class ActivateChatServiceMessageBuilder(private val userId: String, private val duid: String) {

    fun build() : ImUserMessage {
        val timeZone = TimeZone.getDefault()
        // A single Date supplies both the offset and the timestamp, so they describe the same
        // instant, including any daylight-saving shift.
        val now = Date()
        // Converts the offset from milliseconds to minutes; for UTC+2 this is 7200000 / 60000 =
        // 120.
        val offset = timeZone.getOffset(now.time) / 60000

        return ImUserMessage().apply {
            this.type = 103
            // The this@ label is needed because ImUserMessage has its own userId, which the
            // unqualified name would resolve to inside apply.
            this.userId = this@ActivateChatServiceMessageBuilder.userId
            this.deviceId = this@ActivateChatServiceMessageBuilder.duid
            this.markReady()
            this.content = "/activateChatService"
            this.offset=offset
            this.timeZoneId = timeZone.id
            this.timestamp = now.time
        }
    }

}
