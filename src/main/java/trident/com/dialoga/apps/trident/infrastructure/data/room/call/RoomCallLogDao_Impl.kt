/*
 * Implements the call log DAO against a Room database using raw SQLite statements. Writes go
 * through performBlocking in a write transaction. Inserts use a shared adapter that binds each
 * RoomCallLog field to a numbered placeholder, and updates use companion helpers that set one
 * column by callId. Reads select from CallLogView, either once under performBlocking or as a Flow
 * from createFlow that reruns the query when CallLogView is invalidated. Every read shares
 * readCallLogViews to turn rows into RoomCallLogView objects.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.call

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLog
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLogView

@Suppress("ConvertSecondaryConstructorToPrimary")
@SuppressWarnings(value = ["unchecked", "deprecation", "removal", "ClassName"])
@StabilityInferred(
    parameters = 0
)
public class RoomCallLogDao_Impl(
    __db: RoomDatabase,
) : RoomCallLogDao {
    /**
     * Database every method runs against, both for blocking calls through performBlocking and for
     * Flow queries through createFlow.
     */
    private val __db: RoomDatabase

    /**
     * Built once in init and reused by insertAll; it holds the insert SQL and the mapping from a
     * RoomCallLog to that SQL's parameters.
     */
    private val insertAdapter: EntityInsertAdapter<RoomCallLog>

    init {
        this.__db = __db
        this.insertAdapter = object : EntityInsertAdapter<RoomCallLog>() {
            // The 25 column names and 25 placeholders are in the same order as the bind indices
            // below, so adding or moving a column means changing both. OR REPLACE makes a row that
            // clashes with an existing one on a unique constraint overwrite it instead of failing
            // the insert.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `CallLog` (`callId`,`userId`,`localNumber`,`remoteNumber`,`callType`,`callDate`,`callDuration`,`notes`,`showRecording`,`recordingUrl`,`showTranscription`,`transcriptionText`,`remoteLanguage`,`remoteGender`,`remoteVoiceId`,`localVoiceId`,`localDeviceType`,`remoteDeviceType`,`localEmotion`,`remoteEmotion`,`mediaTags`,`trigger`,`llm`,`fcrOutputSentence`,`thotAssist`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds parameters by 1-based index. Non-null String fields bind directly, while
            // nullable ones are tested first because bindText takes a non-null value.
            protected override fun bind(statement: SQLiteStatement, entity: RoomCallLog) {
                statement.bindText(1, entity.callId)
                statement.bindText(2, entity.userId)
                statement.bindText(3, entity.localNumber)
                statement.bindText(4, entity.remoteNumber)
                // SQLite integers are 64-bit, so the Int callType is widened to Long;
                // readCallLogViews narrows it back with toInt.
                statement.bindLong(5, entity.callType.toLong())
                statement.bindText(6, entity.callDate)
                statement.bindText(7, entity.callDuration)
                val _tmpNotes: String? = entity.notes
                if (_tmpNotes == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpNotes)
                }
                // Booleans are stored as integers, true as 1 and false as 0; the read side treats
                // any nonzero value as true.
                statement.bindLong(9, if (entity.showRecording) 1L else 0L)
                val _tmpRecordingUrl: String? = entity.recordingUrl
                if (_tmpRecordingUrl == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpRecordingUrl)
                }
                statement.bindLong(11, if (entity.showTranscription) 1L else 0L)
                val _tmpTranscriptionText: String? = entity.transcriptionText
                if (_tmpTranscriptionText == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpTranscriptionText)
                }
                val _tmpRemoteLanguage: String? = entity.remoteLanguage
                if (_tmpRemoteLanguage == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpRemoteLanguage)
                }
                val _tmpRemoteGender: String? = entity.remoteGender
                if (_tmpRemoteGender == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpRemoteGender)
                }
                val _tmpRemoteVoiceId: String? = entity.remoteVoiceId
                if (_tmpRemoteVoiceId == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpRemoteVoiceId)
                }
                val _tmpLocalVoiceId: String? = entity.localVoiceId
                if (_tmpLocalVoiceId == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, _tmpLocalVoiceId)
                }
                // Nullable Int columns follow the same pattern: NULL when absent, otherwise the
                // value widened to Long, e.g. a localDeviceType of 2 binds 2L.
                val _tmpLocalDeviceType: Int? = entity.localDeviceType
                if (_tmpLocalDeviceType == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, _tmpLocalDeviceType.toLong())
                }
                val _tmpRemoteDeviceType: Int? = entity.remoteDeviceType
                if (_tmpRemoteDeviceType == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, _tmpRemoteDeviceType.toLong())
                }
                val _tmpLocalEmotion: Int? = entity.localEmotion
                if (_tmpLocalEmotion == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, _tmpLocalEmotion.toLong())
                }
                val _tmpRemoteEmotion: Int? = entity.remoteEmotion
                if (_tmpRemoteEmotion == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, _tmpRemoteEmotion.toLong())
                }
                val _tmpMediaTags: String? = entity.mediaTags
                if (_tmpMediaTags == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, _tmpMediaTags)
                }
                val _tmpTrigger: String? = entity.trigger
                if (_tmpTrigger == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindText(22, _tmpTrigger)
                }
                statement.bindLong(23, if (entity.llm) 1L else 0L)
                val _tmpFcrOutputSentence: String? = entity.fcrOutputSentence
                if (_tmpFcrOutputSentence == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindText(24, _tmpFcrOutputSentence)
                }
                // Index 25 is the last placeholder in the query, matching the column count.
                statement.bindLong(25, if (entity.thotAssist) 1L else 0L)
            }
        }
    }

    /**
     * Runs the whole list inside a single write transaction, so if any row fails, the earlier rows
     * of the same call are rolled back as well. An empty list inserts nothing.
     */
    public override fun insertAll(callLogs: ArrayList<RoomCallLog>): Unit = performBlocking(db =
        this.__db, isReadOnly = false, inTransaction = true, block = { _connection -> insertAdapter.insert(_connection, callLogs) })

    public override fun observeAll(): Flow<List<RoomCallLogView>> {
        val _sql: String = "SELECT * FROM CallLogView"
        // createFlow runs the block once, then again each time CallLogView is reported changed,
        // emitting the fresh list. The false means the query is not wrapped in a transaction,
        // unlike get below.
        return createFlow(__db, false, arrayOf("CallLogView")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally closes the statement on both normal return and exception, so each rerun
            // of the flow prepares and releases its own statement.
            try {
                readCallLogViews(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same flow as observeAll but filtered in SQL by an exact remoteNumber match; number is bound
     * as a parameter rather than pasted into the SQL text.
     */
    public override fun observeByNumber(number: String): Flow<List<RoomCallLogView>> {
        val _sql: String = "SELECT * FROM CallLogView WHERE remoteNumber = ?"
        return createFlow(__db, false, arrayOf("CallLogView")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, number)
                readCallLogViews(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs the companion helper inside a write transaction; the lambda's pair parameter is the
     * connection, passed through as the helper's first argument.
     */
    public override fun setRecordingUrl(callId: String, url: String): Unit = performBlocking(db =
        this.__db, isReadOnly = false, inTransaction = true, block = { pair -> setRecordingUrl(pair, callId, url) })

    public override fun setNotes(callId: String, notes: String): Unit = performBlocking(db =
        this.__db, isReadOnly = false, inTransaction = true, block = { pair -> setNotes(pair, callId, notes) })

    /**
     * Runs the query once on the calling thread in a read-only transaction. It returns the first
     * matching row, or null when no row has that callId.
     */
    public override fun findById(callId: String): RoomCallLogView? {
        val _sql: String = "SELECT * FROM CallLogView WHERE callId = ?"
        return performBlocking(db = this.__db, isReadOnly = true, inTransaction = true, block = { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, callId)
                // firstOrNull keeps only the first row, so if the view yields more than one row
                // for a callId the rest are dropped.
                readCallLogViews(_stmt).firstOrNull()
            } finally {
                _stmt.close()
            }
        })
    }

    public override fun get(callId: String): Flow<RoomCallLogView?> {
        val _sql: String = "SELECT * FROM CallLogView WHERE callId = ?"
        // Passes true so each run of the query happens inside a transaction. The flow emits null
        // whenever the callId has no row, including after the row disappears.
        return createFlow(__db, true, arrayOf("CallLogView")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, callId)
                readCallLogViews(_stmt).firstOrNull()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Blocking read of every row of CallLogView, in whatever order SQLite returns them since the
     * query has no ORDER BY; an empty view gives an empty list.
     */
    public override fun getAll(): List<RoomCallLogView> {
        val _sql: String = "SELECT * FROM CallLogView"
        return performBlocking(db = this.__db, isReadOnly = true, inTransaction = true, block = { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                readCallLogViews(_stmt)
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Overwrites transcriptionText wholesale with the given string in a write transaction; nothing
     * is appended to the existing text.
     */
    public override fun setTranscriptions(callId: String, transcriptions: String): Unit = performBlocking(db =
        this.__db, isReadOnly = false, inTransaction = true, block = { pair -> setTranscriptions(pair, callId, transcriptions) })

    /**
     * Holds the statement-level helpers. They take a connection as a parameter and touch no
     * instance state, so the instance methods only choose the transaction mode and delegate.
     */
    public companion object {
        // Steps through every row of the prepared statement and maps it to a call log view.
        private fun readCallLogViews(_stmt: SQLiteStatement): List<RoomCallLogView> {
            // Column positions are looked up by name once before stepping, so the loop reads by
            // index. A column missing from the result throws here before any row is read.
            val _columnIndexOfCallId: Int = getColumnIndexOrThrow(_stmt, "callId")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
            val _columnIndexOfLocalNumber: Int = getColumnIndexOrThrow(_stmt, "localNumber")
            val _columnIndexOfRemoteNumber: Int = getColumnIndexOrThrow(_stmt, "remoteNumber")
            val _columnIndexOfCallType: Int = getColumnIndexOrThrow(_stmt, "callType")
            val _columnIndexOfCallDate: Int = getColumnIndexOrThrow(_stmt, "callDate")
            val _columnIndexOfCallDuration: Int = getColumnIndexOrThrow(_stmt, "callDuration")
            val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
            val _columnIndexOfShowRecording: Int = getColumnIndexOrThrow(_stmt, "showRecording")
            val _columnIndexOfRecordingUrl: Int = getColumnIndexOrThrow(_stmt, "recordingUrl")
            val _columnIndexOfShowTranscription: Int = getColumnIndexOrThrow(_stmt, "showTranscription")
            val _columnIndexOfTranscriptionText: Int = getColumnIndexOrThrow(_stmt, "transcriptionText")
            val _columnIndexOfRemoteLanguage: Int = getColumnIndexOrThrow(_stmt, "remoteLanguage")
            val _columnIndexOfRemoteGender: Int = getColumnIndexOrThrow(_stmt, "remoteGender")
            val _columnIndexOfRemoteVoiceId: Int = getColumnIndexOrThrow(_stmt, "remoteVoiceId")
            val _columnIndexOfLocalVoiceId: Int = getColumnIndexOrThrow(_stmt, "localVoiceId")
            val _columnIndexOfLocalDeviceType: Int = getColumnIndexOrThrow(_stmt, "localDeviceType")
            val _columnIndexOfRemoteDeviceType: Int = getColumnIndexOrThrow(_stmt, "remoteDeviceType")
            val _columnIndexOfLocalEmotion: Int = getColumnIndexOrThrow(_stmt, "localEmotion")
            val _columnIndexOfRemoteEmotion: Int = getColumnIndexOrThrow(_stmt, "remoteEmotion")
            val _columnIndexOfMediaTags: Int = getColumnIndexOrThrow(_stmt, "mediaTags")
            val _columnIndexOfTrigger: Int = getColumnIndexOrThrow(_stmt, "trigger")
            val _columnIndexOfLlm: Int = getColumnIndexOrThrow(_stmt, "llm")
            val _columnIndexOfFcrOutputSentence: Int = getColumnIndexOrThrow(_stmt, "fcrOutputSentence")
            val _columnIndexOfThotAssist: Int = getColumnIndexOrThrow(_stmt, "thotAssist")
            // name belongs to the view row itself rather than to the nested RoomCallLog, and is
            // read as nullable.
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _result: MutableList<RoomCallLogView> = mutableListOf()
            // step returns true while a row is available and false once the results are exhausted,
            // so zero matching rows yield an empty list.
            while (_stmt.step()) {
                // Non-null columns are read directly and nullable ones are checked with isNull
                // first. Integer columns narrow from Long to Int, and flag columns become true for
                // any nonzero value, e.g. a stored 0 gives false and 1 gives true.
                val _item = RoomCallLogView(callLog = RoomCallLog(
                    callId = _stmt.getText(_columnIndexOfCallId),
                    userId = _stmt.getText(_columnIndexOfUserId),
                    localNumber = _stmt.getText(_columnIndexOfLocalNumber),
                    remoteNumber = _stmt.getText(_columnIndexOfRemoteNumber),
                    callType = _stmt.getLong(_columnIndexOfCallType).toInt(),
                    callDate = _stmt.getText(_columnIndexOfCallDate),
                    callDuration = _stmt.getText(_columnIndexOfCallDuration),
                    notes = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes),
                    showRecording = _stmt.getLong(_columnIndexOfShowRecording).toInt() != 0,
                    recordingUrl = if (_stmt.isNull(_columnIndexOfRecordingUrl)) null else _stmt.getText(_columnIndexOfRecordingUrl),
                    showTranscription = _stmt.getLong(_columnIndexOfShowTranscription).toInt() != 0,
                    transcriptionText = if (_stmt.isNull(_columnIndexOfTranscriptionText)) null else _stmt.getText(_columnIndexOfTranscriptionText),
                    remoteLanguage = if (_stmt.isNull(_columnIndexOfRemoteLanguage)) null else _stmt.getText(_columnIndexOfRemoteLanguage),
                    remoteGender = if (_stmt.isNull(_columnIndexOfRemoteGender)) null else _stmt.getText(_columnIndexOfRemoteGender),
                    remoteVoiceId = if (_stmt.isNull(_columnIndexOfRemoteVoiceId)) null else _stmt.getText(_columnIndexOfRemoteVoiceId),
                    localVoiceId = if (_stmt.isNull(_columnIndexOfLocalVoiceId)) null else _stmt.getText(_columnIndexOfLocalVoiceId),
                    localDeviceType = if (_stmt.isNull(_columnIndexOfLocalDeviceType)) null else _stmt.getLong(_columnIndexOfLocalDeviceType).toInt(),
                    remoteDeviceType = if (_stmt.isNull(_columnIndexOfRemoteDeviceType)) null else _stmt.getLong(_columnIndexOfRemoteDeviceType).toInt(),
                    localEmotion = if (_stmt.isNull(_columnIndexOfLocalEmotion)) null else _stmt.getLong(_columnIndexOfLocalEmotion).toInt(),
                    remoteEmotion = if (_stmt.isNull(_columnIndexOfRemoteEmotion)) null else _stmt.getLong(_columnIndexOfRemoteEmotion).toInt(),
                    mediaTags = if (_stmt.isNull(_columnIndexOfMediaTags)) null else _stmt.getText(_columnIndexOfMediaTags),
                    trigger = if (_stmt.isNull(_columnIndexOfTrigger)) null else _stmt.getText(_columnIndexOfTrigger),
                    llm = _stmt.getLong(_columnIndexOfLlm).toInt() != 0,
                    fcrOutputSentence = if (_stmt.isNull(_columnIndexOfFcrOutputSentence)) null else _stmt.getText(_columnIndexOfFcrOutputSentence),
                    thotAssist = _stmt.getLong(_columnIndexOfThotAssist).toInt() != 0,
                ), name = if (_stmt.isNull(_columnIndexOfName)) null else _stmt.getText(_columnIndexOfName))
                _result.add(_item)
            }
            return _result
        }

        private fun `setRecordingUrl`(
            _connection: SQLiteConnection,
            callId: String,
            url: String,
        ) {
            // Binds the new value at 1 and callId at 2 to match the placeholder order; swapping
            // them would write the callId into recordingUrl.
            val _stmt: SQLiteStatement = _connection.prepare("UPDATE CallLog SET recordingUrl = ? WHERE callId = ?")
            try {
                _stmt.bindText(1, url)
                _stmt.bindText(2, callId)
                // A single step executes the UPDATE; a callId with no row changes nothing and
                // raises no error.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        private fun setNotes(
            _connection: SQLiteConnection,
            callId: String,
            notes: String,
        ) {
            // Replaces the notes wholesale. It uses the same prepare, bind, step and close
            // sequence as setRecordingUrl, with finally closing the statement even if binding or
            // execution throws.
            val _stmt: SQLiteStatement = _connection.prepare("UPDATE CallLog SET notes = ? WHERE callId = ?")
            try {
                _stmt.bindText(1, notes)
                _stmt.bindText(2, callId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        private fun `setTranscriptions`(
            _connection: SQLiteConnection,
            callId: String,
            transcriptions: String,
        ) {
            // Same pattern for transcriptionText: value at index 1, callId at index 2, one step,
            // statement closed in finally.
            val _stmt: SQLiteStatement = _connection.prepare("UPDATE CallLog SET transcriptionText = ? WHERE callId = ?")
            try {
                _stmt.bindText(1, transcriptions)
                _stmt.bindText(2, callId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}
