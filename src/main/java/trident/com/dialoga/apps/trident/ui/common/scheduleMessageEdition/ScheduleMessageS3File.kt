/*
 * Wraps an uploaded S3 file as an attachment: text returns its toJson2() JSON, and resolveText
 * returns its file name without using the context.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition

import android.app.Application
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File

data class ScheduleMessageS3File(private val uploadedS3File: UploadedS3File) : ScheduleMessageFile {
    override val text: String
        get() = uploadedS3File.toJson2()

    override fun resolveText(context: Application): String {
        return uploadedS3File.fileName
    }
}
