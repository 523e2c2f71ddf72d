/*
 * Declares the Room queries for two tables: SupraGroup, and ContactSupraGroup, whose rows tie a
 * contactId to a groupId. Each table can be read, filled in bulk with REPLACE on conflict, and
 * cleared or pruned row by row. Most calls suspend, but the two list-all reads are plain
 * functions.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.dto.RoomContactSupraGroup
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.dto.RoomSupraGroup

@Dao
interface RoomSupraGroupContactDao {
    /**
     * Yields null when no row has the given id.
     */
    @Query("SELECT * FROM SupraGroup WHERE id = :queryId LIMIT 1")
    suspend fun findSupraGroupById(queryId: String): RoomSupraGroup?

    @Query("SELECT * FROM SupraGroup")
    fun getAllSupraGroups(): List<RoomSupraGroup>

    @Query("SELECT * FROM ContactSupraGroup WHERE contactId = :queryId")
    suspend fun queryContactSupraGroups(queryId: String): List<RoomContactSupraGroup>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContactSupraGroups(contacts: List<RoomContactSupraGroup>)

    /**
     * Runs synchronously on the caller's thread, unlike the suspending calls.
     */
    @Query("SELECT * FROM ContactSupraGroup")
    fun getAllContactSupraGroups(): List<RoomContactSupraGroup>

    @Query("DELETE FROM ContactSupraGroup")
    suspend fun deleteAllContactSupraGroups()

    /**
     * Rows are matched by id alone, so the other fields of each passed entity play no part.
     */
    @Delete
    suspend fun deleteContactSupraGroups(contacts: Collection<RoomContactSupraGroup>)

    @Query("DELETE FROM SupraGroup")
    suspend fun deleteAllSupraGroups()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSupraGroups(contacts: List<RoomSupraGroup>)

    @Delete
    suspend fun deleteSupraGroups(contacts: Collection<RoomSupraGroup>)
}
