/*
 * Defines storage operations over Room scheduled-message records: single and bulk writes, deletion
 * by id, and reads exposed as Flows.
 */
package trident.com.dialoga.apps.trident.domain.scheduled.datasource

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled.dto.RoomScheduledMessage

interface ScheduledMessagesDataSource {

    fun deleteById(id: String)

    /**
     * Takes ArrayList rather than List, so a caller holding a read-only List must copy it first.
     */
    fun insertAll(messages: ArrayList<RoomScheduledMessage>)

    fun insert(message: RoomScheduledMessage)

    fun update(message: RoomScheduledMessage)

    /**
     * The element type is nullable, so collectors must handle a null emission.
     */
    fun get(id: String): Flow<RoomScheduledMessage?>

    fun getAll(): Flow<List<RoomScheduledMessage>>

}
