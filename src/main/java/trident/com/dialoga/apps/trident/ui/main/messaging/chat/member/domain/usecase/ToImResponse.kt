/*
 * Builds an ImMessageFile with status SENT from an upload metadata response. The uploaded file's
 * toJson2 output becomes the message content, and the response's data.url is passed alongside the
 * filename and file type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import java.util.Date

import trident.com.dialoga.apps.trident.domain.models.UploadedS3File
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetadataResponse

fun UploadMetadataResponse.toImMessageFile(messageId: String, now: Date, memberId: String, filename: String, fileType: String, uploadedS3File: UploadedS3File) : ImMessageFile {
    return ImMessageFile(messageId, now, uploadedS3File.toJson2(), null, 9, memberId, MessageStatus.SENT, null, false, null, filename, data.url, fileType)
}
