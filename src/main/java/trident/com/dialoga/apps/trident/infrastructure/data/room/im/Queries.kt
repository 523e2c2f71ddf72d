package trident.com.dialoga.apps.trident.infrastructure.data.room.im

/**
 * SQL shared by RoomImContactGroupMemberDao and its implementation. SQLite binds a named
 * parameter such as :userId by position too, so the implementation binds index 1.
 */
object Queries {
    object Select {
        const val allImContactGroupMembers = "SELECT * FROM ImContactGroupMember"
        const val imContactGroupMemberByUserId = "SELECT * FROM ImContactGroupMember WHERE userId = :userId"
    }
}
