/*
 * Declares how scheduled messages are saved, updated, deleted and read back as flows, where a
 * single lookup can emit null when no message matches.
 */
package trident.com.dialoga.apps.trident.domain.scheduled

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage

interface ScheduledMessagesMediator {

    fun insert(scheduledMessage: ScheduledMessage)

    fun update(scheduledMessage: ScheduledMessage)

    fun get(scheduledMessageId: String): Flow<ScheduledMessage?>

    fun getAll(): Flow<List<ScheduledMessage>>

    fun deleteMessage(messageId: String)

    fun saveAll(scheduledMessages: ArrayList<ScheduledMessage>)
}
