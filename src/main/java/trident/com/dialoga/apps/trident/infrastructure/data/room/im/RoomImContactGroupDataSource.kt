/*
 * Connects the domain's contact-group data source to Room by copying each ImContactGroup field by
 * field into a RoomImContactGroup row on save, and back on every read. Group rows are stored and
 * fetched through RoomImContactGroupDao. RoomImContactGroupMemberDao is only read, in getAllFor,
 * to find which groups a user id belongs to. No state is kept between calls; each method is one
 * suspend call chain to the DAOs.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import trident.com.dialoga.apps.trident.domain.im.ImContactGroupDataSource
import trident.com.dialoga.apps.trident.pojos.ImContactGroup

class RoomImContactGroupDataSource(
    private val roomImContactGroupDao: RoomImContactGroupDao,
    private val roomImContactGroupMemberDao: RoomImContactGroupMemberDao
) : ImContactGroupDataSource {

    /**
     * This mapping and the one in saveAll must stay mirror images or a save-then-read round trip
     * changes values.
     */
    private fun RoomImContactGroup.toImContactGroup(): ImContactGroup =
        ImContactGroup(
            name = name,
            id = id,
            letter = letter,
            background = background,
            foreground = foreground,
            thotAssistEnabled = thotAssistEnabled
        )

    override suspend fun saveAll(groups: ArrayList<ImContactGroup>) {
        // An empty input still produces an empty list, which is passed on to insertAll.
        val roomGroups = groups.mapTo(ArrayList()) { group ->
            RoomImContactGroup(
                id = group.id,
                name = group.name,
                letter = group.letter,
                thotAssistEnabled = group.thotAssistEnabled,
                background = group.background,
                foreground = group.foreground
            )
        }

        roomImContactGroupDao.insertAll(roomGroups)
    }

    /**
     * Makes one findByIdentifier call per membership row, so the result follows membership order.
     * A group linked to the user twice is returned twice, and a user with no memberships gets an
     * empty list.
     */
    suspend fun getAllFor(id: String): List<ImContactGroup> {
        // Resolves each membership to its group, skipping groups that no longer exist
        return roomImContactGroupMemberDao.getMembersByUserId(id).mapNotNull { member ->
            roomImContactGroupDao.findByIdentifier(member.groupId)?.toImContactGroup()
        }
    }

    override suspend fun findById(id: String): ImContactGroup? {
        return roomImContactGroupDao.findByIdentifier(id)?.toImContactGroup()
    }

    /**
     * Membership rows are not changed here; any that still name this id are later skipped by
     * getAllFor because the lookup returns null.
     */
    override suspend fun deleteById(id: String) {
        roomImContactGroupDao.deleteByIdentifier(id)
    }

    suspend fun getAll(): List<ImContactGroup> {
        return roomImContactGroupDao.getAll().map { group ->
            group.toImContactGroup()
        }
    }
}
