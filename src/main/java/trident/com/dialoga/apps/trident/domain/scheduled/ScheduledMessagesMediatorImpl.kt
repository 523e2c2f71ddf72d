/*
 * Converts scheduled messages between the domain model and a stored form with one mapper, and
 * hands persistence to the data source. Writes convert each message and pass it straight through.
 * Reads map each stored message back and then set recipientName through findName, which asks the
 * contact list, the channel store or the broadcast list mediator, depending on the recipient type.
 * Because findName suspends, it runs inside the flow's map, so every emission repeats those
 * lookups.
 */
package trident.com.dialoga.apps.trident.domain.scheduled

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator
import trident.com.dialoga.apps.trident.domain.scheduled.datasource.ScheduledMessagesDataSource
import trident.com.dialoga.apps.trident.domain.scheduled.mapper.ScheduledMessageDtoMapper
import trident.com.dialoga.apps.trident.domain.scheduled.model.RecipientType
import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore

class ScheduledMessagesMediatorImpl @Inject constructor(
    private val scheduledMessagesDataSource: ScheduledMessagesDataSource,
    private val broadcastListMediator: BroadcastListMediator,
    private val imContactListDataSource: IMContactListDataSource,
    private val channelDataStore: ChannelDataStore
) : ScheduledMessagesMediator {

    private val mapper = ScheduledMessageDtoMapper()

    /**
     * Resolves the display name by recipient type; GROUP and CHANNEL both read the channel
     * store. A recipient that is not found yields an empty string, never null.
     */
    private suspend fun findName(message: ScheduledMessage): String {
        val name = when (message.recipientType) {
            RecipientType.USER -> imContactListDataSource.findContact(message.recipientId)?.name
            RecipientType.GROUP, RecipientType.CHANNEL -> channelDataStore.get(message.recipientId)?.name
            RecipientType.BROADCAST -> broadcastListMediator.get(message.recipientId)?.name
        }
        return name ?: ""
    }

    override fun insert(scheduledMessage: ScheduledMessage) = scheduledMessagesDataSource.insert(
        mapper.toRoomMessage(scheduledMessage)
    )

    override fun update(scheduledMessage: ScheduledMessage) = scheduledMessagesDataSource.update(
        mapper.toRoomMessage(scheduledMessage)
    )

    override fun get(scheduledMessageId: String): Flow<ScheduledMessage?> {
        // A missing row emits null, which skips both the mapping and the name lookup; the mapped
        // object is changed in place to set recipientName.
        return scheduledMessagesDataSource.get(scheduledMessageId).map { message ->
            message?.let { mapper.toScheduledMessage(it) }?.also { it.recipientName = findName(it) }
        }
    }

    override fun getAll(): Flow<List<ScheduledMessage>> {
        return scheduledMessagesDataSource.getAll().map { messages ->
            messages.map { msg ->
                mapper.toScheduledMessage(msg).also { it.recipientName = findName(it) }
            }
        }
    }

    override fun deleteMessage(messageId: String) = scheduledMessagesDataSource.deleteById(messageId)

    override fun saveAll(scheduledMessages: ArrayList<ScheduledMessage>) {
        // The mapped messages go into a new ArrayList before a single insertAll call; an empty
        // input still makes that call, with an empty list.
        val messages = ArrayList(scheduledMessages.map { mapper.toRoomMessage(it) })
        scheduledMessagesDataSource.insertAll(messages)
    }
}
