/*
 * Reads widget log data from the given connection for a single key string, with kind choosing the
 * query. Kinds 0 and 1 run the same lookup of one WidgetLogRecord row by id and return a
 * RoomWidgetLogRecord, or null when no row matches. Any other kind returns every WidgetLogTransfer
 * row whose widgetId equals the key, as a mutable list of RoomWidgetLogTransfer ordered by tms. In
 * each branch, column positions are found by name before any row is read, nullable columns are
 * tested with isNull before being read, and the statement is closed in a finally block.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecord
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogTransfer

class RoomWidgetLogLookup(
  val key: String,
  val kind: Int
) : (SQLiteConnection) -> Any? {

  /**
   * The result is typed Any?, so the caller must cast it: RoomWidgetLogRecord? for kinds 0 and 1,
   * MutableList<RoomWidgetLogTransfer> for other kinds.
   */
  override fun invoke(connection: SQLiteConnection): Any? {
    return when (kind) {
      0 -> {
        // In SQLite, == compares the same way as =, so this is an ordinary equality match on id.
        val sql = "SELECT * FROM WidgetLogRecord WHERE id == ?"
        val _stmt = connection.prepare(sql)
        try {
          // Parameter indexes start at 1, so this fills the single placeholder in the query.
          _stmt.bindText(1, key)
          // Each index is looked up by column name rather than by position, so the order of
          // columns in the table does not matter. A missing column makes getColumnIndexOrThrow
          // throw before any row is read, and the finally block still closes the statement.
          val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
          val _cursorIndexOfNote = getColumnIndexOrThrow(_stmt, "note")
          val _cursorIndexOfWidgetUserId = getColumnIndexOrThrow(_stmt, "widgetUserId")
          val _cursorIndexOfWidgetType = getColumnIndexOrThrow(_stmt, "widgetType")
          val _cursorIndexOfWidgetTimestampLogin = getColumnIndexOrThrow(_stmt, "widgetTimestampLogin")
          val _cursorIndexOfWidgetTimestampStart = getColumnIndexOrThrow(_stmt, "widgetTimestampStart")
          val _cursorIndexOfWidgetTimestampAccepted = getColumnIndexOrThrow(_stmt, "widgetTimestampAccepted")
          val _cursorIndexOfWidgetTimestampEnd = getColumnIndexOrThrow(_stmt, "widgetTimestampEnd")
          val _cursorIndexOfWidgetTimestampResponseTime = getColumnIndexOrThrow(_stmt, "widgetTimestampResponseTime")
          val _cursorIndexOfWidgetTimestampDuration = getColumnIndexOrThrow(_stmt, "widgetTimestampDuration")
          val _cursorIndexOfKeywords = getColumnIndexOrThrow(_stmt, "keywords")
          val _cursorIndexOfSessionAbstract = getColumnIndexOrThrow(_stmt, "sessionAbstract")
          val _cursorIndexOfEmotionWidget = getColumnIndexOrThrow(_stmt, "emotionWidget")
          val _cursorIndexOfEmotionAgent = getColumnIndexOrThrow(_stmt, "emotionAgent")
          val _cursorIndexOfGroupId = getColumnIndexOrThrow(_stmt, "groupId")
          val _cursorIndexOfLanguageWidget = getColumnIndexOrThrow(_stmt, "languageWidget")
          val _cursorIndexOfLanguageAgent = getColumnIndexOrThrow(_stmt, "languageAgent")
          val _cursorIndexOfLanguageVA = getColumnIndexOrThrow(_stmt, "languageVA")
          val _cursorIndexOfHasThotAssistData = getColumnIndexOrThrow(_stmt, "hasThotAssistData")
          val _result: RoomWidgetLogRecord?
          if (_stmt.step()) {
            val _tmpId: String
            // id, widgetUserId, widgetType and the login and start timestamps are read with no
            // isNull check.
            _tmpId = _stmt.getText(_cursorIndexOfId)
            val _tmpNote: String?
            if (_stmt.isNull(_cursorIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _stmt.getText(_cursorIndexOfNote)
            }
            val _tmpWidgetUserId: String
            _tmpWidgetUserId = _stmt.getText(_cursorIndexOfWidgetUserId)
            val _tmpWidgetType: String
            _tmpWidgetType = _stmt.getText(_cursorIndexOfWidgetType)
            val _tmpWidgetTimestampLogin: Long
            _tmpWidgetTimestampLogin = _stmt.getLong(_cursorIndexOfWidgetTimestampLogin)
            val _tmpWidgetTimestampStart: Long
            _tmpWidgetTimestampStart =
              _stmt.getLong(_cursorIndexOfWidgetTimestampStart)
            // The accepted and end timestamps and the duration are nullable Longs, unlike the
            // login and start timestamps.
            val _tmpWidgetTimestampAccepted: Long?
            if (_stmt.isNull(_cursorIndexOfWidgetTimestampAccepted)) {
              _tmpWidgetTimestampAccepted = null
            } else {
              _tmpWidgetTimestampAccepted =
                _stmt.getLong(_cursorIndexOfWidgetTimestampAccepted)
            }
            val _tmpWidgetTimestampEnd: Long?
            if (_stmt.isNull(_cursorIndexOfWidgetTimestampEnd)) {
              _tmpWidgetTimestampEnd = null
            } else {
              _tmpWidgetTimestampEnd =
                _stmt.getLong(_cursorIndexOfWidgetTimestampEnd)
            }
            val _tmpWidgetTimestampResponseTime: Int?
            if (_stmt.isNull(_cursorIndexOfWidgetTimestampResponseTime)) {
              _tmpWidgetTimestampResponseTime = null
            } else {
              // The column is read as a 64-bit value and narrowed with toInt, which keeps only the
              // low 32 bits: a stored 4294967297 becomes 1.
              _tmpWidgetTimestampResponseTime =
                _stmt.getLong(_cursorIndexOfWidgetTimestampResponseTime).toInt()
            }
            val _tmpWidgetTimestampDuration: Long?
            if (_stmt.isNull(_cursorIndexOfWidgetTimestampDuration)) {
              _tmpWidgetTimestampDuration = null
            } else {
              _tmpWidgetTimestampDuration =
                _stmt.getLong(_cursorIndexOfWidgetTimestampDuration)
            }
            val _tmpKeywords: String?
            if (_stmt.isNull(_cursorIndexOfKeywords)) {
              _tmpKeywords = null
            } else {
              _tmpKeywords = _stmt.getText(_cursorIndexOfKeywords)
            }
            val _tmpSessionAbstract: String?
            if (_stmt.isNull(_cursorIndexOfSessionAbstract)) {
              _tmpSessionAbstract = null
            } else {
              _tmpSessionAbstract = _stmt.getText(_cursorIndexOfSessionAbstract)
            }
            val _tmpEmotionWidget: String?
            if (_stmt.isNull(_cursorIndexOfEmotionWidget)) {
              _tmpEmotionWidget = null
            } else {
              _tmpEmotionWidget = _stmt.getText(_cursorIndexOfEmotionWidget)
            }
            val _tmpEmotionAgent: String?
            if (_stmt.isNull(_cursorIndexOfEmotionAgent)) {
              _tmpEmotionAgent = null
            } else {
              _tmpEmotionAgent = _stmt.getText(_cursorIndexOfEmotionAgent)
            }
            val _tmpGroupId: String?
            if (_stmt.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null
            } else {
              _tmpGroupId = _stmt.getText(_cursorIndexOfGroupId)
            }
            val _tmpLanguageWidget: String?
            if (_stmt.isNull(_cursorIndexOfLanguageWidget)) {
              _tmpLanguageWidget = null
            } else {
              _tmpLanguageWidget = _stmt.getText(_cursorIndexOfLanguageWidget)
            }
            val _tmpLanguageAgent: String?
            if (_stmt.isNull(_cursorIndexOfLanguageAgent)) {
              _tmpLanguageAgent = null
            } else {
              _tmpLanguageAgent = _stmt.getText(_cursorIndexOfLanguageAgent)
            }
            val _tmpLanguageVA: String?
            if (_stmt.isNull(_cursorIndexOfLanguageVA)) {
              _tmpLanguageVA = null
            } else {
              _tmpLanguageVA = _stmt.getText(_cursorIndexOfLanguageVA)
            }
            val _tmpHasThotAssistData: Boolean
            val _tmp: Int
            // The flag is stored as an integer; any nonzero value maps to true, so both 1 and 2
            // give true and only 0 gives false.
            _tmp = _stmt.getLong(_cursorIndexOfHasThotAssistData).toInt()
            _tmpHasThotAssistData = _tmp != 0
            // Arguments are passed by position, so their order must match the RoomWidgetLogRecord
            // constructor parameter for parameter.
            _result = RoomWidgetLogRecord(_tmpId,_tmpNote,_tmpWidgetUserId,_tmpWidgetType,_tmpWidgetTimestampLogin,_tmpWidgetTimestampStart,_tmpWidgetTimestampAccepted,_tmpWidgetTimestampEnd,_tmpWidgetTimestampResponseTime,_tmpWidgetTimestampDuration,_tmpKeywords,_tmpSessionAbstract,_tmpEmotionWidget,_tmpEmotionAgent,_tmpGroupId,_tmpLanguageWidget,_tmpLanguageAgent,_tmpLanguageVA,_tmpHasThotAssistData)
          } else {
            // A missing id gives null rather than an exception, so callers must handle the null
            // case.
            _result = null
          }
          _result
        } finally {
          // Closing in finally releases the statement on every path, whether a row was found, none
          // matched or a read threw.
          _stmt.close()
        }
      }
      // Repeats the kind 0 branch statement for statement: same query, same bound key, same column
      // mapping, so both kinds return equal results for the same key. A change made to one branch
      // does not carry over to the other.
      1 -> {
        val sql = "SELECT * FROM WidgetLogRecord WHERE id == ?"
        val _stmt = connection.prepare(sql)
        try {
          // The key is bound as the record id here as well.
          _stmt.bindText(1, key)
          // Each index is resolved by name, the same way as in kind 0; a missing column throws
          // before the row is read.
          val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
          val _cursorIndexOfNote = getColumnIndexOrThrow(_stmt, "note")
          val _cursorIndexOfWidgetUserId = getColumnIndexOrThrow(_stmt, "widgetUserId")
          val _cursorIndexOfWidgetType = getColumnIndexOrThrow(_stmt, "widgetType")
          val _cursorIndexOfWidgetTimestampLogin = getColumnIndexOrThrow(_stmt, "widgetTimestampLogin")
          val _cursorIndexOfWidgetTimestampStart = getColumnIndexOrThrow(_stmt, "widgetTimestampStart")
          val _cursorIndexOfWidgetTimestampAccepted = getColumnIndexOrThrow(_stmt, "widgetTimestampAccepted")
          val _cursorIndexOfWidgetTimestampEnd = getColumnIndexOrThrow(_stmt, "widgetTimestampEnd")
          val _cursorIndexOfWidgetTimestampResponseTime = getColumnIndexOrThrow(_stmt, "widgetTimestampResponseTime")
          val _cursorIndexOfWidgetTimestampDuration = getColumnIndexOrThrow(_stmt, "widgetTimestampDuration")
          val _cursorIndexOfKeywords = getColumnIndexOrThrow(_stmt, "keywords")
          val _cursorIndexOfSessionAbstract = getColumnIndexOrThrow(_stmt, "sessionAbstract")
          val _cursorIndexOfEmotionWidget = getColumnIndexOrThrow(_stmt, "emotionWidget")
          val _cursorIndexOfEmotionAgent = getColumnIndexOrThrow(_stmt, "emotionAgent")
          val _cursorIndexOfGroupId = getColumnIndexOrThrow(_stmt, "groupId")
          val _cursorIndexOfLanguageWidget = getColumnIndexOrThrow(_stmt, "languageWidget")
          val _cursorIndexOfLanguageAgent = getColumnIndexOrThrow(_stmt, "languageAgent")
          val _cursorIndexOfLanguageVA = getColumnIndexOrThrow(_stmt, "languageVA")
          val _cursorIndexOfHasThotAssistData = getColumnIndexOrThrow(_stmt, "hasThotAssistData")
          val _result: RoomWidgetLogRecord?
          if (_stmt.step()) {
            val _tmpId: String
            _tmpId = _stmt.getText(_cursorIndexOfId)
            val _tmpNote: String?
            if (_stmt.isNull(_cursorIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _stmt.getText(_cursorIndexOfNote)
            }
            val _tmpWidgetUserId: String
            _tmpWidgetUserId = _stmt.getText(_cursorIndexOfWidgetUserId)
            val _tmpWidgetType: String
            _tmpWidgetType = _stmt.getText(_cursorIndexOfWidgetType)
            val _tmpWidgetTimestampLogin: Long
            _tmpWidgetTimestampLogin = _stmt.getLong(_cursorIndexOfWidgetTimestampLogin)
            val _tmpWidgetTimestampStart: Long
            _tmpWidgetTimestampStart =
              _stmt.getLong(_cursorIndexOfWidgetTimestampStart)
            val _tmpWidgetTimestampAccepted: Long?
            if (_stmt.isNull(_cursorIndexOfWidgetTimestampAccepted)) {
              _tmpWidgetTimestampAccepted = null
            } else {
              _tmpWidgetTimestampAccepted =
                _stmt.getLong(_cursorIndexOfWidgetTimestampAccepted)
            }
            val _tmpWidgetTimestampEnd: Long?
            if (_stmt.isNull(_cursorIndexOfWidgetTimestampEnd)) {
              _tmpWidgetTimestampEnd = null
            } else {
              _tmpWidgetTimestampEnd =
                _stmt.getLong(_cursorIndexOfWidgetTimestampEnd)
            }
            val _tmpWidgetTimestampResponseTime: Int?
            if (_stmt.isNull(_cursorIndexOfWidgetTimestampResponseTime)) {
              _tmpWidgetTimestampResponseTime = null
            } else {
              // Narrowed from 64 to 32 bits, the same as in kind 0; values above Int.MAX_VALUE
              // wrap.
              _tmpWidgetTimestampResponseTime =
                _stmt.getLong(_cursorIndexOfWidgetTimestampResponseTime).toInt()
            }
            val _tmpWidgetTimestampDuration: Long?
            if (_stmt.isNull(_cursorIndexOfWidgetTimestampDuration)) {
              _tmpWidgetTimestampDuration = null
            } else {
              _tmpWidgetTimestampDuration =
                _stmt.getLong(_cursorIndexOfWidgetTimestampDuration)
            }
            val _tmpKeywords: String?
            if (_stmt.isNull(_cursorIndexOfKeywords)) {
              _tmpKeywords = null
            } else {
              _tmpKeywords = _stmt.getText(_cursorIndexOfKeywords)
            }
            val _tmpSessionAbstract: String?
            if (_stmt.isNull(_cursorIndexOfSessionAbstract)) {
              _tmpSessionAbstract = null
            } else {
              _tmpSessionAbstract = _stmt.getText(_cursorIndexOfSessionAbstract)
            }
            val _tmpEmotionWidget: String?
            if (_stmt.isNull(_cursorIndexOfEmotionWidget)) {
              _tmpEmotionWidget = null
            } else {
              _tmpEmotionWidget = _stmt.getText(_cursorIndexOfEmotionWidget)
            }
            val _tmpEmotionAgent: String?
            if (_stmt.isNull(_cursorIndexOfEmotionAgent)) {
              _tmpEmotionAgent = null
            } else {
              _tmpEmotionAgent = _stmt.getText(_cursorIndexOfEmotionAgent)
            }
            val _tmpGroupId: String?
            if (_stmt.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null
            } else {
              _tmpGroupId = _stmt.getText(_cursorIndexOfGroupId)
            }
            val _tmpLanguageWidget: String?
            if (_stmt.isNull(_cursorIndexOfLanguageWidget)) {
              _tmpLanguageWidget = null
            } else {
              _tmpLanguageWidget = _stmt.getText(_cursorIndexOfLanguageWidget)
            }
            val _tmpLanguageAgent: String?
            if (_stmt.isNull(_cursorIndexOfLanguageAgent)) {
              _tmpLanguageAgent = null
            } else {
              _tmpLanguageAgent = _stmt.getText(_cursorIndexOfLanguageAgent)
            }
            val _tmpLanguageVA: String?
            if (_stmt.isNull(_cursorIndexOfLanguageVA)) {
              _tmpLanguageVA = null
            } else {
              _tmpLanguageVA = _stmt.getText(_cursorIndexOfLanguageVA)
            }
            val _tmpHasThotAssistData: Boolean
            val _tmp: Int
            // Any nonzero stored value becomes true.
            _tmp = _stmt.getLong(_cursorIndexOfHasThotAssistData).toInt()
            _tmpHasThotAssistData = _tmp != 0
            // Positional arguments in the same order as in kind 0.
            _result = RoomWidgetLogRecord(_tmpId,_tmpNote,_tmpWidgetUserId,_tmpWidgetType,_tmpWidgetTimestampLogin,_tmpWidgetTimestampStart,_tmpWidgetTimestampAccepted,_tmpWidgetTimestampEnd,_tmpWidgetTimestampResponseTime,_tmpWidgetTimestampDuration,_tmpKeywords,_tmpSessionAbstract,_tmpEmotionWidget,_tmpEmotionAgent,_tmpGroupId,_tmpLanguageWidget,_tmpLanguageAgent,_tmpLanguageVA,_tmpHasThotAssistData)
          } else {
            _result = null
          }
          _result
        } finally {
          // Runs on every path, including exceptions thrown while mapping.
          _stmt.close()
        }
      }
      else -> {
        // ORDER BY tms with no direction sorts ascending, so the earliest tms comes first; rows
        // with equal tms come back in no guaranteed order.
        val sql = "SELECT * FROM WidgetLogTransfer WHERE widgetId = ? ORDER BY tms"
        val _stmt = connection.prepare(sql)
        try {
          _stmt.bindText(1, key)
          val _cursorIndexOfTransferID = getColumnIndexOrThrow(_stmt, "transferID")
          val _cursorIndexOfWidgetId = getColumnIndexOrThrow(_stmt, "widgetId")
          // from and to are SQL keywords, but SELECT * avoids writing them in the query, and here
          // they are only matched as column names.
          val _cursorIndexOfFrom = getColumnIndexOrThrow(_stmt, "from")
          val _cursorIndexOfTo = getColumnIndexOrThrow(_stmt, "to")
          val _cursorIndexOfAction = getColumnIndexOrThrow(_stmt, "action")
          val _cursorIndexOfTms = getColumnIndexOrThrow(_stmt, "tms")
          val _cursorIndexOfIsOperator = getColumnIndexOrThrow(_stmt, "isOperator")
          val _cursorIndexOfAcceptedBy = getColumnIndexOrThrow(_stmt, "acceptedBy")
          // Starts empty and is returned as-is when nothing matches, so an unknown widgetId gives
          // an empty list, never null.
          val _result: MutableList<RoomWidgetLogTransfer> = mutableListOf()
          // step returns true once for each matching row, so every row becomes one list item, in
          // query order.
          while (_stmt.step()) {
            val _item: RoomWidgetLogTransfer
            val _tmpTransferID: String
            // Every column except acceptedBy is read with no isNull check.
            _tmpTransferID = _stmt.getText(_cursorIndexOfTransferID)
            val _tmpWidgetId: String
            _tmpWidgetId = _stmt.getText(_cursorIndexOfWidgetId)
            val _tmpFrom: String
            _tmpFrom = _stmt.getText(_cursorIndexOfFrom)
            val _tmpTo: String
            _tmpTo = _stmt.getText(_cursorIndexOfTo)
            val _tmpAction: String
            _tmpAction = _stmt.getText(_cursorIndexOfAction)
            val _tmpTms: Long
            _tmpTms = _stmt.getLong(_cursorIndexOfTms)
            val _tmpIsOperator: Boolean
            val _tmp: Int
            // isOperator is stored as an integer: 0 gives false and any other value gives true.
            _tmp = _stmt.getLong(_cursorIndexOfIsOperator).toInt()
            _tmpIsOperator = _tmp != 0
            val _tmpAcceptedBy: String?
            if (_stmt.isNull(_cursorIndexOfAcceptedBy)) {
              _tmpAcceptedBy = null
            } else {
              _tmpAcceptedBy = _stmt.getText(_cursorIndexOfAcceptedBy)
            }
            // Arguments are positional and must follow the RoomWidgetLogTransfer constructor
            // order.
            _item = RoomWidgetLogTransfer(_tmpTransferID,_tmpWidgetId,_tmpFrom,_tmpTo,_tmpAction,_tmpTms,_tmpIsOperator,_tmpAcceptedBy)
            _result.add(_item)
          }
          // The list keeps the ascending tms order produced by the query.
          _result
        } finally {
          // The statement is closed even if a read inside the loop throws partway through the
          // list.
          _stmt.close()
        }
      }
    }
  }
}
