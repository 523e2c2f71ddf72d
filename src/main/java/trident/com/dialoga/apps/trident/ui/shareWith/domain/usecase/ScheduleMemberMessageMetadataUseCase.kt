/*
 * Forwards a member text message and its schedule unchanged to
 * ScheduleMessagesAPI.scheduleMemberMessage, with the member id as recipient.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.shareWith.domain.api.ScheduleMessagesAPI
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.MessageSchedulingData

class ScheduleMemberMessageMetadataUseCase @Inject constructor(private val scheduleMessagesAPI: ScheduleMessagesAPI) {
    fun scheduleMemberMessage(memberId: String, text: String, schedulingData: MessageSchedulingData) {
        scheduleMessagesAPI.scheduleMemberMessage(memberId, text, schedulingData)
    }
}
