/*
 * Hands a member id to the member message source and returns that source's flow of assistant
 * messages as it is, with no filtering or conversion in between.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistMemberMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage

class LoadThotAssistMemberMessagesUseCase @Inject constructor(
    private val thotAssistMemberMessagesDataSource: ThotAssistMemberMessagesDataSource
) {
    fun loadMemberMessages(memberId : String): Flow<List<ThotAssistMessage>> =
        thotAssistMemberMessagesDataSource.observeMessages(memberId)
}
