/*
 * Mirrors a list of supra groups and their members into local Room tables, and reads back which
 * groups a contact belongs to. pushSupraGroupContacts builds the wanted group, link and contact
 * rows, deletes stored rows not among them, then writes the built rows. getAllGroupsFor walks one
 * contact's link rows to their group rows. Groups and links sit in the supra group DAO and
 * contacts in the contact DAO; reset clears all three.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup

import trident.com.dialoga.apps.trident.domain.contact.datasources.SupraGroupContactDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.RoomContactDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.dto.RoomContactSupraGroup
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.dto.RoomSupraGroup
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.SupraGroup

class RoomSupraGroupContactDataSource(
    private val supraGroupContactDao: RoomSupraGroupContactDao,
    private val contactDao: RoomContactDao,
) : SupraGroupContactDataSource {

    /**
     * Returned groups have empty member lists. A link whose group is not stored is skipped, and a
     * null query result gives an empty list.
     */
    override suspend fun getAllGroupsFor(contactId: String): List<SupraGroup> {
        val groupsList = mutableListOf<SupraGroup>()
        val supraGroupsDto = supraGroupContactDao.queryContactSupraGroups(contactId).orEmpty()
        supraGroupsDto.forEach {
            val supraGroup = supraGroupContactDao.findSupraGroupById(it.groupId)
            if (supraGroup != null) groupsList.add(SupraGroup(supraGroup.id, supraGroup.name, listOf()))
        }
        return groupsList
    }

    override suspend fun pushSupraGroupContacts(supraGroups: List<SupraGroup>) {

        val supraGroupsDto = mutableListOf<RoomSupraGroup>()
        val contactSupraGroupsDto = mutableListOf<RoomContactSupraGroup>()
        val contactsDto = mutableListOf<RoomContact>()

        // These snapshots are read before any write, so the diff below compares against the old
        // stored state.
        val currentSupraGroupsContactsDto = supraGroupContactDao.getAllContactSupraGroups()
        val currentSupraGroupsDto = supraGroupContactDao.getAllSupraGroups()
        // Only supra group contacts are read, so contacts of other types never become deletion
        // candidates here.
        val currentSupraGroupContactsDto = contactDao.getContactsByType(ContactType.SUPRA_GROUP_CONTACT)

        supraGroups.forEach {
            supraGroupsDto.add(RoomSupraGroup(it.groupId, it.groupName))
            // Each link id is the group id followed by the user id, e.g. group "g1" and user "u7"
            // give "g1u7".
            it.members.forEach { contact ->
                contactSupraGroupsDto.add(
                    RoomContactSupraGroup(
                        id = "${it.groupId}${contact.userId}",
                        contactId = contact.userId,
                        groupId = it.groupId
                    )
                )
                // A member of two groups adds two entries that differ only in owner.
                contactsDto.add(
                    RoomContact(
                        id = contact.userId,
                        name = contact.name,
                        displayName = contact.name,
                        number = contact.userId,
                        isStarred = false,
                        owner = it.groupId,
                        phoneBookId = null,
                        type = ContactType.SUPRA_GROUP_CONTACT,
                        isBidirectional = false,
                        companyId = contact.companyId,
                        companyName = contact.companyName
                    )
                )
            }
        }

        // A stored row is deleted only when no built row is equal to it.
        val supraGroupsToDelete = currentSupraGroupsDto.toSet() - supraGroupsDto.toSet()
        val contactSupraGroupsDtoToDelete = currentSupraGroupsContactsDto.toSet() - contactSupraGroupsDto.toSet()
        val contactsToDelete = currentSupraGroupContactsDto.toSet() - contactsDto.toSet()

        // Links go before the groups and contacts they name, and all deletes run before any
        // insert.
        supraGroupContactDao.deleteContactSupraGroups(contactSupraGroupsDtoToDelete)
        supraGroupContactDao.deleteSupraGroups(supraGroupsToDelete)
        contactDao.deleteContacts(contactsToDelete)

        supraGroupContactDao.insertSupraGroups(supraGroupsDto)
        supraGroupContactDao.insertContactSupraGroups(contactSupraGroupsDto)
        // Only write contacts that are new or already stored as supra group contacts
        contactsDto.forEach { contact ->
            val exists = contactDao.getContactById(contact.id)
            // A stored contact of another type with the same id is left as it is rather than
            // replaced.
            if (exists == null || exists.type == ContactType.SUPRA_GROUP_CONTACT) contactDao.insertContact(contact)
        }
    }

    suspend fun reset() {
        // Clears supra group contacts first, then every link row, then every group.
        contactDao.deleteSupraGroupContacts()
        supraGroupContactDao.deleteAllContactSupraGroups()
        supraGroupContactDao.deleteAllSupraGroups()
    }

}
