/*
 * Implements the member DAO. Both methods run through performBlocking on a writable connection
 * within a transaction. A reusable insert adapter, built in init, holds the INSERT OR REPLACE text
 * and binds each member's id, so inserting an existing id replaces that row instead of failing.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomMember

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class RoomMemberDao_Impl(
  __db: RoomDatabase,
) : RoomMemberDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRoomMember: EntityInsertAdapter<RoomMember>

  init {
    this.__db = __db
    this.__insertAdapterOfRoomMember = object : EntityInsertAdapter<RoomMember>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Member` (`memberId`) VALUES (?)"

      // Only the member id is written; it binds to the single placeholder at index 1.
      protected override fun bind(statement: SQLiteStatement, entity: RoomMember) {
        statement.bindText(1, entity.memberId)
      }
    }
  }

  public override fun insertMembers(member: List<RoomMember>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfRoomMember.insert(_connection, member)
  }

  /**
   * Clears all Member rows but leaves the links in BroadcastListMemberCrossRef, so callers must
   * clear those separately.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM Member"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object
}
