/*
 * Forwards a channel text message and its schedule unchanged to
 * ScheduleMessagesAPI.scheduleChannelMessage, with the channel id as recipient. It returns nothing
 * and adds no checks.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.shareWith.domain.api.ScheduleMessagesAPI
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.MessageSchedulingData

class ScheduleChannelMessageMetadataUseCase @Inject constructor(private val scheduleMessagesAPI: ScheduleMessagesAPI) {
    fun scheduleChannelMessage(channelId: String, text: String, schedulingData: MessageSchedulingData) {
        scheduleMessagesAPI.scheduleChannelMessage(channelId, text, schedulingData)
    }
}
