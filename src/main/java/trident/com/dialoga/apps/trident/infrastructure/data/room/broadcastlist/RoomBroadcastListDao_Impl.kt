/*
 * Maps broadcast lists and their members between SQLite and Kotlin objects through Room's
 * connection API. Writes go through three statement adapters built once in the constructor, and
 * each one runs inside performBlocking as a non-read-only transaction. Every read selects rows
 * from broadcastlist and steps the cursor once to collect each distinct broadcastListId as a key
 * with an empty member list. It then resets the cursor, fills those lists through one batched
 * junction query, and steps again to pair each row with its list. The observe methods run the same
 * steps inside createFlow, which queries again whenever BroadcastListMemberCrossRef, Member or
 * broadcastlist is invalidated.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastList
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastListWithMembers
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomMember

/**
 * Holds one database handle and three adapters for the life of the instance; each public method
 * gets its own connection through performBlocking or createFlow, so no statement or cursor
 * outlives a call.
 */
@Suppress("ConvertToStringTemplate", "removal", "UNCHECKED_CAST")
class RoomBroadcastListDao_Impl(
    __db: RoomDatabase,
) : RoomBroadcastListDao {
    /**
     * Database passed to every performBlocking and createFlow call; the adapters below hold no
     * reference to it and receive a connection per call instead.
     */
    private val __db: RoomDatabase

    private val __insertAdapterOfRoomBroadcastList: EntityInsertAdapter<RoomBroadcastList>

    private val __deleteAdapterOfRoomBroadcastList: EntityDeleteOrUpdateAdapter<RoomBroadcastList>

    private val __updateAdapterOfRoomBroadcastList: EntityDeleteOrUpdateAdapter<RoomBroadcastList>

    init {
        this.__db = __db
        this.__insertAdapterOfRoomBroadcastList = object : EntityInsertAdapter<RoomBroadcastList>() {
            // OR REPLACE turns a key conflict into replacing the stored row, so inserting an
            // existing broadcastListId with a new name overwrites it instead of throwing.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `BroadcastList` (`broadcastListId`,`name`) VALUES (?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: RoomBroadcastList,
            ) {
                // Bind indexes are 1-based and must follow the column order written in the query
                // above.
                statement.bindText(1, entity.broadcastListId)
                statement.bindText(2, entity.name)
            }
        }
        this.__deleteAdapterOfRoomBroadcastList = object : EntityDeleteOrUpdateAdapter<RoomBroadcastList>() {
            // Only the key is bound, so the entity's name has no effect on which row is deleted.
            protected override fun createQuery(): String = "DELETE FROM `BroadcastList` WHERE `broadcastListId` = ?"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: RoomBroadcastList,
            ) {
                statement.bindText(1, entity.broadcastListId)
            }
        }
        this.__updateAdapterOfRoomBroadcastList = object : EntityDeleteOrUpdateAdapter<RoomBroadcastList>() {
            // OR ABORT makes a constraint conflict fail the statement; the key is bound both as
            // the new value (index 1) and as the match (index 3), so the key itself never changes
            // and only name is rewritten.
            protected override fun createQuery(): String = "UPDATE OR ABORT `BroadcastList` SET `broadcastListId` = ?,`name` = ? WHERE `broadcastListId` = ?"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: RoomBroadcastList,
            ) {
                statement.bindText(1, entity.broadcastListId)
                statement.bindText(2, entity.name)
                statement.bindText(3, entity.broadcastListId)
            }
        }
    }

    /**
     * The true argument runs each query in a transaction, so the first pass, the junction query
     * and the second pass see one consistent state; the array lists the tables whose changes make
     * the Flow query again and emit a fresh list.
     */
    public override fun observeAll(): Flow<List<RoomBroadcastListWithMembers>> = createFlow(this.__db, true, arrayOf("BroadcastListMemberCrossRef", "Member", "broadcastlist")) {
        conn ->
            conn.prepare("SELECT * FROM broadcastlist")
            .use { _stmt ->
                val _columnIndexOfBroadcastListId: Int = getColumnIndexOrThrow(_stmt, "broadcastListId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                // First pass: one empty list per distinct id, and containsKey keeps a repeated id
                // pointing at the single list already stored; the keys decide which ids the
                // junction query asks for.
                val _collectionMembers: ArrayMap<String, MutableList<RoomMember>> = ArrayMap<String, MutableList<RoomMember>>()
                while (_stmt.step()) {
                    val _tmpKey: String = _stmt.getText(_columnIndexOfBroadcastListId)
                    if (!_collectionMembers.containsKey(_tmpKey)) {
                        _collectionMembers.put(_tmpKey, ArrayList<RoomMember>())
                    }
                }
                // reset moves the cursor back to before the first row; without it the second
                // loop's first step would return false and the result would come back empty.
                _stmt.reset()
                // Fills the lists in place, so the lists later read by getValue are the same
                // objects this call appended to.
                __fetchRelationshipBroadcastListMemberCrossRefAsRoomMember(conn,
                        _collectionMembers)
                val _result: MutableList<RoomBroadcastListWithMembers> = mutableListOf<RoomBroadcastListWithMembers>()
                while (_stmt.step()) {
                    val _item_1: RoomBroadcastListWithMembers
                    val _tmpBroadcastList: RoomBroadcastList?
                    val _tmpBroadcastListId: String
                    _tmpBroadcastListId = _stmt.getText(_columnIndexOfBroadcastListId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    _tmpBroadcastList = RoomBroadcastList(_tmpBroadcastListId, _tmpName)
                    val _tmpMembersCollection: MutableList<RoomMember>
                    // getValue cannot miss, because the first pass added every id this cursor
                    // returns; for ids A and B with junction rows (A,m1) and (A,m2), A gets [m1,
                    // m2] and B gets an empty list, never null.
                    _tmpMembersCollection = _collectionMembers.getValue(_stmt.getText(_columnIndexOfBroadcastListId))
                    _item_1 = RoomBroadcastListWithMembers(_tmpBroadcastList, _tmpMembersCollection)
                    _result.add(_item_1)
                }
                _result
            }
    }

    public override fun insert(broadcastList: RoomBroadcastList) {
        // Arguments false and true mean not read-only and inside a transaction; the insert adapter
        // prepares its query, binds this entity and runs it on the connection given here.
        performBlocking(this.__db, false, true) { _connection ->
            __insertAdapterOfRoomBroadcastList.insert(_connection, broadcastList)
        }
    }

    /**
     * Same steps as observeAll, run once and blocking on the calling thread as a read-only
     * transaction.
     */
    public override fun getAll(): List<RoomBroadcastListWithMembers> = performBlocking(this.__db, true, true) { _connection ->
            _connection.prepare("SELECT * FROM broadcastlist")
            .use { _stmt ->
                val _columnIndexOfBroadcastListId: Int = getColumnIndexOrThrow(_stmt, "broadcastListId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _collectionMembers: ArrayMap<String, MutableList<RoomMember>> = ArrayMap<String, MutableList<RoomMember>>()
                while (_stmt.step()) {
                    val _tmpKey: String = _stmt.getText(_columnIndexOfBroadcastListId)
                    if (!_collectionMembers.containsKey(_tmpKey)) {
                        _collectionMembers.put(_tmpKey, ArrayList<RoomMember>())
                    }
                }
                _stmt.reset()
                __fetchRelationshipBroadcastListMemberCrossRefAsRoomMember(_connection,
                        _collectionMembers)
                val _result: MutableList<RoomBroadcastListWithMembers> = mutableListOf<RoomBroadcastListWithMembers>()
                while (_stmt.step()) {
                    val _item_1: RoomBroadcastListWithMembers
                    val _tmpBroadcastList: RoomBroadcastList?
                    val _tmpBroadcastListId: String
                    _tmpBroadcastListId = _stmt.getText(_columnIndexOfBroadcastListId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    _tmpBroadcastList = RoomBroadcastList(_tmpBroadcastListId, _tmpName)
                    val _tmpMembersCollection: MutableList<RoomMember>
                    _tmpMembersCollection = _collectionMembers.getValue(_stmt.getText(_columnIndexOfBroadcastListId))
                    _item_1 = RoomBroadcastListWithMembers(_tmpBroadcastList, _tmpMembersCollection)
                    _result.add(_item_1)
                }
                _result
            }
    }

    /**
     * Matches rows on broadcastListId; when no row has that id the Flow emits null rather than
     * skipping the emission.
     */
    public override fun observeByName(broadcastListId: String): Flow<RoomBroadcastListWithMembers?> = createFlow(this.__db, true, arrayOf("BroadcastListMemberCrossRef", "Member", "broadcastlist")) { _connection ->
            _connection.prepare("SELECT * FROM broadcastlist WHERE broadcastListId = ?")
            .use { _stmt ->
                _stmt.bindText(1, broadcastListId)
                val _columnIndexOfBroadcastListId: Int = getColumnIndexOrThrow(_stmt, "broadcastListId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _collectionMembers: ArrayMap<String, MutableList<RoomMember>> = ArrayMap<String, MutableList<RoomMember>>()
                while (_stmt.step()) {
                    val _tmpKey: String = _stmt.getText(_columnIndexOfBroadcastListId)
                    if (!_collectionMembers.containsKey(_tmpKey)) {
                        _collectionMembers.put(_tmpKey, ArrayList<RoomMember>())
                    }
                }
                // The first pass already stepped through all matching rows, so the cursor must go
                // back before the single-row read below.
                _stmt.reset()
                __fetchRelationshipBroadcastListMemberCrossRefAsRoomMember(_connection,
                        _collectionMembers)
                val _result: RoomBroadcastListWithMembers?
                if (_stmt.step()) {
                    val _item_1: RoomBroadcastListWithMembers
                    val _tmpBroadcastList: RoomBroadcastList?
                    val _tmpBroadcastListId_1: String
                    _tmpBroadcastListId_1 = _stmt.getText(_columnIndexOfBroadcastListId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    _tmpBroadcastList = RoomBroadcastList(_tmpBroadcastListId_1, _tmpName)
                    val _tmpMembersCollection: MutableList<RoomMember>
                    _tmpMembersCollection = _collectionMembers.getValue(_stmt.getText(_columnIndexOfBroadcastListId))
                    _item_1 = RoomBroadcastListWithMembers(_tmpBroadcastList, _tmpMembersCollection)
                    _result = _item_1
                } else {
                    _result = null
                }
                _result
            }
    }

    /**
     * Retrieve broadcast list where [RoomBroadcastList.name] includes the search term.
     */
    public override fun getAllWithMembersByName(name: String): List<RoomBroadcastListWithMembers> = performBlocking(this.__db, true, true) {
        // The term is bound as a value and glued into the pattern by SQL, so it cannot alter the
        // query, yet % and _ inside it still act as LIKE wildcards; SQLite's LIKE ignores ASCII
        // case by default, so "ab" matches "Cab list", and an empty term gives '%%', which matches
        // every non-null name.
        _connection ->
            _connection.prepare("SELECT * FROM broadcastlist WHERE name LIKE '%' || ? || '%'")
            .use { _stmt ->
                _stmt.bindText(1, name)
                val _columnIndexOfBroadcastListId: Int = getColumnIndexOrThrow(_stmt, "broadcastListId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _collectionMembers: ArrayMap<String, MutableList<RoomMember>> = ArrayMap<String, MutableList<RoomMember>>()
                while (_stmt.step()) {
                    val _tmpKey: String = _stmt.getText(_columnIndexOfBroadcastListId)
                    if (!_collectionMembers.containsKey(_tmpKey)) {
                        _collectionMembers.put(_tmpKey, ArrayList<RoomMember>())
                    }
                }
                _stmt.reset()
                __fetchRelationshipBroadcastListMemberCrossRefAsRoomMember(_connection,
                        _collectionMembers)
                val _result: MutableList<RoomBroadcastListWithMembers> = mutableListOf<RoomBroadcastListWithMembers>()
                while (_stmt.step()) {
                    val _item_1: RoomBroadcastListWithMembers
                    val _tmpBroadcastList: RoomBroadcastList?
                    val _tmpBroadcastListId_1: String
                    _tmpBroadcastListId_1 = _stmt.getText(_columnIndexOfBroadcastListId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    _tmpBroadcastList = RoomBroadcastList(_tmpBroadcastListId_1, _tmpName)
                    val _tmpMembersCollection: MutableList<RoomMember>
                    _tmpMembersCollection = _collectionMembers.getValue(_stmt.getText(_columnIndexOfBroadcastListId))
                    _item_1 = RoomBroadcastListWithMembers(_tmpBroadcastList, _tmpMembersCollection)
                    _result.add(_item_1)
                }
                _result
            }
    }

    /**
     * Flow form of getAllWithMembersByName with the same LIKE rules, queried again whenever any of
     * the three listed tables changes.
     */
    public override fun observeWithMembersByName(name: String): Flow<List<RoomBroadcastListWithMembers>> = createFlow(this.__db, true, arrayOf("BroadcastListMemberCrossRef", "Member", "broadcastlist")) {
        _connection ->
            _connection.prepare("SELECT * FROM broadcastlist WHERE name LIKE '%' || ? || '%'")
            .use { _stmt ->
                _stmt.bindText(1, name)
                val _columnIndexOfBroadcastListId: Int = getColumnIndexOrThrow(_stmt, "broadcastListId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _collectionMembers: ArrayMap<String, MutableList<RoomMember>> = ArrayMap<String, MutableList<RoomMember>>()
                while (_stmt.step()) {
                    val _tmpKey: String = _stmt.getText(_columnIndexOfBroadcastListId)
                    if (!_collectionMembers.containsKey(_tmpKey)) {
                        _collectionMembers.put(_tmpKey, ArrayList<RoomMember>())
                    }
                }
                _stmt.reset()
                __fetchRelationshipBroadcastListMemberCrossRefAsRoomMember(_connection,
                        _collectionMembers)
                val _result: MutableList<RoomBroadcastListWithMembers> = mutableListOf<RoomBroadcastListWithMembers>()
                while (_stmt.step()) {
                    val _item_1: RoomBroadcastListWithMembers
                    val _tmpBroadcastList: RoomBroadcastList?
                    val _tmpBroadcastListId_1: String
                    _tmpBroadcastListId_1 = _stmt.getText(_columnIndexOfBroadcastListId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    _tmpBroadcastList = RoomBroadcastList(_tmpBroadcastListId_1, _tmpName)
                    val _tmpMembersCollection: MutableList<RoomMember>
                    _tmpMembersCollection = _collectionMembers.getValue(_stmt.getText(_columnIndexOfBroadcastListId))
                    _item_1 = RoomBroadcastListWithMembers(_tmpBroadcastList, _tmpMembersCollection)
                    _result.add(_item_1)
                }
                _result
            }
    }

    public override fun delete(broadcastList: RoomBroadcastList) {
        // The delete adapter binds only the key; if no row matches, the statement changes nothing
        // and no error is raised here.
        performBlocking(this.__db, false, true) { _connection ->
            __deleteAdapterOfRoomBroadcastList.handle(_connection, broadcastList)
        }
    }

    public override fun deleteAll() {
        // Clears every broadcast list in one statement; stepping runs it, and the changed-row
        // count is not read.
        val _sql: String = "DELETE FROM broadcastlist"
                performBlocking(this.__db, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }
    }

    /**
     * Blocking counterpart of observeByName: returns null when no row has the id, otherwise the
     * first matching row with its members.
     */
    public override fun get(broadcastListId: String): RoomBroadcastListWithMembers? = performBlocking(this.__db, true, true) { _connection ->
        _connection.prepare("SELECT * FROM broadcastlist WHERE broadcastListId = ?")
        .use { _stmt ->
            _stmt.bindText(1, broadcastListId)
            val _columnIndexOfBroadcastListId: Int = getColumnIndexOrThrow(_stmt, "broadcastListId")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _collectionMembers: ArrayMap<String, MutableList<RoomMember>> = ArrayMap<String, MutableList<RoomMember>>()
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_columnIndexOfBroadcastListId)
                if (!_collectionMembers.containsKey(_tmpKey)) {
                    _collectionMembers.put(_tmpKey, ArrayList<RoomMember>())
                }
            }
            _stmt.reset()
            __fetchRelationshipBroadcastListMemberCrossRefAsRoomMember(_connection,
                    _collectionMembers)
            val _result: RoomBroadcastListWithMembers?
            if (_stmt.step()) {
                val _item_1: RoomBroadcastListWithMembers
                val _tmpBroadcastList: RoomBroadcastList?
                val _tmpBroadcastListId_1: String
                _tmpBroadcastListId_1 = _stmt.getText(_columnIndexOfBroadcastListId)
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                _tmpBroadcastList = RoomBroadcastList(_tmpBroadcastListId_1, _tmpName)
                val _tmpMembersCollection: MutableList<RoomMember>
                _tmpMembersCollection = _collectionMembers.getValue(_stmt.getText(_columnIndexOfBroadcastListId))
                _item_1 = RoomBroadcastListWithMembers(_tmpBroadcastList, _tmpMembersCollection)
                _result = _item_1
            } else {
                _result = null
            }
            _result
        }
    }

    public override fun update(broadcastList: RoomBroadcastList) {
        // Goes through the update adapter, so a missing key updates nothing and a constraint
        // conflict aborts the statement.
        performBlocking(this.__db, false, true) { _connection ->
            __updateAdapterOfRoomBroadcastList.handle(_connection, broadcastList)
        }
    }

    /**
     * Appends one RoomMember per junction row to the list stored under that row's broadcastListId;
     * callers own the map and read the lists after this returns.
     */
    private fun __fetchRelationshipBroadcastListMemberCrossRefAsRoomMember(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<RoomMember>>) {
        // No ids were read, so no junction query is prepared and every list stays as it is.
        if (_map.isEmpty()) {
            return
        }
        // Each call binds one parameter per key, so large maps are split; 2500 keys become
        // recursive calls with 999, 999 and 502 keys, each of which is small enough to take the
        // single-query path below.
        if (_map.size > 999) {
            // Split into chunks that stay within SQLite's bind parameter limit
            val _tmpInnerMap: ArrayMap<String, MutableList<RoomMember>> = ArrayMap<String, MutableList<RoomMember>>(999)
            val _limit: Int = _map.size
            var _mapIndex: Int = 0
            var _count: Int = 0
            while (_mapIndex < _limit) {
                // The inner map stores the same list objects as _map, so members added during the
                // recursive call land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
                _mapIndex++
                _count++
                if (_count == 999) {
                    __fetchRelationshipBroadcastListMemberCrossRefAsRoomMember(_connection, _tmpInnerMap)
                    // clear drops only the entries of the inner map; the filled lists stay
                    // reachable through _map, and the map can then take the next chunk.
                    _tmpInnerMap.clear()
                    _count = 0
                }
            }
            // Sends the leftover partial chunk; when the key count is an exact multiple of 999 the
            // count is zero here and no extra query runs.
            if (_count > 0) {
                __fetchRelationshipBroadcastListMemberCrossRefAsRoomMember(_connection, _tmpInnerMap)
            }
            return
        }
        val _stringBuilder: StringBuilder?
        _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `Member`.`memberId` AS `memberId`,_junction.`broadcastListId` FROM `BroadcastListMemberCrossRef` AS _junction INNER JOIN `Member` ON (_junction.`memberId` = `Member`.`memberId`) WHERE _junction.`broadcastListId` IN (")
        val _inputSize: Int = _map.size
        // Writes one comma-separated ? per key, for example "?,?,?" for three keys, so the
        // placeholder count always equals the number of bound ids.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String
        _sql = _stringBuilder.toString()
        val _stmt: SQLiteStatement
        _stmt = _connection.prepare(_sql)
        var _argIndex: Int = 1
        // Binds keys in map iteration order starting at 1; order is irrelevant to IN, only the
        // count has to match the placeholders.
        for (_item: String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // _junction.broadcastListId;
            val _itemKeyIndex: Int = 1
            // Positions are fixed by the SELECT list above: index 0 is memberId and index 1 is the
            // junction's broadcastListId, so no lookup by column name is done.
            val _columnIndexOfMemberId: Int = 0
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_itemKeyIndex)
                // A member in several lists yields one row per list and so appears in each of
                // them; a row whose id is not a key is skipped instead of creating a new entry.
                val _tmpRelation: MutableList<RoomMember>? = _map.get(_tmpKey)
                if (_tmpRelation != null) {
                    val _item_1: RoomMember?
                    val _tmpMembersId: String?
                    _tmpMembersId = _stmt.getText(_columnIndexOfMemberId)
                    _item_1 = RoomMember(_tmpMembersId)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            // Closing in finally releases the statement even when step or getText throws partway
            // through the rows.
            _stmt.close()
        }
    }

    public companion object
}
