/*
 * Declares how scheduled messages reach members, groups and channels, either as text or as a file
 * referenced by key. Timing and repetition come from MessageSchedulingData.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.api

import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.MessageSchedulingData

interface ScheduleMessagesAPI {
    fun scheduleMemberMessage(recipient: String, text: String, scheduleData: MessageSchedulingData)
    /**
     * The key is a stored file's key; the upload use cases pass the task's S3 file key here.
     */
    fun scheduleMemberFileMessage(recipient: String, key: String, scheduleData: MessageSchedulingData)
    fun scheduleGroupMessage(recipient: String, text: String, scheduleData: MessageSchedulingData)
    fun scheduleGroupFileMessage(recipient: String, key: String, scheduleData: MessageSchedulingData)
    fun scheduleChannelMessage(recipient: String, text: String, scheduleData: MessageSchedulingData)
    fun scheduleChannelFileMessage(recipient: String, key: String, scheduleData: MessageSchedulingData)
}
