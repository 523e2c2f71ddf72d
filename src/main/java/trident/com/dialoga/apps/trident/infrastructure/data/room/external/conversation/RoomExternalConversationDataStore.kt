/*
 * Adapts two Room DAOs, one for conversations and one for messages, to the
 * ExternalConversationDataStore contract, so callers work with ExternalConversation and
 * ExternalConversationMessage objects and never with Room entities. Writes map domain objects to
 * entities through the shared mapper before passing them to a DAO, and reads map the DAO's
 * entities back the same way. The observe methods wrap DAO flows with map, so each new emission is
 * converted as it arrives. The class holds no state besides the two DAOs and the mapper, so its
 * methods need no call order.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage

class RoomExternalConversationDataStore(
    externalConversationDao: RoomExternalConversationDao,
    externalMessagesDao: RoomExternalMessagesDao
) : ExternalConversationDataStore {

    private val conversationDao = externalConversationDao
    private val messagesDao = externalMessagesDao
    /**
     * One mapper is built per store and reused by every conversion in this class.
     */
    private val mapper = RoomExternalConversationMapper()

    override suspend fun saveConversation(conversation: ExternalConversation) {
        val detached = mapper.toRoomConversation(conversation)
        conversationDao.insert(detached)
    }

    override fun observeAllConversations(): Flow<List<ExternalConversation>> {
        return conversationDao.observeAll().map { entities ->
            entities.map { entity -> mapper.toExternalConversation(entity) }
        }
    }

    override fun observeConversation(conversationId: String): Flow<ExternalConversation?> {
        // The when passes a null emission on as null instead of dropping it, so collectors also
        // see when no row matches the id.
        return conversationDao.observeById(conversationId).map { entity ->
            when (entity) {
                null -> null
                else -> mapper.toExternalConversation(entity)
            }
        }
    }

    override suspend fun saveConversations(conversations: List<ExternalConversation>) {
        // Makes one insert call per conversation, in list order, rather than one batch insert; an
        // empty list makes no DAO call.
        conversations.forEach { saveConversation(it) }
    }

    override suspend fun getConversations(): List<ExternalConversation> {
        val entities = conversationDao.getAll()
        return entities.map { entity -> mapper.toExternalConversation(entity) }
    }

    override suspend fun clearAll() {
        conversationDao.deleteOld()
    }

    override suspend fun deleteAll() {
        conversationDao.deleteAll()
    }

    override suspend fun findConversation(conversationId: String): ExternalConversation? {
        val entity = conversationDao.getById(conversationId)
        // Returns null when the DAO finds no row for the id; the mapper runs only on a found
        // entity.
        return entity?.let { e -> mapper.toExternalConversation(e) }
    }

    override suspend fun saveMessage(message: ExternalConversationMessage) {
        val detached = mapper.toRoomConversationMessage(message)
        messagesDao.insertMessage(detached)
    }

    override suspend fun deleteMessages(list: ArrayList<ExternalConversationMessage>) {
        // Messages are deleted by id alone, one DAO call per message; an empty list makes no call.
        for (message in list) {
            messagesDao.deleteById(message.id)
        }
    }

    override suspend fun getMessages(conversationId: String): List<ExternalConversationMessage> {
        val messages = messagesDao.getByConversationId(conversationId)
        return messages.map { entity -> mapper.toExternalConversationMessage(entity) }
    }

    suspend fun getLastIncomingMessage(convId: String): ExternalConversationMessage? {
        val message = messagesDao.findLastByConversationId(convId)
        return message?.let { entity -> mapper.toExternalConversationMessage(entity) }
    }

    override suspend fun saveMessages(messages: List<ExternalConversationMessage>) {
        // Messages with a null date are dropped before mapping, so a list of three messages with
        // one undated inserts two rows; if all are undated, insertMessages still runs, with an
        // empty list.
        val detached = messages
            .filter { it.date != null }
            .map { message -> mapper.toRoomConversationMessage(message) }

        messagesDao.insertMessages(ArrayList(detached))
    }

    suspend fun getAllMessages(): List<ExternalConversationMessage> {
        val messages = messagesDao.getAll()
        return messages.map { entity -> mapper.toExternalConversationMessage(entity) }
    }

    suspend fun getMessagesSnapshot(): List<ExternalConversationMessage> {
        throw NullPointerException()
    }

    /**
     * Makes two separate DAO calls, conversations first and then messages.
     */
    suspend fun clearCache() {
        conversationDao.deleteTransferred()
        messagesDao.purgeExpired()
    }

    override fun observeMessages(conversationId: String): Flow<List<ExternalConversationMessage>> {
        return messagesDao.observeMessages(conversationId).map { entities ->
            entities.map { entity -> mapper.toExternalConversationMessage(entity) }
        }
    }

    /**
     * Uses the DAO's findLatest query, unlike getLastMessage, which uses findLast; both return
     * null when the DAO finds nothing.
     */
    suspend fun getMessage(): ExternalConversationMessage? {
        val latest = messagesDao.findLatest()
        return latest?.let { entity -> mapper.toExternalConversationMessage(entity) }
    }

    suspend fun getLastMessage(): ExternalConversationMessage? {
        val last = messagesDao.findLast()
        return last?.let { entity -> mapper.toExternalConversationMessage(entity) }
    }

    override suspend fun deleteMessagesBefore(
        conversationId: String,
        timestampMillis: Long
    ): ExternalConversationMessage? {
        val message = messagesDao.findMessageByIdAndTime(conversationId, timestampMillis)
        return message?.let { entity -> mapper.toExternalConversationMessage(entity) }
    }

    /**
     * Removes the conversation row as well as its messages, in that order, with two separate DAO
     * calls.
     */
    override suspend fun deleteMessages(conversationId: String) {
        conversationDao.deleteById(conversationId)
        messagesDao.deleteByConversationId(conversationId)
    }
}
