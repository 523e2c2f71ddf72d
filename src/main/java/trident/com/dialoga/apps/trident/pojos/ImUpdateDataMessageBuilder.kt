package trident.com.dialoga.apps.trident.pojos

import java.util.Date
import java.util.TimeZone

/** Builds the "/updateData" command that asks the server to send the user's data again. */
class ImUpdateDataMessageBuilder(private val userId: String, private val applicationId: String) {

    fun buildUserMessage(includeMultimedia: Boolean): ImUserMessage {
        val timeZone = TimeZone.getDefault()
        val now = Date()
        return ImUserMessage().apply {
            type = 102
            userId = this@ImUpdateDataMessageBuilder.userId
            deviceId = applicationId
            markReady()
            // The multimedia flag rides as the command's argument.
            content = "/updateData $includeMultimedia"
            offset = timeZone.getOffset(now.time) / 60000
            timeZoneId = timeZone.id
            timestamp = now.time
        }
    }
}
