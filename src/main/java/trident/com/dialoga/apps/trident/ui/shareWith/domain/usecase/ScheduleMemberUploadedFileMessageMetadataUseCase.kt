/*
 * Schedules a direct message that refers to an uploaded file. Only the task's S3 file key reaches
 * ScheduleMessagesAPI.scheduleMemberFileMessage; the rest of the upload task's metadata is
 * dropped.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTaskWithMetadata
import trident.com.dialoga.apps.trident.ui.shareWith.domain.api.ScheduleMessagesAPI
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.MessageSchedulingData

class ScheduleMemberUploadedFileMessageMetadataUseCase @Inject constructor(private val scheduleMessagesAPI: ScheduleMessagesAPI) {
    fun scheduleMemberFileMessage(memberId: String, task: UploadTaskWithMetadata, schedulingData: MessageSchedulingData) {
        scheduleMessagesAPI.scheduleMemberFileMessage(memberId, task.s3File.fileKey, schedulingData)    }
}
