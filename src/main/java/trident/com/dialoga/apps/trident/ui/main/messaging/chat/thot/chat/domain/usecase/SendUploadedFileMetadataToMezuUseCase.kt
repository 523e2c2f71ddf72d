/*
 * Builds a RemoteThotFileMessage describing an already uploaded file and passes it to
 * ThotMessagesAPI.sendFileMessage. The caller supplies the message id, prompt and timestamp, while
 * the user, the device time zone and the language from LocaleUserLanguageResolver are filled in
 * here.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase

import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.locale.LocaleUserLanguageResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.api.ThotMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.entities.RemoteThotFileMessage

class SendUploadedFileMetadataToMezuUseCase @Inject constructor(
    private val thotMessagesAPI: ThotMessagesAPI,
    private val userDataSource: UserDataSource,
    private val userLanguageResolver: LocaleUserLanguageResolver
) {

    fun sendUploadedFileMetadata(
        message: String,
        messageId: String,
        prompt: String,
        now: Date
    ) {
        // Without a stored user the call returns silently and nothing is sent.
        val currentUser = userDataSource.getUser() ?: return
        val currentTimeZone = TimeZone.getDefault()
        val obtainedLanguage = userLanguageResolver.resolveSupportedLanguage()
        // The offset is computed as in the text path, milliseconds at now divided by 60000, so
        // UTC-5 gives -300; the message argument goes into the file field.
        val item = RemoteThotFileMessage(
            // UTC offset in minutes
            timeZoneOffset = (currentTimeZone.getOffset(now.time)/60000),
            tms = now.time,
            userId = currentUser.userId,
            duid = currentUser.duid,
            prompt = prompt,
            timeZone = currentTimeZone.id,
            lang = obtainedLanguage,
            messageId = messageId,
            file = message,
        )
        thotMessagesAPI.sendFileMessage(item)
    }
}
