/*
 * Implements the external-message DAO on Room's SQLite connection API. Writes go through
 * performSuspending on a writable connection inside a transaction, and reads go through read-only
 * calls. The observed list comes from createFlow, which re-runs its query whenever
 * external_conversation_messages changes. Inserts bind each entity into the one INSERT OR REPLACE
 * statement held by insertAdapter, which the companion helpers reach. Some reads and deletes hand
 * the connection to RoomDaoQuery or RoomMessageQuery objects; the remaining reads map rows with
 * readAll.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import androidx.room.util.getColumnIndexOrThrow
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.RoomDaoQuery
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto.RoomExternalConversationMessage

class RoomExternalMessagesDao_Impl(__db: RoomDatabase) : RoomExternalMessagesDao {
    private val db: RoomDatabase = __db

    /**
     * Parameter indexes 1 to 19 follow the column order in createQuery, so adding or reordering a
     * column means changing both together. Each nullable property is bound as SQL NULL rather than
     * text, and latitude and longitude are bound as doubles.
     */
    private val insertAdapter = object : EntityInsertAdapter<RoomExternalConversationMessage>() {
        override fun bind(statement: SQLiteStatement, entity: RoomExternalConversationMessage) {
            statement.bindText(1, entity.messageId)
            statement.bindText(2, entity.type)
            statement.bindLong(3, entity.date)
            statement.bindText(4, entity.convId)
            statement.bindText(5, entity.messageType)
            val _tmpBody = entity.body
            if (_tmpBody == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpBody)
            }
            val _tmpOriginalBody = entity.originalBody
            if (_tmpOriginalBody == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmpOriginalBody)
            }
            val _tmpUrl = entity.url
            if (_tmpUrl == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpUrl)
            }
            val _tmpMimeType = entity.mimeType
            if (_tmpMimeType == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmpMimeType)
            }
            val _tmpCaption = entity.caption
            if (_tmpCaption == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmpCaption)
            }
            val _tmpFilename = entity.filename
            if (_tmpFilename == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmpFilename)
            }
            val _tmpLatitude = entity.latitude
            if (_tmpLatitude == null) {
                statement.bindNull(12)
            } else {
                statement.bindDouble(12, _tmpLatitude)
            }
            val _tmpLongitude = entity.longitude
            if (_tmpLongitude == null) {
                statement.bindNull(13)
            } else {
                statement.bindDouble(13, _tmpLongitude)
            }
            val _tmpAddress = entity.address
            if (_tmpAddress == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, _tmpAddress)
            }
            val _tmpName = entity.name
            if (_tmpName == null) {
                statement.bindNull(15)
            } else {
                statement.bindText(15, _tmpName)
            }
            val _tmpDetails = entity.details
            if (_tmpDetails == null) {
                statement.bindNull(16)
            } else {
                statement.bindText(16, _tmpDetails)
            }
            val _tmpContactName = entity.contactName
            if (_tmpContactName == null) {
                statement.bindNull(17)
            } else {
                statement.bindText(17, _tmpContactName)
            }
            val _tmpContactPhones = entity.contactPhones
            if (_tmpContactPhones == null) {
                statement.bindNull(18)
            } else {
                statement.bindText(18, _tmpContactPhones)
            }
            val _tmpButtonPayload = entity.buttonPayload
            if (_tmpButtonPayload == null) {
                statement.bindNull(19)
            } else {
                statement.bindText(19, _tmpButtonPayload)
            }
        }

        // OR REPLACE makes a row that clashes with an existing row on a unique constraint replace
        // that row, so inserting the same row twice leaves one row instead of throwing.
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `external_conversation_messages` (`messageId`,`type`,`date`,`convId`,`messageType`,`body`,`originalBody`,`url`,`mimeType`,`caption`,`filename`,`latitude`,`longitude`,`address`,`name`,`details`,`contactName`,`contactPhones`,`buttonPayload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * The arguments false and true ask for a writable connection inside a transaction, so a
     * failure during the insert rolls back rather than leaving a partial write.
     */
    override suspend fun insertMessage(message: RoomExternalConversationMessage) {
        performSuspending(db, false, true) { _connection -> insertMessageOn(this, message, _connection) }
    }

    /**
     * The whole list is written in one transaction, so if any row throws, none of the list stays
     * stored; an empty list writes nothing.
     */
    override suspend fun insertMessages(messages: ArrayList<RoomExternalConversationMessage>) {
        performSuspending(db, false, true) { _connection -> insertMessagesOn(this, messages, _connection) }
    }

    /**
     * The flow emits when collected and again after any write to external_conversation_messages,
     * re-running the same query arguments that getByConversationId uses. The cast is not checked
     * per element at run time.
     */
    override fun observeMessages(conversationId: String): Flow<List<RoomExternalConversationMessage>> =
        createFlow(db, false, arrayOf("external_conversation_messages"), RoomDaoQuery(conversationId, 4)) as Flow<List<RoomExternalConversationMessage>>

    override suspend fun getByConversationId(conversationId: String): List<RoomExternalConversationMessage> =
        performSuspending(db, true, false, RoomDaoQuery(conversationId, 4)) as List<RoomExternalConversationMessage>

    /**
     * The (String, Long) argument order selects RoomMessageQuery's lookup mode, which matches
     * convId and the exact date. Building it as (time, conversationId) would pick the update mode
     * instead, which returns Unit, and this cast would then fail.
     */
    override suspend fun findMessageByIdAndTime(conversationId: String, time: Long): RoomExternalConversationMessage? =
        performSuspending(db, true, false, RoomMessageQuery(conversationId, time)) as RoomExternalConversationMessage?

    override suspend fun findLastByConversationId(conversationId: String): RoomExternalConversationMessage? =
        performSuspending(db, true, false, RoomDaoQuery(conversationId, 5)) as RoomExternalConversationMessage?

    override suspend fun getAll(): List<RoomExternalConversationMessage> =
        performSuspending(db, true, false) { _connection -> readAll(_connection, "SELECT * FROM external_conversation_messages") }

    /**
     * Returns the newest row by date, or null on an empty table through firstOrNull. When several
     * rows tie on date, SQLite may return any one of them.
     */
    override suspend fun findLatest(): RoomExternalConversationMessage? =
        performSuspending(db, true, false) { _connection ->
            readAll(_connection, "SELECT * FROM external_conversation_messages ORDER BY date DESC LIMIT 1").firstOrNull()
        }

    /**
     * Runs the same SQL as findLatest, so both return the same row for the same table contents.
     */
    override suspend fun findLast(): RoomExternalConversationMessage? =
        performSuspending(db, true, false) { _connection ->
            readAll(_connection, "SELECT * FROM external_conversation_messages ORDER BY date DESC LIMIT 1").firstOrNull()
        }

    override suspend fun deleteById(messageId: String) {
        performSuspending(db, false, true, RoomDaoQuery(messageId, 8))
    }

    override suspend fun deleteByConversationId(conversationId: String) {
        performSuspending(db, false, true, RoomDaoQuery(conversationId, 7))
    }

    /**
     * strftime('%s','now','-24 hours') gives the Unix time in seconds from 24 hours ago, and
     * multiplying by 1000 turns it into milliseconds, so date must hold epoch milliseconds. For
     * example, with now at 100000 s the cutoff is 13600000: a row dated 13599999 is deleted and
     * one dated 13600000 stays.
     */
    override suspend fun purgeExpired() {
        performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM external_conversation_messages WHERE date < strftime('%s','now','-24 hours') * 1000")
            // One step runs the whole DELETE, and finally closes the statement even when the step
            // throws.
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns an empty list when the query yields no rows, and closes the statement in finally
     * whether mapping succeeds or throws.
     */
    private fun readAll(_connection: SQLiteConnection, _sql: String): List<RoomExternalConversationMessage> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // These helpers look up the column index by name on every call, so a missing column
            // throws on the first row. Both helpers map SQL NULL to Kotlin null.
            fun text(name: String): String? = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
            fun real(name: String): Double? = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getDouble(it) }
            val _result: MutableList<RoomExternalConversationMessage> = mutableListOf()
            while (_stmt.step()) {
                // messageId, type, convId and messageType are forced with !!, so a NULL in any of
                // them throws NullPointerException and aborts the whole read. date is read with
                // getLong and no null check.
                _result.add(RoomExternalConversationMessage(text("messageId")!!, text("type")!!,
                    _stmt.getLong(getColumnIndexOrThrow(_stmt, "date")), text("convId")!!, text("messageType")!!,
                    text("body"), text("originalBody"), text("url"), text("mimeType"), text("caption"), text("filename"),
                    real("latitude"), real("longitude"), text("address"), text("name"), text("details"),
                    text("contactName"), text("contactPhones"), text("buttonPayload")))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * The helpers take the DAO as an argument and reach its private insertAdapter, which members
     * of its companion may access.
     */
    companion object {

        // Insert bodies run on the connection the caller holds.
        @JvmStatic
        fun insertMessageOn(
            dao: RoomExternalMessagesDao_Impl,
            message: RoomExternalConversationMessage,
            _connection: SQLiteConnection
        ): Unit {
            // The adapter binds this one entity and runs its statement on the given connection,
            // inside whatever transaction the caller opened.
            dao.insertAdapter.insert(_connection, message)
        }

        @JvmStatic
        fun insertMessagesOn(
            dao: RoomExternalMessagesDao_Impl,
            messages: ArrayList<RoomExternalConversationMessage>,
            _connection: SQLiteConnection
        ): Unit {
            // Every element passes through the same bind step on the one connection, in list
            // order.
            dao.insertAdapter.insert(_connection, messages)
        }
    }
}
