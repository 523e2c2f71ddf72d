package trident.com.dialoga.apps.trident.domain.im

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.pojos.ImMessage

/**
 * Most calls report their outcome as Boolean?; the interface itself leaves unsaid when null is
 * returned rather than false.
 */
interface ImMessageDataSource {
	/**
	 * Each emission carries the full message list for one conversation.
	 */
	fun observeMessages(convId: String): Flow<List<ImMessage>>
	suspend fun getConversationMessages(convId: String): Boolean?
	suspend fun saveMessage(msg: ImMessage)
	suspend fun saveMessages(msgs: List<ImMessage>): Boolean?
	suspend fun updateMessageText(messageId: String, text: String): Boolean?
	suspend fun updateMessageTimestamp (messageId: String, timestamp: Int): Boolean?
	suspend fun getMessage(messageId: String): Boolean?
	suspend fun deleteMessages(convId: String) : Boolean?
	suspend fun clearConversation(convId: String): Boolean?
	suspend fun deleteConversation(convId: String): Boolean?
	suspend fun markMessageSent(id: String): Boolean?
	suspend fun getPendingMessageIds(): List<String>
	suspend fun countUnread(convId: String): Int?
	suspend fun updateMessageStatus(id: String, status: Int)
	suspend fun getAllMessages(): List<ImMessage>
}
