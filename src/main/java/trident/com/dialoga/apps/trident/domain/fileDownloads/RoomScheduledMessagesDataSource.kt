/*
 * Implements the scheduled-messages data source by forwarding every call to the scheduled DAO,
 * which it fetches from the injected Room database each time. The write methods are plain
 * non-suspend calls, so the caller picks the thread. get and getAll return the DAO's Flows
 * unchanged.
 */
package trident.com.dialoga.apps.trident.domain.fileDownloads

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.domain.scheduled.datasource.ScheduledMessagesDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled.dto.RoomScheduledMessage

class RoomScheduledMessagesDataSource @Inject constructor(
    private val roomDatabase: RoomDatabase,
) : ScheduledMessagesDataSource {
    override fun deleteById(messageId: String) {
        roomDatabase.database.getScheduledDao().deleteById(messageId)
    }

    override fun insertAll(scheduledMessages: ArrayList<RoomScheduledMessage>) {
        // Uses the DAO's replaceAll, not an insert, so whatever that method does to existing rows
        // applies here.
        roomDatabase.database.getScheduledDao().replaceAll(scheduledMessages)
    }
    override fun insert(scheduledMessage: RoomScheduledMessage) {
        roomDatabase.database.getScheduledDao().insert(scheduledMessage)
    }

    override fun update(scheduledMessage: RoomScheduledMessage) {
        roomDatabase.database.getScheduledDao().update(scheduledMessage)
    }

    override fun get(scheduledMessageId: String): Flow<RoomScheduledMessage?> = roomDatabase.database.getScheduledDao().get(scheduledMessageId)

    override fun getAll(): Flow<List<RoomScheduledMessage>> = roomDatabase.database.getScheduledDao().getAll()
}
