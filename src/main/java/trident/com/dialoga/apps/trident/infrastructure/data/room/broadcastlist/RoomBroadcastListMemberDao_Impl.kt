/*
 * Implements the link DAO on Room's connection API. Each method runs its SQL through
 * performBlocking on a writable connection inside a transaction, preparing, binding and stepping a
 * statement. The insert adapter is built once in init and reused. It holds the INSERT OR REPLACE
 * text and shows how each cross-ref's two text columns bind to the placeholders.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastListMemberCrossRef

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class RoomBroadcastListMemberDao_Impl(
  __db: RoomDatabase,
) : RoomBroadcastListMemberDao {
  private val __db: RoomDatabase

  /**
   * Built once per DAO instance. Its insert prepares the statement and binds each entity in turn,
   * so an empty list writes no rows.
   */
  private val __insertAdapterOfRoomBroadcastListMemberCrossRef:
      EntityInsertAdapter<RoomBroadcastListMemberCrossRef>

  init {
    this.__db = __db
    this.__insertAdapterOfRoomBroadcastListMemberCrossRef = object :
        EntityInsertAdapter<RoomBroadcastListMemberCrossRef>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `BroadcastListMemberCrossRef` (`broadcastListId`,`memberId`) VALUES (?,?)"

      // Placeholders are 1-based: index 1 takes the list id and index 2 the member id, matching
      // the column order in the query text.
      protected override fun bind(statement: SQLiteStatement, entity: RoomBroadcastListMemberCrossRef) {
        statement.bindText(1, entity.broadcastListId)
        statement.bindText(2, entity.memberId)
      }
    }
  }

  /**
   * Deletes every link for the given list id. An id with no links deletes nothing and does not
   * fail.
   */
  public override fun deleteByBroadcastListId(id: String): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM BroadcastListMemberCrossRef WHERE broadcastListId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  public override fun insertCrossRefs(broadcastListMemberCrossRef: ArrayList<RoomBroadcastListMemberCrossRef>): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfRoomBroadcastListMemberCrossRef.insert(_connection, broadcastListMemberCrossRef)
  }

  /**
   * Empties the link table without touching Member or broadcast list rows.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM BroadcastListMemberCrossRef"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object
}
