/*
 * Decodes a JSON string into an UnSentMessageFile with Moshi and reports every failure as one
 * UnSentMessageFileParsingException.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import javax.inject.Inject
import com.squareup.moshi.Moshi
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.SendFileException

class MoshiUnsentFileDecoder @Inject constructor(private val moshi: Moshi) {

    fun parseUnSentMessageFile(json: String): UnSentMessageFile {
        return try {
            moshi.adapter(UnSentMessageFile::class.java).fromJson(json)
                ?: throw SendFileException.UnSentMessageFileParsingException()
        } catch (e: Exception) {
            // Catches malformed JSON, missing fields and the null-result exception alike; the
            // cause is not attached to the rethrown exception.
            throw SendFileException.UnSentMessageFileParsingException()
        }
    }
}
