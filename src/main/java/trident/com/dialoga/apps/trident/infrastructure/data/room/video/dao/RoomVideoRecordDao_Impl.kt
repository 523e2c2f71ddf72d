/*
 * Implements the video-record DAO directly against SQLiteConnection statements. One insert
 * adapter, built at construction, binds each entity's fourteen columns to an INSERT OR REPLACE
 * statement and serves both insert and insertAll. Reads prepare a SELECT, resolve column indexes
 * by name, and rebuild RoomVideoRecord objects row by row. Every method runs its work inside
 * performSuspending: reads pass the read-only flag and writes pass the in-transaction flag. Each
 * statement prepared here is closed in a finally block, so it is released even when binding or
 * reading throws.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.video.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.dto.RoomVideoRecord

internal class RoomVideoRecordDao_Impl(
    __db: RoomDatabase,
) : RoomVideoRecordDao {
    /**
     * Database whose connections every method borrows through performSuspending; it is assigned
     * once in init.
     */
    private val __db: RoomDatabase

    /**
     * Shared insert adapter, created once in init so that both insert paths use the same SQL text
     * and binding logic.
     */
    private val __insertAdapterOfRoomVideoRecord: EntityInsertAdapter<RoomVideoRecord>
    init {
        this.__db = __db
        this.__insertAdapterOfRoomVideoRecord = object : EntityInsertAdapter<RoomVideoRecord>() {
            // The column order in this statement fixes the bind positions 1 to 14 used below, so
            // adding or reordering a column means changing both places together. OR REPLACE
            // removes any existing row with the same uuid before inserting the new one.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `VideoRecord` (`uuid`,`ani`,`service`,`type`,`eventStart`,`eventEnd`,`totalDuration`,`videoUserID`,`sortTimestamp`,`audioURL`,`videoURL`,`users`,`mediaTags`,`hasTranscriptions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Positions are 1-based and follow the column list above. Int fields are widened with
            // toLong because statement integers are bound as Long.
            protected override fun bind(statement: SQLiteStatement, entity: RoomVideoRecord) {
                statement.bindText(1, entity.uuid)
                statement.bindText(2, entity.ani)
                statement.bindText(3, entity.service)
                statement.bindLong(4, entity.type.toLong())
                statement.bindLong(5, entity.eventStart)
                statement.bindLong(6, entity.eventEnd)
                statement.bindLong(7, entity.totalDuration.toLong())
                statement.bindText(8, entity.videoUserID)
                statement.bindLong(9, entity.sortTimestamp)
                // Nullable text columns are copied to a local and tested, because bindText needs a
                // non-null String and a null value must be written with bindNull.
                val _tmpAudioURL: String? = entity.audioURL
                if (_tmpAudioURL == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpAudioURL)
                }
                val _tmpVideoURL: String? = entity.videoURL
                if (_tmpVideoURL == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpVideoURL)
                }
                val _tmpUsers: String? = entity.users
                if (_tmpUsers == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpUsers)
                }
                val _tmpMediaTags: String? = entity.mediaTags
                if (_tmpMediaTags == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpMediaTags)
                }
                // Booleans are stored as 0/1
                val _tmp: Int = if (entity.hasTranscriptions) 1 else 0
                statement.bindLong(14, _tmp.toLong())
            }
        }
    }

    /**
     * Runs as a write with the in-transaction flag; the adapter prepares the statement, binds the
     * record and executes it on the borrowed connection.
     */
    public override suspend fun insert(record: RoomVideoRecord): Unit =
            performSuspending(__db, false, true) { _connection: SQLiteConnection ->
        __insertAdapterOfRoomVideoRecord.insert(_connection, record)
        return@performSuspending
    }

    /**
     * Deleting a uuid that has no row changes nothing and raises no error, since the DELETE simply
     * matches zero rows.
     */
    public override suspend fun deleteByUuid(uuid: String): Unit =
            performSuspending(__db, false, true) { _connection: SQLiteConnection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM VideoRecord WHERE uuid = ?")
        try {
            // The single placeholder is bound at index 1, and step executes the delete; its
            // Boolean result is not used because a DELETE returns no rows.
            _stmt.bindText(1, uuid)
            _stmt.step()
        } finally {
            _stmt.close()
        }
        return@performSuspending
    }

    /**
     * The adapter runs every record through the same statement inside one transaction, so a
     * failure partway through throws out of the whole call. A uuid that appears twice in the list
     * ends up holding the later record's values; with records [A(uuid=x), B(uuid=x)], only B is
     * stored.
     */
    public override suspend fun insertAll(records: ArrayList<RoomVideoRecord>): Unit =
            performSuspending(__db, false, true) { _connection: SQLiteConnection ->
        __insertAdapterOfRoomVideoRecord.insert(_connection, records)
        return@performSuspending
    }

    /**
     * Returns a MutableList, which satisfies the List return type of the interface. A table with
     * no rows yields an empty list, not null.
     */
    public override suspend fun getAll(): MutableList<RoomVideoRecord> =
            performSuspending(__db, true, false) { _connection: SQLiteConnection ->
        val _sql: String = "SELECT * FROM VideoRecord"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Indexes are looked up by column name, so the column order that SELECT * produces
            // does not matter. A missing column throws here, before any row is read.
            val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
            val _columnIndexOfAni: Int = getColumnIndexOrThrow(_stmt, "ani")
            val _columnIndexOfService: Int = getColumnIndexOrThrow(_stmt, "service")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfEventStart: Int = getColumnIndexOrThrow(_stmt,
                    "eventStart")
            val _columnIndexOfEventEnd: Int = getColumnIndexOrThrow(_stmt, "eventEnd")
            val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt,
                    "totalDuration")
            val _columnIndexOfVideoUserID: Int = getColumnIndexOrThrow(_stmt,
                    "videoUserID")
            val _columnIndexOfSortTimestamp: Int = getColumnIndexOrThrow(_stmt,
                    "sortTimestamp")
            val _columnIndexOfAudioURL: Int = getColumnIndexOrThrow(_stmt, "audioURL")
            val _columnIndexOfVideoURL: Int = getColumnIndexOrThrow(_stmt, "videoURL")
            val _columnIndexOfUsers: Int = getColumnIndexOrThrow(_stmt, "users")
            val _columnIndexOfMediaTags: Int = getColumnIndexOrThrow(_stmt, "mediaTags")
            val _columnIndexOfHasTranscriptions: Int = getColumnIndexOrThrow(_stmt,
                    "hasTranscriptions")
            val _result: MutableList<RoomVideoRecord> =
                    mutableListOf<RoomVideoRecord>()
            // step returns true while another row is available, so the loop builds one record per
            // row and stops once the rows are used up.
            while (_stmt.step()) {
                val _item: RoomVideoRecord
                val _tmpUuid: String
                _tmpUuid = _stmt.getText(_columnIndexOfUuid)
                val _tmpAni: String
                _tmpAni = _stmt.getText(_columnIndexOfAni)
                val _tmpService: String
                _tmpService = _stmt.getText(_columnIndexOfService)
                val _tmpType: Int
                // The stored integer is read as Long and narrowed with toInt. Values written by
                // bind, which widens an Int, come back unchanged; a stored value outside Int range
                // would keep only its low 32 bits, so 4294967301 reads as 5.
                _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                val _tmpEventStart: Long
                _tmpEventStart = _stmt.getLong(_columnIndexOfEventStart)
                val _tmpEventEnd: Long
                _tmpEventEnd = _stmt.getLong(_columnIndexOfEventEnd)
                val _tmpTotalDuration: Int
                // totalDuration is narrowed the same way as type, so it round-trips exactly only
                // when the stored value fits in an Int.
                _tmpTotalDuration = _stmt.getLong(_columnIndexOfTotalDuration).toInt()
                val _tmpVideoUserID: String
                _tmpVideoUserID = _stmt.getText(_columnIndexOfVideoUserID)
                val _tmpSortTimestamp: Long
                _tmpSortTimestamp = _stmt.getLong(_columnIndexOfSortTimestamp)
                val _tmpAudioURL: String?
                if (_stmt.isNull(_columnIndexOfAudioURL)) {
                    _tmpAudioURL = null
                } else {
                    _tmpAudioURL = _stmt.getText(_columnIndexOfAudioURL)
                }
                val _tmpVideoURL: String?
                if (_stmt.isNull(_columnIndexOfVideoURL)) {
                    _tmpVideoURL = null
                } else {
                    _tmpVideoURL = _stmt.getText(_columnIndexOfVideoURL)
                }
                val _tmpUsers: String?
                if (_stmt.isNull(_columnIndexOfUsers)) {
                    _tmpUsers = null
                } else {
                    _tmpUsers = _stmt.getText(_columnIndexOfUsers)
                }
                val _tmpMediaTags: String?
                if (_stmt.isNull(_columnIndexOfMediaTags)) {
                    _tmpMediaTags = null
                } else {
                    _tmpMediaTags = _stmt.getText(_columnIndexOfMediaTags)
                }
                val _tmpHasTranscriptions: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfHasTranscriptions).toInt()
                // Any nonzero stored value reads as true: 1 or 2 give true and only 0 gives false.
                _tmpHasTranscriptions = _tmp != 0
                // Arguments are passed by position, so their order must match the entity's
                // primary-constructor parameter order: uuid first and hasTranscriptions last.
                _item =
                        RoomVideoRecord(_tmpUuid,_tmpAni,_tmpService,_tmpType,_tmpEventStart,_tmpEventEnd,_tmpTotalDuration,_tmpVideoUserID,_tmpSortTimestamp,_tmpAudioURL,_tmpVideoURL,_tmpUsers,_tmpMediaTags,_tmpHasTranscriptions)
                _result.add(_item)
            }
            return@performSuspending _result
        } finally {
            // Closing in finally releases the statement whether the loop finishes or a getter or a
            // column lookup throws.
            _stmt.close()
        }
    }

    /**
     * Because uuid is the entity's primary key, at most one row can match. The method returns that
     * row, or null when no row has the uuid.
     */
    public override suspend fun findByUuid(uuid: String): RoomVideoRecord? =
            performSuspending(__db, true, false) { _connection: SQLiteConnection ->
        val _sql: String = "SELECT * FROM VideoRecord WHERE uuid = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // Binding happens before the column-index lookups; both only touch the prepared
            // statement, and no row is fetched until step is called.
            _stmt.bindText(_argIndex, uuid)
            val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
            val _columnIndexOfAni: Int = getColumnIndexOrThrow(_stmt, "ani")
            val _columnIndexOfService: Int = getColumnIndexOrThrow(_stmt, "service")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfEventStart: Int = getColumnIndexOrThrow(_stmt,
                    "eventStart")
            val _columnIndexOfEventEnd: Int = getColumnIndexOrThrow(_stmt, "eventEnd")
            val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt,
                    "totalDuration")
            val _columnIndexOfVideoUserID: Int = getColumnIndexOrThrow(_stmt,
                    "videoUserID")
            val _columnIndexOfSortTimestamp: Int = getColumnIndexOrThrow(_stmt,
                    "sortTimestamp")
            val _columnIndexOfAudioURL: Int = getColumnIndexOrThrow(_stmt, "audioURL")
            val _columnIndexOfVideoURL: Int = getColumnIndexOrThrow(_stmt, "videoURL")
            val _columnIndexOfUsers: Int = getColumnIndexOrThrow(_stmt, "users")
            val _columnIndexOfMediaTags: Int = getColumnIndexOrThrow(_stmt, "mediaTags")
            val _columnIndexOfHasTranscriptions: Int = getColumnIndexOrThrow(_stmt,
                    "hasTranscriptions")
            val _result: RoomVideoRecord?
            if (_stmt.step()) {
                val _tmpUuid: String
                _tmpUuid = _stmt.getText(_columnIndexOfUuid)
                val _tmpAni: String
                _tmpAni = _stmt.getText(_columnIndexOfAni)
                val _tmpService: String
                _tmpService = _stmt.getText(_columnIndexOfService)
                val _tmpType: Int
                _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                val _tmpEventStart: Long
                _tmpEventStart = _stmt.getLong(_columnIndexOfEventStart)
                val _tmpEventEnd: Long
                _tmpEventEnd = _stmt.getLong(_columnIndexOfEventEnd)
                val _tmpTotalDuration: Int
                _tmpTotalDuration = _stmt.getLong(_columnIndexOfTotalDuration).toInt()
                val _tmpVideoUserID: String
                _tmpVideoUserID = _stmt.getText(_columnIndexOfVideoUserID)
                val _tmpSortTimestamp: Long
                _tmpSortTimestamp = _stmt.getLong(_columnIndexOfSortTimestamp)
                val _tmpAudioURL: String?
                if (_stmt.isNull(_columnIndexOfAudioURL)) {
                    _tmpAudioURL = null
                } else {
                    _tmpAudioURL = _stmt.getText(_columnIndexOfAudioURL)
                }
                val _tmpVideoURL: String?
                if (_stmt.isNull(_columnIndexOfVideoURL)) {
                    _tmpVideoURL = null
                } else {
                    _tmpVideoURL = _stmt.getText(_columnIndexOfVideoURL)
                }
                val _tmpUsers: String?
                if (_stmt.isNull(_columnIndexOfUsers)) {
                    _tmpUsers = null
                } else {
                    _tmpUsers = _stmt.getText(_columnIndexOfUsers)
                }
                val _tmpMediaTags: String?
                if (_stmt.isNull(_columnIndexOfMediaTags)) {
                    _tmpMediaTags = null
                } else {
                    _tmpMediaTags = _stmt.getText(_columnIndexOfMediaTags)
                }
                val _tmpHasTranscriptions: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfHasTranscriptions).toInt()
                _tmpHasTranscriptions = _tmp != 0
                // The constructor argument order matches the one used in getAll, and both must
                // follow the entity's parameter order.
                _result =
                        RoomVideoRecord(_tmpUuid,_tmpAni,_tmpService,_tmpType,_tmpEventStart,_tmpEventEnd,_tmpTotalDuration,_tmpVideoUserID,_tmpSortTimestamp,_tmpAudioURL,_tmpVideoURL,_tmpUsers,_tmpMediaTags,_tmpHasTranscriptions)
            } else {
                _result = null
            }
            return@performSuspending _result
        } finally {
            // The statement is closed in finally, so it is released whether a row was found, no
            // row was found, or reading a column threw.
            _stmt.close()
        }
    }

    public companion object
}
