/*
 * Saves a received member message by handing it to the member messages data source, keyed by the
 * to argument.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistMemberMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage

class ReceivedThotAssistMemberMessageUseCase @Inject constructor(
    private val memberMessagesDataSource: ThotAssistMemberMessagesDataSource
) {
    /**
     * This is the same to key that the member send use case uses when it saves local copies of
     * sent text.
     */
    suspend fun receive(to: String, message: ThotAssistMessage) {
        memberMessagesDataSource.saveMessage(to, message)
    }
}
