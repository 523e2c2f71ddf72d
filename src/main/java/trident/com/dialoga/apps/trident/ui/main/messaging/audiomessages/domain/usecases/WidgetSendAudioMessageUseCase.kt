/*
 * Sends a recorded audio file into a widget chat. It first checks that a user exists and that the
 * file is not empty, then converts the file and uploads the converted copy. When the upload
 * answers, it posts a file message to the widget API that refers to the uploaded object. The
 * converted file is deleted after either the upload response or the upload error. A conversion
 * failure is logged and rethrown to the caller, while a missing user makes the call return
 * silently.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases

import android.net.Uri
import trident.com.dialoga.apps.trident.comms.downloadmanager.UploadResponse
import trident.com.dialoga.apps.trident.comms.sockets.MezuFileUploader
import trident.com.dialoga.apps.trident.comms.sockets.uploads.FileCallback
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioMessageConverter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.WidgetAudioFileMessageRequest
import java.io.File
import java.util.Date

class WidgetSendAudioMessageUseCase(
    private val userDataSource: UserDataSource,
    private val mezuFileUploader: MezuFileUploader,
    private val audioMessageConverter: AudioMessageConverter,
    private val loggerApi: LoggerApi,
    private val widgetAPI: WidgetAPI
) {

    companion object {
        private const val TAG = "SendAudioMessageUseCase"
    }

    /**
     * (Widget) Sends the given audio message file
     */
    operator fun invoke(audioMessageFile: File, chatId: String) {
        val user = userDataSource.getUser() ?: return

        // The size check runs before conversion, so an empty recording throws
        // SendAudioMessageUseCaseException.EmptyFile and not the Widget variant of the same name.
        if (audioMessageFile.length() == 0L) {
            throw SendAudioMessageUseCaseException.EmptyFile
        }

        //  conversion of audio messages
        val converterResult = audioMessageConverter.convert(audioMessageFile)
        if (converterResult.isSuccess) {
            // isSuccess was just checked, so getOrNull holds the converted file.
            val audioMessageFileToUpload: File = converterResult.getOrNull()!!
            val timestamp: Date = Date()
            // For example, chatId "abc" at time 5000 ms gives the clientID "abc.5000". The same
            // string serves as the upload's client ID and as the message's messageId.
            val clientID = "$chatId.${timestamp.time}"

            // upload file
            mezuFileUploader.sendFile(
                audioMessageFileToUpload.name,
                Uri.fromFile(audioMessageFileToUpload),
                clientID,
                System.currentTimeMillis(),
                object : FileCallback {
                    override fun onUploadResponse(
                        uploadedS3File: UploadedS3File,
                        uploadResponse: UploadResponse,
                    ) {
                        // The uploaded object's JSON becomes the fileMessage field, and
                        // timestamp.time is sent as now, so the message time matches the clientID
                        // suffix.
                        val jsonS3File = uploadedS3File.toJson2()
                        val fileMessage = WidgetAudioFileMessageRequest(
                            userId = user.userId,
                            now = timestamp.time,
                            duid = user.duid,
                            fileMessage = jsonS3File,
                            chatId = chatId,
                            messageId = clientID
                        )

                        widgetAPI.sendAudioFileMessage(fileMessage)
                        audioMessageFileToUpload.delete()
                    }

                    override fun onUploadProgress(uploadedS3File: UploadedS3File, progress: Int) {}

                    override fun onUploadError(s: String?, e: Exception) {
                        audioMessageFileToUpload.delete()
                        throw e
                    }

                    override fun onUploadComplete(uploadedS3File: UploadedS3File) {}
                }).execute()
        } else {
            loggerApi.logWarning(TAG, "conversion error: ${converterResult.exceptionOrNull()}")
            // exceptionOrNull is non-null for every failed Result, so this branch always throws.
            converterResult.exceptionOrNull()?.let {
                throw it
            }
        }
    }

}
