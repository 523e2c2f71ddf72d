/*
 * Keeps contact-group memberships in Room through the DAO: each domain member becomes a row keyed
 * by "userId/groupId", and rows read back are turned into members from their user and group ids
 * alone.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import trident.com.dialoga.apps.trident.domain.im.ImContactGroupMemberDataSource
import trident.com.dialoga.apps.trident.pojos.ImContactGroupMember

// The Room row id is built from the user and group ids
private fun ImContactGroupMember.toRoomMember(): RoomImContactGroupMember =
    RoomImContactGroupMember(
        id = "$userId/$groupId",
        userId = userId,
        groupId = groupId
    )


class RoomImContactGroupMemberDataSource(private val roomImContactGroupMemberDao: RoomImContactGroupMemberDao) : ImContactGroupMemberDataSource {


    // Converts every member to row form and hands the whole batch to the DAO in one call.
    override suspend fun saveAll(list: ArrayList<ImContactGroupMember>) {
        roomImContactGroupMemberDao.insertMembers(list.mapTo(ArrayList()) { it.toRoomMember() })
    }

    override suspend fun insertAll(list: Collection<ImContactGroupMember>) {
        roomImContactGroupMemberDao.deleteMembers(list.mapTo(ArrayList()) { it.toRoomMember() })
    }

    // Removes every stored membership.
    override suspend fun deleteAll() {
        // Reads all rows first and passes that snapshot back for deletion, so an empty table still
        // results in a delete call with an empty list.
        roomImContactGroupMemberDao.deleteMembers(ArrayList(roomImContactGroupMemberDao.getAllMembers()))
    }

    // The composite row id is dropped here.
    override suspend fun getAll(): List<ImContactGroupMember> =
        roomImContactGroupMemberDao.getAllMembers().map { ImContactGroupMember(it.userId, it.groupId) }
}
