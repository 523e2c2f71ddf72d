package trident.com.dialoga.apps.trident.domain.im

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.pojos.ImMessage

/**
 * Member and THOT chat messages, stored per conversation (the other party's id, "remote" for THOT).
 * The member names are the ones the callers use; each comment tells what the member does.
 */
interface ImMessageDataSource {
	/**
	 * Each emission carries the full message list for one conversation.
	 */
	fun observeMessages(convId: String): Flow<List<ImMessage>>
	/** Deletes every stored message of the conversation. */
	suspend fun getConversationMessages(convId: String)
	suspend fun saveMessage(msg: ImMessage)
	suspend fun saveMessages(msgs: List<ImMessage>)
	/** Replaces the stored text (the message JSON) of one message. */
	suspend fun updateMessageText(messageId: String, text: String)
	/** Sets the status code (MessageStatus.value) of one message. */
	suspend fun updateMessageTimestamp(messageId: String, status: Int)
	/** The newest message of the conversation, or null when it has none. */
	suspend fun getMessage(convId: String): ImMessage?
	/** The message with this id, or null. */
	suspend fun deleteMessages(messageId: String): ImMessage?
	/** Marks one message READ. */
	suspend fun clearConversation(messageId: String)
	/** The oldest message of the conversation, or null when it has none. */
	suspend fun deleteConversation(convId: String): ImMessage?
	/** Deletes the message with this id. */
	suspend fun markMessageSent(messageId: String)
	/** The ids of every conversation that has stored messages. */
	suspend fun getPendingMessageIds(): List<String>
	/** How many messages the conversation holds. */
	suspend fun countUnread(convId: String): Int?
	/** Deletes the conversation's [count] oldest messages. */
	suspend fun updateMessageStatus(convId: String, count: Int)
	/** The messages still waiting for the server's acknowledgement (status SENT). */
	suspend fun getAllMessages(): List<ImMessage>
}
