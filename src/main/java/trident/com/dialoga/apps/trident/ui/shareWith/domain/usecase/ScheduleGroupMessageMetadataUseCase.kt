/*
 * Forwards a group text message and its schedule unchanged to
 * ScheduleMessagesAPI.scheduleGroupMessage, with the group id as recipient.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.shareWith.domain.api.ScheduleMessagesAPI
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.MessageSchedulingData

class ScheduleGroupMessageMetadataUseCase @Inject constructor(private val scheduleMessagesAPI: ScheduleMessagesAPI) {
    fun scheduleGroupMessage(groupId: String, text: String, schedulingData: MessageSchedulingData) {
        scheduleMessagesAPI.scheduleGroupMessage(groupId, text, schedulingData)
    }
}
