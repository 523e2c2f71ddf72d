/*
 * Implements RoomWidgetLogRecordDao on a RoomDatabase by running each operation on a connection
 * that the database supplies. Writes go through performSuspending inside a write transaction. An
 * insert turns a RoomWidgetLogRecord into an INSERT OR REPLACE statement through one adapter built
 * in init, while the note update prepares, binds and closes its own statement. Reads are delegated
 * to RoomWidgetLogLookup objects, which are either run once with performBlocking or wrapped by
 * createFlow. The companion exposes the adapter to callers that already hold a connection.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecord

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RemoveRedundantQualifierName", "USELESS_CAST", "RedundantLambdaArrow", "RedundantUnitReturnType", "UNUSED"])
public class RoomWidgetLogRecordDao_Impl(
    __db: RoomDatabase,
) : RoomWidgetLogRecordDao {
    /**
     * The database supplies the connections and transactions for every method here, and is
     * assigned once in init.
     */
    private val __db: RoomDatabase

    /**
     * The adapter is built once and reused for every insert; it holds both the SQL text and the
     * mapping from fields to placeholders.
     */
    private val __insertAdapterOfWidgetLogRecord: EntityInsertAdapter<RoomWidgetLogRecord>

    init {
        this.__db = __db
        this.__insertAdapterOfWidgetLogRecord = object : EntityInsertAdapter<RoomWidgetLogRecord>() {
            // The statement has nineteen columns and nineteen placeholders, in the same order that
            // bind uses, so adding or moving a column means changing both. OR REPLACE makes a row
            // that clashes on a unique or primary key overwrite the stored row instead of failing.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `WidgetLogRecord` (`id`,`note`,`widgetUserId`,`widgetType`,`widgetTimestampLogin`,`widgetTimestampStart`,`widgetTimestampAccepted`,`widgetTimestampEnd`,`widgetTimestampResponseTime`,`widgetTimestampDuration`,`keywords`,`sessionAbstract`,`emotionWidget`,`emotionAgent`,`groupId`,`languageWidget`,`languageAgent`,`languageVA`,`hasThotAssistData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Values are bound by 1-based placeholder index. Each nullable field is bound as SQL
            // NULL when it is null, so the column holds NULL rather than some default value.
            public override fun bind(statement: SQLiteStatement, entity: RoomWidgetLogRecord) {
                statement.bindText(1, entity.id)
                val _tmpNote: String? = entity.note
                if (_tmpNote == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpNote)
                }
                statement.bindText(3, entity.widgetUserId)
                statement.bindText(4, entity.widgetType)
                statement.bindLong(5, entity.widgetTimestampLogin)
                statement.bindLong(6, entity.widgetTimestampStart)
                val _tmpWidgetTimestampAccepted: Long? = entity.widgetTimestampAccepted
                if (_tmpWidgetTimestampAccepted == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpWidgetTimestampAccepted)
                }
                val _tmpWidgetTimestampEnd: Long? = entity.widgetTimestampEnd
                if (_tmpWidgetTimestampEnd == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpWidgetTimestampEnd)
                }
                val _tmpWidgetTimestampResponseTime: Int? = entity.widgetTimestampResponseTime
                if (_tmpWidgetTimestampResponseTime == null) {
                    statement.bindNull(9)
                } else {
                    // The Int response time is widened to Long because bindLong is the integer
                    // binding the statement offers; for example, 250 is bound as 250L.
                    statement.bindLong(9, _tmpWidgetTimestampResponseTime.toLong())
                }
                val _tmpWidgetTimestampDuration: Long? = entity.widgetTimestampDuration
                if (_tmpWidgetTimestampDuration == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmpWidgetTimestampDuration)
                }
                val _tmpKeywords: String? = entity.keywords
                if (_tmpKeywords == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpKeywords)
                }
                val _tmpSessionAbstract: String? = entity.sessionAbstract
                if (_tmpSessionAbstract == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpSessionAbstract)
                }
                val _tmpEmotionWidget: String? = entity.emotionWidget
                if (_tmpEmotionWidget == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpEmotionWidget)
                }
                val _tmpEmotionAgent: String? = entity.emotionAgent
                if (_tmpEmotionAgent == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpEmotionAgent)
                }
                val _tmpGroupId: String? = entity.groupId
                if (_tmpGroupId == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpGroupId)
                }
                val _tmpLanguageWidget: String? = entity.languageWidget
                if (_tmpLanguageWidget == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, _tmpLanguageWidget)
                }
                val _tmpLanguageAgent: String? = entity.languageAgent
                if (_tmpLanguageAgent == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, _tmpLanguageAgent)
                }
                val _tmpLanguageVA: String? = entity.languageVA
                if (_tmpLanguageVA == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpLanguageVA)
                }
                // The Boolean is stored as an integer, 1 for true and 0 for false, because SQLite
                // has no separate boolean type.
                val _tmp: Int = if (entity.hasThotAssistData) 1 else 0
                statement.bindLong(19, _tmp.toLong())
            }
        }
    }

    /**
     * The insert runs as a write inside a transaction and suspends the caller instead of blocking
     * it.
     */
    public override suspend fun insert(record: RoomWidgetLogRecord): Unit = performSuspending(__db,
        false, true) { _connection -> __insertAdapterOfWidgetLogRecord.insert(_connection, record) }

    public override fun get(id: String): RoomWidgetLogRecord? {
        // The lookup runs once on a read-only connection outside a transaction, blocking the
        // calling thread until it finishes; its result is cast to the nullable record type.
        return performBlocking(__db, true, false,
            RoomWidgetLogLookup(id, 0)) as RoomWidgetLogRecord?
    }

    public override fun observeById(id: String): Flow<RoomWidgetLogRecord?> {
        // createFlow runs the lookup and runs it again whenever the WidgetLogRecord table is
        // reported as changed, so collectors see updates to the row. The table name given here
        // must be the one the lookup reads, or those changes go unnoticed.
        return createFlow(__db, false, arrayOf("WidgetLogRecord"), RoomWidgetLogLookup(id,
                1)) as Flow<RoomWidgetLogRecord?>
    }

    public override suspend fun updateRecordField(id: String, `value`: String) {
        // The statement runs inside a write transaction. Placeholder 1 receives the new note and
        // placeholder 2 the id, matching their order in the SQL text.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("UPDATE WidgetLogRecord SET note = ? WHERE id = ?")
            try {
                _stmt.bindText(1, value)
                _stmt.bindText(2, id)
                // step executes the update; if no row has this id, nothing changes and no error is
                // raised.
                _stmt.step()
            } finally {
                // Closing the statement in finally releases it even when binding or stepping
                // throws.
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Reuses the same adapter on a connection the caller supplies, so the insert joins
         * whatever transaction that caller already has open instead of starting a new one.
         */
        @JvmStatic
        public fun insertRecordOnConnection(impl: RoomWidgetLogRecordDao_Impl,
                record: RoomWidgetLogRecord, __connection: SQLiteConnection) {
            impl.__insertAdapterOfWidgetLogRecord.insert(__connection, record)
        }
    }
}
