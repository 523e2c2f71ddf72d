/*
 * Sends an uploaded file to a member as a message and saves it locally. The request's text is the
 * S3 file's JSON and its messageId is the S3 file's id. No new id is generated, unlike
 * SendMessageToMemberUseCase, so the server message and the local ImMessageFile share the id.
 * After the send returns, the upload metadata is converted with toImMessageFile and saved.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MemberMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTaskWithMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.SendFileException
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.toImMessageFile

class SendUploadedFileMessageMetadataUseCase @Inject constructor(
    private val imMessageDataSource: ImMessageDataSource,
    private val sendMemberMessagesAPI: SendMemberMessagesAPI,
    private val userDataSource: UserDataSource
) {
    /**
     * Only the missing user case is declared for Java callers. Exceptions from the API call or the
     * save pass through undeclared.
     */
    @Throws(SendFileException.NoUserException::class)
    suspend fun sendFileMessage(to: String, uploadedFileMetadata: UploadTaskWithMetadata) {
        val user = userDataSource.getUser() ?: throw SendFileException.NoUserException()

        // This one timestamp feeds tms, the time zone offset lookup and the local message date.
        val timestamp = Date(uploadedFileMetadata.s3File.timestamp)
        val zone = TimeZone.getDefault()
        // The offset is in minutes at the file's timestamp. For example, UTC-5 gives -18000000 /
        // 60000 = -300.
        val memberMessage = MemberMessageRequest(
            userId = user.userId,
            duid = user.duid,
            text = uploadedFileMetadata.s3File.toJson2(),
            timeZoneOffset = zone.getOffset(timestamp.time) / (1000 * 60),
            timeZone = zone.id,
            tms = timestamp.time,
            to = to,
            responseTo = null,
            messageId = uploadedFileMetadata.s3File.id,
            userForwarding = null
        )

        sendMemberMessagesAPI.sendMemberMessage(memberMessage)

        // The whole s3File is passed along with its id, name and mime type, so the local message
        // is built from the same model that was sent.
        val message = uploadedFileMetadata.metadata.toImMessageFile(
            uploadedFileMetadata.s3File.id,
            timestamp,
            to,
            uploadedFileMetadata.s3File.fileName,
            uploadedFileMetadata.s3File.mimeType,
            uploadedFileMetadata.s3File
        )

        // The save is reached only if sendMemberMessage did not throw.
        imMessageDataSource.saveMessage(message)
    }
}
