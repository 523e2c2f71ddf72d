/*
 * Declares the Room queries that insert, delete, read, observe and page rows of the Contact table.
 * Several reads restrict type to GROUP_MEMBER, EXTERNAL_COMPANY_CONTACT and SUPRA_GROUP_CONTACT.
 * The paged queries and the id and number lookups apply no type filter. Flow results re-emit and
 * PagingSource results are invalidated whenever Room sees the Contact table change.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType

/**
 * Room DAO for the Contact table. Listing queries sort by name with the UNICODE collation.
 */
@Dao
interface RoomContactDao {
    /**
     * REPLACE deletes any existing row with the same primary key and inserts the new one, so a
     * contact is overwritten wholesale rather than merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContact(contact: RoomContact)

    /**
     * The same replace rule applies to each element of the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContacts(contacts: ArrayList<RoomContact>)

    /**
     * Rows are matched by primary key only, and entries with no matching row are skipped without
     * error.
     */
    @Delete
    suspend fun deleteContacts(contacts: Collection<RoomContact>)

    /**
     * Room expands ids into one bound placeholder per element, so an empty list deletes nothing.
     */
    @Query("DELETE FROM Contact WHERE id IN (:ids)")
    suspend fun deleteContactsByIds(ids: List<String>)

    @Query("DELETE FROM Contact WHERE id = :contactId")
    suspend fun deleteContactById(contactId: String)

    /**
     * Removes every contact of the given owner regardless of type.
     */
    @Query("DELETE FROM Contact WHERE owner = :owner")
    suspend fun deleteContactsByOwner(owner: String)

    /**
     * Matches the stored type text literally, so this string has to stay equal to how ContactType
     * values are written to the column.
     */
    @Query("DELETE FROM Contact WHERE type = 'SUPRA_GROUP_CONTACT'")
    suspend fun deleteSupraGroupContacts()

    /**
     * Emits a fresh sorted list on each change to Contact. Rows of any other type stay stored but
     * never appear here or in the matching count and list queries.
     */
    @Query("SELECT * FROM Contact WHERE type = 'GROUP_MEMBER' OR type = 'EXTERNAL_COMPANY_CONTACT' OR type = 'SUPRA_GROUP_CONTACT' ORDER BY name COLLATE UNICODE")
    fun observeContacts(): Flow<List<RoomContact>>

    /**
     * Uses the same three-type filter as observeContacts, so the count and the list agree.
     */
    @Query("SELECT COUNT(*) FROM Contact WHERE type = 'GROUP_MEMBER' OR type = 'EXTERNAL_COMPANY_CONTACT' OR type = 'SUPRA_GROUP_CONTACT'")
    fun observeContactCount(): Flow<Int>

    @Query("SELECT * FROM Contact WHERE type = 'GROUP_MEMBER' OR type = 'EXTERNAL_COMPANY_CONTACT' OR type = 'SUPRA_GROUP_CONTACT' ORDER BY name COLLATE UNICODE")
    suspend fun getAllContacts(): List<RoomContact>

    @Query("SELECT * FROM Contact WHERE type = 'GROUP_MEMBER' ORDER BY name COLLATE UNICODE")
    suspend fun getGroupMembers(): List<RoomContact>

    @Query("SELECT * FROM Contact WHERE type = 'EXTERNAL_COMPANY_CONTACT' ORDER BY name COLLATE UNICODE")
    suspend fun getExternalCompanyContacts(): List<RoomContact>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM Contact WHERE id = :contactId")
    suspend fun getContactById(contactId: String): RoomContact?

    @Query("SELECT * FROM Contact WHERE number = :number")
    suspend fun getContactByNumber(number: String): RoomContact?

    @Query("SELECT * FROM Contact WHERE id = :contactId")
    fun observeContact(contactId: String): Flow<RoomContact?>

    /**
     * filter is a GLOB pattern on the lower-cased name, and a LIKE pattern on the number.
     */
    @Query("SELECT * FROM Contact WHERE (type = 'GROUP_MEMBER' OR type = 'EXTERNAL_COMPANY_CONTACT' OR type = 'SUPRA_GROUP_CONTACT') AND (lower(name) GLOB :filter OR number LIKE :filter) ORDER BY name COLLATE UNICODE")
    suspend fun filterContacts(filter: String): List<RoomContact>

    /**
     * Unlike the non-paged lists, this includes contacts of every type.
     */
    @Query("SELECT * FROM Contact ORDER BY name COLLATE UNICODE")
    fun getAllPaged(): PagingSource<Int, RoomContact>

    /**
     * Room stores Boolean as an integer, so isStarred = 1 selects the rows set to true by
     * updateStarred.
     */
    @Query("SELECT * FROM Contact WHERE isStarred = 1 ORDER BY name COLLATE UNICODE")
    fun getAllStarredPaged(): PagingSource<Int, RoomContact>

    /**
     * GLOB is case-sensitive and uses * and ? as wildcards, so the name is lower-cased and the
     * filter must be as well. LIKE uses % and _ and matches ASCII letters case-insensitively.
     */
    @Query("SELECT * FROM Contact WHERE lower(name) GLOB :filter OR number LIKE :filter ORDER BY name COLLATE UNICODE")
    fun filterPaged(filter: String): PagingSource<Int, RoomContact>

    /**
     * This starred variant matches the name with LIKE instead of GLOB, so the same filter string
     * can match differently here than in filterPaged.
     */
    @Query("SELECT * FROM Contact WHERE (name LIKE :filter OR number LIKE :filter) AND isStarred = 1 ORDER BY name COLLATE UNICODE")
    fun filterStarredPaged(filter: String): PagingSource<Int, RoomContact>

    /**
     * An unknown id updates no row and raises no error.
     */
    @Query("UPDATE Contact SET isStarred = :isStarred WHERE id = :contactId")
    suspend fun updateStarred(contactId: String, isStarred: Boolean)

    /**
     * The enum argument is bound through Room's conversion for ContactType, unlike the literal
     * type strings in the other queries.
     */
    @Query("SELECT * FROM Contact WHERE type = :type ORDER BY name COLLATE UNICODE")
    suspend fun getContactsByType(type: ContactType): List<RoomContact>
}
