/*
 * Implements the membership DAO on a RoomDatabase connection, one adapter per write and
 * hand-written cursor loops per read. The two write methods run a shared adapter over the whole
 * list. The two read methods prepare a statement and look up column indices by name. They then
 * step through rows into RoomImContactGroupMember objects and close the statement in a finally
 * block. Each read runs read-only with no transaction, and each write runs writable inside a
 * transaction.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

class RoomImContactGroupMemberDao_Impl(
	private val __db: RoomDatabase,
) : RoomImContactGroupMemberDao {
	/**
	 * Prepared once per instance and reused for every insertMembers call.
	 */
	private val __insertAdapterOfRoomImContactGroupMember: EntityInsertAdapter<RoomImContactGroupMember> = object : EntityInsertAdapter<RoomImContactGroupMember>() {
		protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ImContactGroupMember` (`id`,`userId`,`groupId`) VALUES (?,?,?)"

		// Bind indexes start at 1 and follow the column list in the query. Swapping two lines here
		// would store a userId in the groupId column.
		protected override fun bind(statement: SQLiteStatement, entity: RoomImContactGroupMember) {
			statement.bindText(1, entity.id)
			statement.bindText(2, entity.userId)
			statement.bindText(3, entity.groupId)
		}
	}

	/**
	 * Only the id is bound, so the userId and groupId of the entities passed to deleteMembers play
	 * no part in which rows are removed.
	 */
	private val __deleteAdapterOfRoomImContactGroupMember: EntityDeleteOrUpdateAdapter<RoomImContactGroupMember> = object : EntityDeleteOrUpdateAdapter<RoomImContactGroupMember>() {
		protected override fun createQuery(): String = "DELETE FROM `ImContactGroupMember` WHERE `id` = ?"

		protected override fun bind(statement: SQLiteStatement, entity: RoomImContactGroupMember) {
			statement.bindText(1, entity.id)
		}
	}

	/**
	 * Runs inside a transaction, so an error on any item rolls back the whole batch. For example,
	 * inserting m1→g2 when m1→g1 already exists leaves a single m1→g2 row.
	 */
	public override suspend fun insertMembers(groups: ArrayList<RoomImContactGroupMember>): Unit = performSuspending(__db, false, true) { _connection ->
		__insertAdapterOfRoomImContactGroupMember.insert(_connection, groups)
	}

	public override suspend fun getAllMembers(): List<RoomImContactGroupMember> {
		val _sql: String = Queries.Select.allImContactGroupMembers
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				// Columns are found by name, so the select's column order does not matter, but the
				// query must return all three columns or this throws before any row is read.
				val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
				val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
				val _result: MutableList<RoomImContactGroupMember> = mutableListOf()
				// Each step() moves to the next row and returns false after the last, so a query
				// with no matches yields an empty list.
				while (_stmt.step()) {
					val _item: RoomImContactGroupMember
					val _tmpMemberId: String
					_tmpMemberId = _stmt.getText(_columnIndexOfMemberId)
					val _tmpUserId: String
					_tmpUserId = _stmt.getText(_columnIndexOfUserId)
					val _tmpGroupId: String
					_tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
					_item = RoomImContactGroupMember(_tmpMemberId,_tmpUserId,_tmpGroupId)
					_result.add(_item)
				}
				_result
			} finally {
				_stmt.close()
			}
		}
	}

	public override suspend fun getMembersByUserId(userId: String): List<RoomImContactGroupMember> {
		val _sql: String = Queries.Select.imContactGroupMemberByUserId
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				// The query must have exactly one parameter, and it receives the user id.
				_stmt.bindText(1, userId)
				val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
				val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
				val _result: MutableList<RoomImContactGroupMember> = mutableListOf()
				while (_stmt.step()) {
					val _item: RoomImContactGroupMember
					val _tmpMemberId: String
					_tmpMemberId = _stmt.getText(_columnIndexOfMemberId)
					val _tmpUserId: String
					_tmpUserId = _stmt.getText(_columnIndexOfUserId)
					val _tmpGroupId: String
					_tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
					_item = RoomImContactGroupMember(_tmpMemberId,_tmpUserId,_tmpGroupId)
					_result.add(_item)
				}
				_result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Runs the delete once per entity in one transaction; the affected-row count is discarded.
	 */
	public override suspend fun deleteMembers(groups: ArrayList<RoomImContactGroupMember>): Unit = performSuspending(__db, false, true) { _connection ->
		__deleteAdapterOfRoomImContactGroupMember.handleMultiple(_connection, groups)
	}

	public companion object
}
