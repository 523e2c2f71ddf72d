package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType

/**
 * Room DAO for the Contact table. Listing queries put contacts with a name before those without,
 * then sort by name case-insensitively, then do the same with pushName.
 */
@Dao
interface RoomContactDao {

    /**
     * Uses Room's default ABORT strategy, so a row that breaks a uniqueness constraint makes the
     * call throw.
     */
    @Insert
    suspend fun insertContact(contact: RoomContact)

    /**
     * The whole list goes in one transaction. If one row fails, none are kept.
     */
    @Insert
    suspend fun insertContacts(contacts: List<RoomContact>)

    @Query("SELECT * FROM Contact WHERE id = :id")
    suspend fun getContactById(id: String): RoomContact?

    @Query("SELECT COUNT(*) FROM Contact WHERE id = :id")
    suspend fun countContacts(id: String): Boolean

    @Query("SELECT COUNT(*) FROM Contact")
    suspend fun countAllContacts(): Int

    @Query("SELECT * FROM Contact WHERE type = :type")
    suspend fun getContactsByType(type: ContactType): List<RoomContact>

    /**
     * Substring match on eight columns. A '%' or '_' in the query acts as a LIKE wildcard, and
     * matching is case-insensitive for ASCII. An empty query matches every row with at least one
     * of these columns non-null. Only isStarred is checked, so hidden starred contacts are
     * included.
     */
    @Query(
        "SELECT * FROM Contact " +
                "WHERE " +
                "(" +
                "id LIKE '%' || :query || '%' OR " +
                "name LIKE '%' || :query || '%' OR " +
                "pushName LIKE '%' || :query || '%' OR " +
                "staffMail LIKE '%' || :query || '%' OR " +
                "staffDescription LIKE '%' || :query || '%' OR " +
                "severInternalTaq LIKE '%' || :query || '%' OR " +
                "sentFromName LIKE '%' || :query || '%' OR " +
                "sentFromId LIKE '%' || :query || '%'" +
                ") AND isStarred = 1 " +
                "ORDER BY name IS NULL, name COLLATE NOCASE ASC, " +
                "pushName IS NULL, pushName COLLATE NOCASE ASC"
    )
    fun filterStarredPaged(query: String): PagingSource<Int, RoomContact>

    /**
     * Same filter as filterStarredPaged, but it drops hidden contacts instead of requiring a star.
     */
    @Query(
        "SELECT * FROM Contact " +
                "WHERE " +
                "(" +
                "id LIKE '%' || :query || '%' OR " +
                "name LIKE '%' || :query || '%' OR " +
                "pushName LIKE '%' || :query || '%' OR " +
                "staffMail LIKE '%' || :query || '%' OR " +
                "staffDescription LIKE '%' || :query || '%' OR " +
                "severInternalTaq LIKE '%' || :query || '%' OR " +
                "sentFromName LIKE '%' || :query || '%' OR " +
                "sentFromId LIKE '%' || :query || '%'" +
                ") AND isHidden = 0 " +
                "ORDER BY name IS NULL, name COLLATE NOCASE ASC, " +
                "pushName IS NULL, pushName COLLATE NOCASE ASC"
    )
    fun filterPaged(query: String): PagingSource<Int, RoomContact>

    @Query(
        "SELECT * FROM Contact " +
                "WHERE " +
                "(" +
                "id LIKE '%' || :query || '%' OR " +
                "name LIKE '%' || :query || '%' OR " +
                "pushName LIKE '%' || :query || '%' OR " +
                "staffMail LIKE '%' || :query || '%' OR " +
                "staffDescription LIKE '%' || :query || '%' OR " +
                "severInternalTaq LIKE '%' || :query || '%' OR " +
                "sentFromName LIKE '%' || :query || '%' OR " +
                "sentFromId LIKE '%' || :query || '%'" +
                ") AND isHidden = 0 " +
                "ORDER BY name IS NULL, name COLLATE NOCASE ASC, " +
                "pushName IS NULL, pushName COLLATE NOCASE ASC"
    )
    /**
     * One-shot version of filterPaged with identical SQL. Change both together so search and
     * paging agree.
     */
    suspend fun searchContacts(query: String): List<RoomContact>

    @Query("SELECT * FROM Contact WHERE isHidden = 0 ORDER BY name IS NULL, name COLLATE NOCASE ASC, " +
            "pushName IS NULL, pushName COLLATE NOCASE ASC")
    suspend fun getAllContacts(): List<RoomContact>

    @Query("SELECT * FROM Contact WHERE isStarred = 1 ORDER BY name IS NULL, name COLLATE NOCASE ASC, " +
            "pushName IS NULL, pushName COLLATE NOCASE ASC")
    suspend fun getStarredContacts(): List<RoomContact>

    @Delete
    suspend fun deleteContacts(contacts: Collection<RoomContact>)

    /**
     * Does nothing when no row has this id.
     */
    @Query("DELETE FROM Contact WHERE id = :id")
    suspend fun deleteContactById(id: String)

    @Query("UPDATE Contact SET isStarred = :starred WHERE id = :id")
    suspend fun updateStarred(id: String, starred: Boolean)

    @Query("SELECT * FROM Contact WHERE isHidden = 0 ORDER BY name IS NULL, name COLLATE NOCASE ASC, " +
            "pushName IS NULL, pushName COLLATE NOCASE ASC")
    fun getAllPaged(): PagingSource<Int, RoomContact>

    @Query("SELECT * FROM Contact WHERE isStarred = 1 ORDER BY name IS NULL, name COLLATE NOCASE ASC, " +
            "pushName IS NULL, pushName COLLATE NOCASE ASC")
    fun getAllStarredPaged(): PagingSource<Int, RoomContact>

    /**
     * Excludes hidden contacts and has no ORDER BY, so the emitted order is not defined, unlike
     * getStarredContacts.
     */
    @Query("SELECT * FROM Contact WHERE isStarred = 1 AND isHidden = 0")
    fun observeStarredContacts(): Flow<List<RoomContact>>

    @Query("SELECT * FROM Contact WHERE isHidden = 0 ORDER BY name IS NULL, name COLLATE NOCASE ASC, " +
            "pushName IS NULL, pushName COLLATE NOCASE ASC")
    fun observeAllContacts(): Flow<List<RoomContact>>

    /**
     * Same rows as getStarredContacts, without ordering. Hidden contacts are included.
     */
    @Query("SELECT * FROM Contact WHERE isStarred = 1")
    suspend fun getAllStarredContacts(): List<RoomContact>

    @Query("SELECT * FROM Contact WHERE id = :id")
    fun observeContact(id: String): Flow<RoomContact?>

    /**
     * An empty ids list returns an empty list.
     */
    @Query("SELECT * FROM Contact WHERE id IN (:ids)")
    suspend fun getContactsByIds(ids: List<String>): List<RoomContact>
}
