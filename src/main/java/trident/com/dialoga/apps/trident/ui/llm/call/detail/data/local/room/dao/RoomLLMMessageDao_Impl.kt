/*
 * Implements RoomLLMMessageDao on a RoomDatabase with prepared SQLite statements. The constructor
 * builds one insert adapter, and both insert methods use its INSERT OR REPLACE statement and
 * binding. Those inserts suspend on a writable connection inside a transaction. The delete blocks
 * the calling thread. The observe query is wrapped in a Flow that runs again after the LLMMessage
 * table changes, mapping each row back to a RoomLLMMessage.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room.dto.RoomLLMMessage
import java.util.ArrayList

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class RoomLLMMessageDao_Impl(
  __db: RoomDatabase,
) : RoomLLMMessageDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRoomLLMMessage: EntityInsertAdapter<RoomLLMMessage>
  init {
    this.__db = __db
    // Bind indexes are 1-based and follow the column list in createQuery, so 4 is response and 6
    // is responseTimestamp; reordering one without the other stores values in the wrong columns.
    this.__insertAdapterOfRoomLLMMessage = object : EntityInsertAdapter<RoomLLMMessage>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `LLMMessage` (`messageId`,`sourceUid`,`question`,`response`,`questionTimestamp`,`responseTimestamp`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RoomLLMMessage) {
        statement.bindText(1, entity.messageId)
        statement.bindText(2, entity.sourceUid)
        statement.bindText(3, entity.question)
        // A null response is bound as SQL NULL instead of text, so an unanswered question keeps
        // NULL in column 4 and, likewise, in column 6.
        val _tmpResponse: String? = entity.response
        if (_tmpResponse == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpResponse)
        }
        statement.bindLong(5, entity.questionTimestamp)
        val _tmpResponseTimestamp: Long? = entity.responseTimestamp
        if (_tmpResponseTimestamp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpResponseTimestamp)
        }
      }
    }
  }

  /**
   * The whole list is written in one write transaction, so each row with an existing messageId is
   * replaced and the rest are added together.
   */
  public override suspend fun insertMessages(messages: ArrayList<RoomLLMMessage>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRoomLLMMessage.insert(_connection, messages)
  }

  public override suspend fun insertMessage(message: RoomLLMMessage): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRoomLLMMessage.insert(_connection, message)
  }

  public override fun deleteBySourceUid(sourceUid: String) {
    val _sql: String = "DELETE FROM LLMMessage WHERE sourceUid = ?"
    // Runs synchronously on the caller's thread in a write transaction; a sourceUid with no rows
    // leaves the table unchanged.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sourceUid)
        // A single step executes the DELETE, and finally closes the statement even if binding or
        // stepping throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeMessages(sourceUid: String): Flow<List<RoomLLMMessage>> {
    val _sql: String = "SELECT * FROM LLMMessage WHERE sourceUid = ? ORDER BY questionTimestamp ASC"
    // The block runs again whenever LLMMessage is written, so each insert or delete through this
    // DAO gives collectors a fresh full list for this sourceUid.
    return createFlow(__db, false, arrayOf("LLMMessage")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sourceUid)
        // Columns are looked up by name on every run, and a missing column throws instead of
        // reading a wrong index.
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
        val _columnIndexOfSourceUid: Int = getColumnIndexOrThrow(_stmt, "sourceUid")
        val _columnIndexOfQuestion: Int = getColumnIndexOrThrow(_stmt, "question")
        val _columnIndexOfResponse: Int = getColumnIndexOrThrow(_stmt, "response")
        val _columnIndexOfQuestionTimestamp: Int = getColumnIndexOrThrow(_stmt, "questionTimestamp")
        val _columnIndexOfResponseTimestamp: Int = getColumnIndexOrThrow(_stmt, "responseTimestamp")
        val _result: MutableList<RoomLLMMessage> = mutableListOf()
        // Each step moves to the next row in ascending questionTimestamp order; an unknown
        // sourceUid yields an empty list.
        while (_stmt.step()) {
          val _item: RoomLLMMessage
          val _tmpMessageId: String
          _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          val _tmpSourceUid: String
          _tmpSourceUid = _stmt.getText(_columnIndexOfSourceUid)
          val _tmpQuestion: String
          _tmpQuestion = _stmt.getText(_columnIndexOfQuestion)
          val _tmpResponse: String?
          if (_stmt.isNull(_columnIndexOfResponse)) {
            _tmpResponse = null
          } else {
            _tmpResponse = _stmt.getText(_columnIndexOfResponse)
          }
          val _tmpQuestionTimestamp: Long
          _tmpQuestionTimestamp = _stmt.getLong(_columnIndexOfQuestionTimestamp)
          val _tmpResponseTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfResponseTimestamp)) {
            _tmpResponseTimestamp = null
          } else {
            _tmpResponseTimestamp = _stmt.getLong(_columnIndexOfResponseTimestamp)
          }
          // Arguments follow the constructor's field order, and nothing else checks this.
          _item = RoomLLMMessage(_tmpMessageId,_tmpSourceUid,_tmpQuestion,_tmpResponse,_tmpQuestionTimestamp,_tmpResponseTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
