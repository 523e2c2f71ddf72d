/*
 * Starts a background pass that walks the ids from getPendingMessageIds. For each id whose
 * countUnread is above MAX_MESSAGE_COUNT, it passes the excess to updateMessageStatus. Errors are
 * logged rather than thrown.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi

/**
 * Umbral por encima del cual se recorta el exceso de cada entrada.
 */
private const val MAX_MESSAGE_COUNT = 1000

class CleanUpOldMemberMessagesUseCase @Inject constructor(
    private val imMessageDataSource: ImMessageDataSource,
    private val userDataSource: UserDataSource,
    private val tridentScope: TridentScope,
    private val loggerApi: LoggerApi
) {

    fun cleanUpOldMessages() {
        val user = userDataSource.getUser()
        // A missing user, or a user without a userId, ends the call before any coroutine starts.
        if (user == null || user.userId == null) {
            return // Sin usuario, no limpiar
        }
        // launch returns at once, so the caller cannot wait for the pass or see its outcome.
        tridentScope.launch(Dispatchers.IO) {
            try {
                val messageIds = imMessageDataSource.getPendingMessageIds()

                for (messageId in messageIds) {
                    // A null count skips only this id, and the loop moves on to the next one.
                    val currentCount = imMessageDataSource.countUnread(messageId) ?: continue
                    // The check is strictly greater, so 1000 is left alone, while 1250 sends 1250
                    // - 1000 = 250.
                    if (currentCount > MAX_MESSAGE_COUNT) {
                        // Reducir al umbral actual
                        imMessageDataSource.updateMessageStatus(messageId, currentCount - MAX_MESSAGE_COUNT)
                    }
                }
            } catch (e: Exception) {
                loggerApi.logError(e, TAG, TAG )
            }
        }
    }

    companion object {
        private const val TAG = "CleanUpOldMemberMessagesUseCase"
    }
}
