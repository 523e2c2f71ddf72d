/*
 * Runs one of thirty fixed SQL statements on an androidx SQLiteConnection, and the integer
 * operation code picks which. Codes 0 through 28 each have their own statement, and every other
 * code falls through to the last one. The string key fills the first placeholder in every branch
 * except operation 27, where it fills the second placeholder. invoke casts its argument to the
 * connection and prepares the chosen statement. It binds key, plus a fixed second value for a few
 * codes, then does one of three things: steps once to run a DELETE or UPDATE, maps at most one row
 * into a nullable entity, or loops over every row into a MutableList. Each branch closes its
 * statement in a finally block, and callers must cast the Any? result to the type the code
 * produces.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.dto.RoomDownloadedFileMatch
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto.RoomExternalConversation
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto.RoomExternalConversationMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroup
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroupMember
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogAbstract
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogRecord
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogRecordAttendedBy
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetAbstract
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetAbstractLogItem
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLabel
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecordAttendedBy

/**
 * Consulta de DAO elegida por [operation]: recibe la SQLiteConnection activa
 * y enlaza [key] como parámetro de la sentencia.
 */
class RoomDaoQuery(
    /** Valor String que se enlaza en la sentencia. */
    val key: String,
    val operation: Int,
) : Function1<Any, Any?> {

    /**
     * The result type depends on operation. Write branches return Unit and operation 20 returns an
     * Int. Single-row reads return an entity or null, and list reads return a MutableList that may
     * be empty. value must be a SQLiteConnection or the first line of the branch throws
     * ClassCastException. An operation outside 0 to 28 does not throw, because it runs the else
     * branch.
     */
    override fun invoke(value: Any): Any? = when (operation) {

        /** RoomDownloadedFileDao_Impl */
        0 -> {
            // The cast is the only check on value. Anything other than a SQLiteConnection throws
            // here, before a statement exists, so this failure path has nothing to close.
            val _conn = value as SQLiteConnection
            // Selects every column but reads only internalFilePath and downloadFileUriText. The
            // single placeholder receives key, so the lookup is an exact match on the stored
            // internal path.
            val _sql = "SELECT * FROM DownloadedFileMatch WHERE internalFilePath = ?"
            // prepare sits outside the try. If it throws, for example for a missing table, no
            // statement exists, and the finally below only ever closes a statement that was
            // created.
            val _stmt = _conn.prepare(_sql)
            try {
                // _argIndex is a var because branches with two placeholders set it to 2 for the
                // second binding. Placeholder numbering starts at 1, unlike the zero-based column
                // positions used when reading.
                var _argIndex = 1
                // Binding key as a parameter instead of joining it into the SQL text means quotes
                // or other special characters in key are matched literally.
                _stmt.bindText(_argIndex, key)
                // Column positions are found by name on the prepared statement, so the reads below
                // do not depend on where the columns sit in the table. If a name is missing from
                // the result, this call throws, and the finally still closes the statement.
                val _cursorIndexOfInternalFilePath = getColumnIndexOrThrow(_stmt, "internalFilePath")
                val _cursorIndexOfDownloadFileUriText = getColumnIndexOrThrow(_stmt, "downloadFileUriText")
                // Declared without a value so that each arm of the if below assigns it exactly
                // once. The compiler then guarantees it is set on both paths before it is
                // returned.
                val _result: RoomDownloadedFileMatch?
                if (_stmt.step()) {
                    // A true step() means a row is positioned. Only this first row is mapped, so
                    // if several rows shared an internalFilePath, the others would never be read.
                    val _tmpInternalFilePath: String
                    // Both columns are read with getText and no isNull check, which relies on them
                    // always holding text, matching the non-null String fields of the entity.
                    _tmpInternalFilePath = _stmt.getText(_cursorIndexOfInternalFilePath)
                    val _tmpDownloadFileUriText: String
                    _tmpDownloadFileUriText = _stmt.getText(_cursorIndexOfDownloadFileUriText)
                    // The arguments are positional: path first, then URI text, following the
                    // constructor's parameter order.
                    _result = RoomDownloadedFileMatch(_tmpInternalFilePath,_tmpDownloadFileUriText)
                } else {
                    // No row for the path gives null rather than an exception, so callers treat
                    // null as "no downloaded file recorded for this path".
                    _result = null
                }
                // The try block's value is _result. The finally below runs after that value is
                // computed and before the branch hands it back.
                _result
            } finally {
                // Closing in finally releases the statement on every exit: a normal return, a
                // throwing column lookup, or a failing read.
                _stmt.close()
            }
        }
        /** RoomExternalConversationDao_Impl */
        1 -> {
            val _conn = value as SQLiteConnection
            // Deletes every external_conversations row whose convId equals key. Matching no row is
            // not an error and leaves the table unchanged.
            val _sql = "DELETE FROM external_conversations WHERE convId = ?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                // For a write statement, one step() executes it. Its boolean result is ignored
                // because a DELETE produces no rows to read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // Unit is produced explicitly so that this arm of the when still yields a value.
            // invoke returns that value as Any?.
            Unit
        }
        /** RoomExternalConversationDao_Impl */
        2 -> {
            val _conn = value as SQLiteConnection
            // Looks up a conversation by convId and maps all 22 of its columns into
            // RoomExternalConversation. Only the first returned row is used.
            val _sql = "SELECT * FROM external_conversations WHERE convId = ?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                // All 22 column positions are resolved before the first step(). A schema that
                // lacks any of these names makes the branch throw before any row is read, and the
                // statement is still closed by the finally.
                val _cursorIndexOfConvId = getColumnIndexOrThrow(_stmt, "convId")
                val _cursorIndexOfBot = getColumnIndexOrThrow(_stmt, "bot")
                val _cursorIndexOfTel = getColumnIndexOrThrow(_stmt, "tel")
                val _cursorIndexOfState = getColumnIndexOrThrow(_stmt, "state")
                val _cursorIndexOfIntentResponse = getColumnIndexOrThrow(_stmt, "intentResponse")
                val _cursorIndexOfSubtype = getColumnIndexOrThrow(_stmt, "subtype")
                val _cursorIndexOfLastClientMessageTimestamp = getColumnIndexOrThrow(_stmt, "lastClientMessageTimestamp")
                // The database columns are spelled labelsJSON and templatesJSON. The lookup
                // strings must match those names, not the Json spelling of the Kotlin variables.
                val _cursorIndexOfLabelsJson = getColumnIndexOrThrow(_stmt, "labelsJSON")
                val _cursorIndexOfTemplatesJson = getColumnIndexOrThrow(_stmt, "templatesJSON")
                val _cursorIndexOfIsOld = getColumnIndexOrThrow(_stmt, "isOld")
                val _cursorIndexOfGroupId = getColumnIndexOrThrow(_stmt, "groupId")
                val _cursorIndexOfUser = getColumnIndexOrThrow(_stmt, "user")
                val _cursorIndexOfAssignedDate = getColumnIndexOrThrow(_stmt, "assignedDate")
                val _cursorIndexOfTransferType = getColumnIndexOrThrow(_stmt, "transferType")
                val _cursorIndexOfTransferTo = getColumnIndexOrThrow(_stmt, "transferTo")
                val _cursorIndexOfOpenedByAgent = getColumnIndexOrThrow(_stmt, "openedByAgent")
                val _cursorIndexOfAgentReadTimestamp = getColumnIndexOrThrow(_stmt, "agentReadTimestamp")
                val _cursorIndexOfTransferInProgress = getColumnIndexOrThrow(_stmt, "transferInProgress")
                val _cursorIndexOfTransferSender = getColumnIndexOrThrow(_stmt, "transferSender")
                val _cursorIndexOfTransferToGroupChannelId = getColumnIndexOrThrow(_stmt, "transferToGroupChannelId")
                val _cursorIndexOfImReconnection = getColumnIndexOrThrow(_stmt, "imReconnection")
                val _cursorIndexOfTranslation = getColumnIndexOrThrow(_stmt, "translation")
                val _result: RoomExternalConversation?
                if (_stmt.step()) {
                    // convId, bot, tel, state and subtype are required columns. They are read
                    // straight with getText, with no isNull guard, to fill non-null String fields.
                    val _tmpConvId: String
                    _tmpConvId = _stmt.getText(_cursorIndexOfConvId)
                    val _tmpBot: String
                    _tmpBot = _stmt.getText(_cursorIndexOfBot)
                    val _tmpTel: String
                    _tmpTel = _stmt.getText(_cursorIndexOfTel)
                    val _tmpState: String
                    _tmpState = _stmt.getText(_cursorIndexOfState)
                    // Nullable text columns share one pattern: isNull first, then getText only
                    // when a value is present. SQL NULL therefore becomes Kotlin null in the
                    // entity.
                    val _tmpIntentResponse: String?
                    if (_stmt.isNull(_cursorIndexOfIntentResponse)) {
                        _tmpIntentResponse = null
                    } else {
                        _tmpIntentResponse = _stmt.getText(_cursorIndexOfIntentResponse)
                    }
                    val _tmpSubtype: String
                    _tmpSubtype = _stmt.getText(_cursorIndexOfSubtype)
                    // getLong on a NULL column yields 0 in SQLite. Without the isNull guard, a
                    // missing lastClientMessageTimestamp would be indistinguishable from a stored
                    // 0.
                    val _tmpLastClientMessageTimestamp: Long?
                    if (_stmt.isNull(_cursorIndexOfLastClientMessageTimestamp)) {
                        _tmpLastClientMessageTimestamp = null
                    } else {
                        _tmpLastClientMessageTimestamp = _stmt.getLong(_cursorIndexOfLastClientMessageTimestamp)
                    }
                    val _tmpLabelsJson: String?
                    if (_stmt.isNull(_cursorIndexOfLabelsJson)) {
                        _tmpLabelsJson = null
                    } else {
                        _tmpLabelsJson = _stmt.getText(_cursorIndexOfLabelsJson)
                    }
                    val _tmpTemplatesJson: String?
                    if (_stmt.isNull(_cursorIndexOfTemplatesJson)) {
                        _tmpTemplatesJson = null
                    } else {
                        _tmpTemplatesJson = _stmt.getText(_cursorIndexOfTemplatesJson)
                    }
                    // isOld is a non-null Boolean stored as an integer. Any nonzero value reads as
                    // true, so 1 and 2 both give true and 0 gives false. Because there is no
                    // isNull guard, a NULL would arrive as 0 and become false.
                    val _tmpIsOld: Boolean
                    val _tmp: Int
                    // toInt() keeps only the low 32 bits before the comparison with 0. For
                    // example, a stored 4294967296 narrows to 0 and would read as false.
                    _tmp = _stmt.getLong(_cursorIndexOfIsOld).toInt()
                    _tmpIsOld = _tmp != 0
                    val _tmpGroupId: String?
                    if (_stmt.isNull(_cursorIndexOfGroupId)) {
                        _tmpGroupId = null
                    } else {
                        _tmpGroupId = _stmt.getText(_cursorIndexOfGroupId)
                    }
                    val _tmpUser: String?
                    if (_stmt.isNull(_cursorIndexOfUser)) {
                        _tmpUser = null
                    } else {
                        _tmpUser = _stmt.getText(_cursorIndexOfUser)
                    }
                    val _tmpAssignedDate: String?
                    if (_stmt.isNull(_cursorIndexOfAssignedDate)) {
                        _tmpAssignedDate = null
                    } else {
                        _tmpAssignedDate = _stmt.getText(_cursorIndexOfAssignedDate)
                    }
                    val _tmpTransferType: String?
                    if (_stmt.isNull(_cursorIndexOfTransferType)) {
                        _tmpTransferType = null
                    } else {
                        _tmpTransferType = _stmt.getText(_cursorIndexOfTransferType)
                    }
                    val _tmpTransferTo: String?
                    if (_stmt.isNull(_cursorIndexOfTransferTo)) {
                        _tmpTransferTo = null
                    } else {
                        _tmpTransferTo = _stmt.getText(_cursorIndexOfTransferTo)
                    }
                    // openedByAgent has three states. NULL stays null, 0 becomes false and any
                    // other value becomes true. The intermediate Int? carries the null through to
                    // the let below.
                    val _tmpOpenedByAgent: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_cursorIndexOfOpenedByAgent)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_cursorIndexOfOpenedByAgent).toInt()
                    }
                    // let runs only for a non-null Int, so a NULL column yields null rather than
                    // false. A stored 3 yields true.
                    _tmpOpenedByAgent = _tmp_1?.let { it != 0 }
                    val _tmpAgentReadTimestamp: Long?
                    if (_stmt.isNull(_cursorIndexOfAgentReadTimestamp)) {
                        _tmpAgentReadTimestamp = null
                    } else {
                        _tmpAgentReadTimestamp = _stmt.getLong(_cursorIndexOfAgentReadTimestamp)
                    }
                    // transferInProgress uses the same nullable-flag conversion as openedByAgent,
                    // with its own temporary _tmp_2 so the two values cannot mix.
                    val _tmpTransferInProgress: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_cursorIndexOfTransferInProgress)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_cursorIndexOfTransferInProgress).toInt()
                    }
                    _tmpTransferInProgress = _tmp_2?.let { it != 0 }
                    val _tmpTransferSender: String?
                    if (_stmt.isNull(_cursorIndexOfTransferSender)) {
                        _tmpTransferSender = null
                    } else {
                        _tmpTransferSender = _stmt.getText(_cursorIndexOfTransferSender)
                    }
                    val _tmpTransferToGroupChannelId: String?
                    if (_stmt.isNull(_cursorIndexOfTransferToGroupChannelId)) {
                        _tmpTransferToGroupChannelId = null
                    } else {
                        _tmpTransferToGroupChannelId = _stmt.getText(_cursorIndexOfTransferToGroupChannelId)
                    }
                    // imReconnection, and translation after it, are nullable flags decoded the
                    // same way through _tmp_3 and _tmp_4.
                    val _tmpImReconnection: Boolean?
                    val _tmp_3: Int?
                    if (_stmt.isNull(_cursorIndexOfImReconnection)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_cursorIndexOfImReconnection).toInt()
                    }
                    _tmpImReconnection = _tmp_3?.let { it != 0 }
                    val _tmpTranslation: Boolean?
                    val _tmp_4: Int?
                    if (_stmt.isNull(_cursorIndexOfTranslation)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_cursorIndexOfTranslation).toInt()
                    }
                    _tmpTranslation = _tmp_4?.let { it != 0 }
                    // All 22 values are passed positionally in the column order read above.
                    // Adding, removing or reordering a field in RoomExternalConversation means
                    // changing this call and the identical call in operation 3.
                    _result = RoomExternalConversation(_tmpConvId,_tmpBot,_tmpTel,_tmpState,_tmpIntentResponse,_tmpSubtype,_tmpLastClientMessageTimestamp,_tmpLabelsJson,_tmpTemplatesJson,_tmpIsOld,_tmpGroupId,_tmpUser,_tmpAssignedDate,_tmpTransferType,_tmpTransferTo,_tmpOpenedByAgent,_tmpAgentReadTimestamp,_tmpTransferInProgress,_tmpTransferSender,_tmpTransferToGroupChannelId,_tmpImReconnection,_tmpTranslation)
                } else {
                    // No conversation with this convId gives null.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomExternalConversationDao_Impl */
        3 -> {
            val _conn = value as SQLiteConnection
            // Runs the same statement and column mapping as operation 2 for the same key and also
            // returns a RoomExternalConversation or null. Any schema change to
            // external_conversations has to be applied to both branches.
            val _sql = "SELECT * FROM external_conversations WHERE convId = ?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                // The 22 lookups mirror operation 2 name for name. A missing column throws here in
                // the same way.
                val _cursorIndexOfConvId = getColumnIndexOrThrow(_stmt, "convId")
                val _cursorIndexOfBot = getColumnIndexOrThrow(_stmt, "bot")
                val _cursorIndexOfTel = getColumnIndexOrThrow(_stmt, "tel")
                val _cursorIndexOfState = getColumnIndexOrThrow(_stmt, "state")
                val _cursorIndexOfIntentResponse = getColumnIndexOrThrow(_stmt, "intentResponse")
                val _cursorIndexOfSubtype = getColumnIndexOrThrow(_stmt, "subtype")
                val _cursorIndexOfLastClientMessageTimestamp = getColumnIndexOrThrow(_stmt, "lastClientMessageTimestamp")
                val _cursorIndexOfLabelsJson = getColumnIndexOrThrow(_stmt, "labelsJSON")
                val _cursorIndexOfTemplatesJson = getColumnIndexOrThrow(_stmt, "templatesJSON")
                val _cursorIndexOfIsOld = getColumnIndexOrThrow(_stmt, "isOld")
                val _cursorIndexOfGroupId = getColumnIndexOrThrow(_stmt, "groupId")
                val _cursorIndexOfUser = getColumnIndexOrThrow(_stmt, "user")
                val _cursorIndexOfAssignedDate = getColumnIndexOrThrow(_stmt, "assignedDate")
                val _cursorIndexOfTransferType = getColumnIndexOrThrow(_stmt, "transferType")
                val _cursorIndexOfTransferTo = getColumnIndexOrThrow(_stmt, "transferTo")
                val _cursorIndexOfOpenedByAgent = getColumnIndexOrThrow(_stmt, "openedByAgent")
                val _cursorIndexOfAgentReadTimestamp = getColumnIndexOrThrow(_stmt, "agentReadTimestamp")
                val _cursorIndexOfTransferInProgress = getColumnIndexOrThrow(_stmt, "transferInProgress")
                val _cursorIndexOfTransferSender = getColumnIndexOrThrow(_stmt, "transferSender")
                val _cursorIndexOfTransferToGroupChannelId = getColumnIndexOrThrow(_stmt, "transferToGroupChannelId")
                val _cursorIndexOfImReconnection = getColumnIndexOrThrow(_stmt, "imReconnection")
                val _cursorIndexOfTranslation = getColumnIndexOrThrow(_stmt, "translation")
                val _result: RoomExternalConversation?
                if (_stmt.step()) {
                    val _tmpConvId: String
                    _tmpConvId = _stmt.getText(_cursorIndexOfConvId)
                    val _tmpBot: String
                    _tmpBot = _stmt.getText(_cursorIndexOfBot)
                    val _tmpTel: String
                    _tmpTel = _stmt.getText(_cursorIndexOfTel)
                    val _tmpState: String
                    _tmpState = _stmt.getText(_cursorIndexOfState)
                    val _tmpIntentResponse: String?
                    if (_stmt.isNull(_cursorIndexOfIntentResponse)) {
                        _tmpIntentResponse = null
                    } else {
                        _tmpIntentResponse = _stmt.getText(_cursorIndexOfIntentResponse)
                    }
                    val _tmpSubtype: String
                    _tmpSubtype = _stmt.getText(_cursorIndexOfSubtype)
                    val _tmpLastClientMessageTimestamp: Long?
                    if (_stmt.isNull(_cursorIndexOfLastClientMessageTimestamp)) {
                        _tmpLastClientMessageTimestamp = null
                    } else {
                        _tmpLastClientMessageTimestamp = _stmt.getLong(_cursorIndexOfLastClientMessageTimestamp)
                    }
                    val _tmpLabelsJson: String?
                    if (_stmt.isNull(_cursorIndexOfLabelsJson)) {
                        _tmpLabelsJson = null
                    } else {
                        _tmpLabelsJson = _stmt.getText(_cursorIndexOfLabelsJson)
                    }
                    val _tmpTemplatesJson: String?
                    if (_stmt.isNull(_cursorIndexOfTemplatesJson)) {
                        _tmpTemplatesJson = null
                    } else {
                        _tmpTemplatesJson = _stmt.getText(_cursorIndexOfTemplatesJson)
                    }
                    // Same rule as operation 2: nonzero is true, and a NULL read through getLong
                    // becomes 0 and so false.
                    val _tmpIsOld: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_cursorIndexOfIsOld).toInt()
                    _tmpIsOld = _tmp != 0
                    val _tmpGroupId: String?
                    if (_stmt.isNull(_cursorIndexOfGroupId)) {
                        _tmpGroupId = null
                    } else {
                        _tmpGroupId = _stmt.getText(_cursorIndexOfGroupId)
                    }
                    val _tmpUser: String?
                    if (_stmt.isNull(_cursorIndexOfUser)) {
                        _tmpUser = null
                    } else {
                        _tmpUser = _stmt.getText(_cursorIndexOfUser)
                    }
                    val _tmpAssignedDate: String?
                    if (_stmt.isNull(_cursorIndexOfAssignedDate)) {
                        _tmpAssignedDate = null
                    } else {
                        _tmpAssignedDate = _stmt.getText(_cursorIndexOfAssignedDate)
                    }
                    val _tmpTransferType: String?
                    if (_stmt.isNull(_cursorIndexOfTransferType)) {
                        _tmpTransferType = null
                    } else {
                        _tmpTransferType = _stmt.getText(_cursorIndexOfTransferType)
                    }
                    val _tmpTransferTo: String?
                    if (_stmt.isNull(_cursorIndexOfTransferTo)) {
                        _tmpTransferTo = null
                    } else {
                        _tmpTransferTo = _stmt.getText(_cursorIndexOfTransferTo)
                    }
                    val _tmpOpenedByAgent: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_cursorIndexOfOpenedByAgent)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_cursorIndexOfOpenedByAgent).toInt()
                    }
                    // A null openedByAgent in the result means the column held NULL, which callers
                    // can tell apart from a stored 0 that reads as false.
                    _tmpOpenedByAgent = _tmp_1?.let { it != 0 }
                    val _tmpAgentReadTimestamp: Long?
                    if (_stmt.isNull(_cursorIndexOfAgentReadTimestamp)) {
                        _tmpAgentReadTimestamp = null
                    } else {
                        _tmpAgentReadTimestamp = _stmt.getLong(_cursorIndexOfAgentReadTimestamp)
                    }
                    val _tmpTransferInProgress: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_cursorIndexOfTransferInProgress)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_cursorIndexOfTransferInProgress).toInt()
                    }
                    _tmpTransferInProgress = _tmp_2?.let { it != 0 }
                    val _tmpTransferSender: String?
                    if (_stmt.isNull(_cursorIndexOfTransferSender)) {
                        _tmpTransferSender = null
                    } else {
                        _tmpTransferSender = _stmt.getText(_cursorIndexOfTransferSender)
                    }
                    val _tmpTransferToGroupChannelId: String?
                    if (_stmt.isNull(_cursorIndexOfTransferToGroupChannelId)) {
                        _tmpTransferToGroupChannelId = null
                    } else {
                        _tmpTransferToGroupChannelId = _stmt.getText(_cursorIndexOfTransferToGroupChannelId)
                    }
                    val _tmpImReconnection: Boolean?
                    val _tmp_3: Int?
                    if (_stmt.isNull(_cursorIndexOfImReconnection)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_cursorIndexOfImReconnection).toInt()
                    }
                    _tmpImReconnection = _tmp_3?.let { it != 0 }
                    val _tmpTranslation: Boolean?
                    val _tmp_4: Int?
                    if (_stmt.isNull(_cursorIndexOfTranslation)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_cursorIndexOfTranslation).toInt()
                    }
                    _tmpTranslation = _tmp_4?.let { it != 0 }
                    // This constructor call matches operation 2's. The argument positions must
                    // follow RoomExternalConversation's parameter order.
                    _result = RoomExternalConversation(_tmpConvId,_tmpBot,_tmpTel,_tmpState,_tmpIntentResponse,_tmpSubtype,_tmpLastClientMessageTimestamp,_tmpLabelsJson,_tmpTemplatesJson,_tmpIsOld,_tmpGroupId,_tmpUser,_tmpAssignedDate,_tmpTransferType,_tmpTransferTo,_tmpOpenedByAgent,_tmpAgentReadTimestamp,_tmpTransferInProgress,_tmpTransferSender,_tmpTransferToGroupChannelId,_tmpImReconnection,_tmpTranslation)
                } else {
                    // No row for the convId gives null, just as in operation 2.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomExternalMessagesDao_Impl */
        4 -> {
            val _conn = value as SQLiteConnection
            // Returns every message of one conversation with the oldest date first, because ORDER
            // BY date without a direction sorts ascending. Rows with equal dates come back in no
            // guaranteed relative order.
            val _sql = "SELECT * FROM external_conversation_messages WHERE convId = ? ORDER BY date"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                // Nineteen columns are resolved by name. Since the query is SELECT *, any further
                // columns in the table are fetched but never read.
                val _cursorIndexOfMessageId = getColumnIndexOrThrow(_stmt, "messageId")
                val _cursorIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _cursorIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                val _cursorIndexOfConvId = getColumnIndexOrThrow(_stmt, "convId")
                val _cursorIndexOfMessageType = getColumnIndexOrThrow(_stmt, "messageType")
                val _cursorIndexOfBody = getColumnIndexOrThrow(_stmt, "body")
                val _cursorIndexOfOriginalBody = getColumnIndexOrThrow(_stmt, "originalBody")
                val _cursorIndexOfUrl = getColumnIndexOrThrow(_stmt, "url")
                val _cursorIndexOfMimeType = getColumnIndexOrThrow(_stmt, "mimeType")
                val _cursorIndexOfCaption = getColumnIndexOrThrow(_stmt, "caption")
                val _cursorIndexOfFilename = getColumnIndexOrThrow(_stmt, "filename")
                val _cursorIndexOfLatitude = getColumnIndexOrThrow(_stmt, "latitude")
                val _cursorIndexOfLongitude = getColumnIndexOrThrow(_stmt, "longitude")
                val _cursorIndexOfAddress = getColumnIndexOrThrow(_stmt, "address")
                val _cursorIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _cursorIndexOfDetails = getColumnIndexOrThrow(_stmt, "details")
                val _cursorIndexOfContactName = getColumnIndexOrThrow(_stmt, "contactName")
                val _cursorIndexOfContactPhones = getColumnIndexOrThrow(_stmt, "contactPhones")
                val _cursorIndexOfButtonPayload = getColumnIndexOrThrow(_stmt, "buttonPayload")
                // The list starts empty, so a conversation with no messages returns an empty list,
                // never null.
                val _result: MutableList<RoomExternalConversationMessage> = mutableListOf()
                // Each step() moves to the next row and returns false after the last row, which
                // ends the loop. The column positions resolved once above are reused for every
                // row.
                while (_stmt.step()) {
                    val _item: RoomExternalConversationMessage
                    val _tmpMessageId: String
                    _tmpMessageId = _stmt.getText(_cursorIndexOfMessageId)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_cursorIndexOfType)
                    val _tmpDate: Long
                    // date is a required Long and also the sort key of this query.
                    _tmpDate = _stmt.getLong(_cursorIndexOfDate)
                    val _tmpConvId: String
                    _tmpConvId = _stmt.getText(_cursorIndexOfConvId)
                    val _tmpMessageType: String
                    _tmpMessageType = _stmt.getText(_cursorIndexOfMessageType)
                    // From body onward, all fourteen columns are nullable, and each is guarded
                    // with isNull before being read.
                    val _tmpBody: String?
                    if (_stmt.isNull(_cursorIndexOfBody)) {
                        _tmpBody = null
                    } else {
                        _tmpBody = _stmt.getText(_cursorIndexOfBody)
                    }
                    val _tmpOriginalBody: String?
                    if (_stmt.isNull(_cursorIndexOfOriginalBody)) {
                        _tmpOriginalBody = null
                    } else {
                        _tmpOriginalBody = _stmt.getText(_cursorIndexOfOriginalBody)
                    }
                    val _tmpUrl: String?
                    if (_stmt.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
                    }
                    val _tmpMimeType: String?
                    if (_stmt.isNull(_cursorIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = _stmt.getText(_cursorIndexOfMimeType)
                    }
                    val _tmpCaption: String?
                    if (_stmt.isNull(_cursorIndexOfCaption)) {
                        _tmpCaption = null
                    } else {
                        _tmpCaption = _stmt.getText(_cursorIndexOfCaption)
                    }
                    val _tmpFilename: String?
                    if (_stmt.isNull(_cursorIndexOfFilename)) {
                        _tmpFilename = null
                    } else {
                        _tmpFilename = _stmt.getText(_cursorIndexOfFilename)
                    }
                    // latitude and longitude are read with getDouble. Without the guard a NULL
                    // would read as 0.0, which is a valid coordinate, so the guard is what keeps a
                    // missing position null.
                    val _tmpLatitude: Double?
                    if (_stmt.isNull(_cursorIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_cursorIndexOfLatitude)
                    }
                    val _tmpLongitude: Double?
                    if (_stmt.isNull(_cursorIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_cursorIndexOfLongitude)
                    }
                    val _tmpAddress: String?
                    if (_stmt.isNull(_cursorIndexOfAddress)) {
                        _tmpAddress = null
                    } else {
                        _tmpAddress = _stmt.getText(_cursorIndexOfAddress)
                    }
                    val _tmpName: String?
                    if (_stmt.isNull(_cursorIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_cursorIndexOfName)
                    }
                    val _tmpDetails: String?
                    if (_stmt.isNull(_cursorIndexOfDetails)) {
                        _tmpDetails = null
                    } else {
                        _tmpDetails = _stmt.getText(_cursorIndexOfDetails)
                    }
                    val _tmpContactName: String?
                    if (_stmt.isNull(_cursorIndexOfContactName)) {
                        _tmpContactName = null
                    } else {
                        _tmpContactName = _stmt.getText(_cursorIndexOfContactName)
                    }
                    val _tmpContactPhones: String?
                    if (_stmt.isNull(_cursorIndexOfContactPhones)) {
                        _tmpContactPhones = null
                    } else {
                        _tmpContactPhones = _stmt.getText(_cursorIndexOfContactPhones)
                    }
                    val _tmpButtonPayload: String?
                    if (_stmt.isNull(_cursorIndexOfButtonPayload)) {
                        _tmpButtonPayload = null
                    } else {
                        _tmpButtonPayload = _stmt.getText(_cursorIndexOfButtonPayload)
                    }
                    // A new entity is built for each row, with the nineteen arguments in the
                    // table's column order.
                    _item = RoomExternalConversationMessage(_tmpMessageId,_tmpType,_tmpDate,_tmpConvId,_tmpMessageType,_tmpBody,_tmpOriginalBody,_tmpUrl,_tmpMimeType,_tmpCaption,_tmpFilename,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpName,_tmpDetails,_tmpContactName,_tmpContactPhones,_tmpButtonPayload)
                    // Rows are appended in the order step() delivers them, so the list keeps the
                    // ascending date order from the SQL.
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomExternalMessagesDao_Impl */
        5 -> {
            val _conn = value as SQLiteConnection
            // Finds the latest message of the conversation with a given type. DESC together with
            // LIMIT 1 keeps only the row with the highest date, so for dates 100, 250 and 180 the
            // row dated 250 is returned.
            val _sql = "SELECT * FROM external_conversation_messages WHERE (convId = ? AND type = ?) ORDER BY date DESC LIMIT 1"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                // The second placeholder is bound to a literal, not to key. This branch therefore
                // only ever matches type "whatsapp_in", and key fills only the convId condition.
                _argIndex = 2
                _stmt.bindText(_argIndex, "whatsapp_in")
                val _cursorIndexOfMessageId = getColumnIndexOrThrow(_stmt, "messageId")
                val _cursorIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _cursorIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                val _cursorIndexOfConvId = getColumnIndexOrThrow(_stmt, "convId")
                val _cursorIndexOfMessageType = getColumnIndexOrThrow(_stmt, "messageType")
                val _cursorIndexOfBody = getColumnIndexOrThrow(_stmt, "body")
                val _cursorIndexOfOriginalBody = getColumnIndexOrThrow(_stmt, "originalBody")
                val _cursorIndexOfUrl = getColumnIndexOrThrow(_stmt, "url")
                val _cursorIndexOfMimeType = getColumnIndexOrThrow(_stmt, "mimeType")
                val _cursorIndexOfCaption = getColumnIndexOrThrow(_stmt, "caption")
                val _cursorIndexOfFilename = getColumnIndexOrThrow(_stmt, "filename")
                val _cursorIndexOfLatitude = getColumnIndexOrThrow(_stmt, "latitude")
                val _cursorIndexOfLongitude = getColumnIndexOrThrow(_stmt, "longitude")
                val _cursorIndexOfAddress = getColumnIndexOrThrow(_stmt, "address")
                val _cursorIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _cursorIndexOfDetails = getColumnIndexOrThrow(_stmt, "details")
                val _cursorIndexOfContactName = getColumnIndexOrThrow(_stmt, "contactName")
                val _cursorIndexOfContactPhones = getColumnIndexOrThrow(_stmt, "contactPhones")
                val _cursorIndexOfButtonPayload = getColumnIndexOrThrow(_stmt, "buttonPayload")
                // With LIMIT 1, at most one row can come back, so the result is a single nullable
                // message rather than a list.
                val _result: RoomExternalConversationMessage?
                if (_stmt.step()) {
                    val _tmpMessageId: String
                    _tmpMessageId = _stmt.getText(_cursorIndexOfMessageId)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_cursorIndexOfType)
                    val _tmpDate: Long
                    _tmpDate = _stmt.getLong(_cursorIndexOfDate)
                    val _tmpConvId: String
                    _tmpConvId = _stmt.getText(_cursorIndexOfConvId)
                    val _tmpMessageType: String
                    _tmpMessageType = _stmt.getText(_cursorIndexOfMessageType)
                    val _tmpBody: String?
                    if (_stmt.isNull(_cursorIndexOfBody)) {
                        _tmpBody = null
                    } else {
                        _tmpBody = _stmt.getText(_cursorIndexOfBody)
                    }
                    val _tmpOriginalBody: String?
                    if (_stmt.isNull(_cursorIndexOfOriginalBody)) {
                        _tmpOriginalBody = null
                    } else {
                        _tmpOriginalBody = _stmt.getText(_cursorIndexOfOriginalBody)
                    }
                    val _tmpUrl: String?
                    if (_stmt.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
                    }
                    val _tmpMimeType: String?
                    if (_stmt.isNull(_cursorIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = _stmt.getText(_cursorIndexOfMimeType)
                    }
                    val _tmpCaption: String?
                    if (_stmt.isNull(_cursorIndexOfCaption)) {
                        _tmpCaption = null
                    } else {
                        _tmpCaption = _stmt.getText(_cursorIndexOfCaption)
                    }
                    val _tmpFilename: String?
                    if (_stmt.isNull(_cursorIndexOfFilename)) {
                        _tmpFilename = null
                    } else {
                        _tmpFilename = _stmt.getText(_cursorIndexOfFilename)
                    }
                    val _tmpLatitude: Double?
                    if (_stmt.isNull(_cursorIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_cursorIndexOfLatitude)
                    }
                    val _tmpLongitude: Double?
                    if (_stmt.isNull(_cursorIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_cursorIndexOfLongitude)
                    }
                    val _tmpAddress: String?
                    if (_stmt.isNull(_cursorIndexOfAddress)) {
                        _tmpAddress = null
                    } else {
                        _tmpAddress = _stmt.getText(_cursorIndexOfAddress)
                    }
                    val _tmpName: String?
                    if (_stmt.isNull(_cursorIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_cursorIndexOfName)
                    }
                    val _tmpDetails: String?
                    if (_stmt.isNull(_cursorIndexOfDetails)) {
                        _tmpDetails = null
                    } else {
                        _tmpDetails = _stmt.getText(_cursorIndexOfDetails)
                    }
                    val _tmpContactName: String?
                    if (_stmt.isNull(_cursorIndexOfContactName)) {
                        _tmpContactName = null
                    } else {
                        _tmpContactName = _stmt.getText(_cursorIndexOfContactName)
                    }
                    val _tmpContactPhones: String?
                    if (_stmt.isNull(_cursorIndexOfContactPhones)) {
                        _tmpContactPhones = null
                    } else {
                        _tmpContactPhones = _stmt.getText(_cursorIndexOfContactPhones)
                    }
                    val _tmpButtonPayload: String?
                    if (_stmt.isNull(_cursorIndexOfButtonPayload)) {
                        _tmpButtonPayload = null
                    } else {
                        _tmpButtonPayload = _stmt.getText(_cursorIndexOfButtonPayload)
                    }
                    // The field mapping matches the one in operations 4 and 6 argument for
                    // argument.
                    _result = RoomExternalConversationMessage(_tmpMessageId,_tmpType,_tmpDate,_tmpConvId,_tmpMessageType,_tmpBody,_tmpOriginalBody,_tmpUrl,_tmpMimeType,_tmpCaption,_tmpFilename,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpName,_tmpDetails,_tmpContactName,_tmpContactPhones,_tmpButtonPayload)
                } else {
                    // null when the conversation has no message of that type, which includes a
                    // convId that does not exist at all.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomExternalMessagesDao_Impl */
        6 -> {
            val _conn = value as SQLiteConnection
            // Same query and row mapping as operation 4: every message of the conversation in
            // ascending date order, returned as a MutableList that may be empty.
            val _sql = "SELECT * FROM external_conversation_messages WHERE convId = ? ORDER BY date"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                val _cursorIndexOfMessageId = getColumnIndexOrThrow(_stmt, "messageId")
                val _cursorIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _cursorIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                val _cursorIndexOfConvId = getColumnIndexOrThrow(_stmt, "convId")
                val _cursorIndexOfMessageType = getColumnIndexOrThrow(_stmt, "messageType")
                val _cursorIndexOfBody = getColumnIndexOrThrow(_stmt, "body")
                val _cursorIndexOfOriginalBody = getColumnIndexOrThrow(_stmt, "originalBody")
                val _cursorIndexOfUrl = getColumnIndexOrThrow(_stmt, "url")
                val _cursorIndexOfMimeType = getColumnIndexOrThrow(_stmt, "mimeType")
                val _cursorIndexOfCaption = getColumnIndexOrThrow(_stmt, "caption")
                val _cursorIndexOfFilename = getColumnIndexOrThrow(_stmt, "filename")
                val _cursorIndexOfLatitude = getColumnIndexOrThrow(_stmt, "latitude")
                val _cursorIndexOfLongitude = getColumnIndexOrThrow(_stmt, "longitude")
                val _cursorIndexOfAddress = getColumnIndexOrThrow(_stmt, "address")
                val _cursorIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _cursorIndexOfDetails = getColumnIndexOrThrow(_stmt, "details")
                val _cursorIndexOfContactName = getColumnIndexOrThrow(_stmt, "contactName")
                val _cursorIndexOfContactPhones = getColumnIndexOrThrow(_stmt, "contactPhones")
                val _cursorIndexOfButtonPayload = getColumnIndexOrThrow(_stmt, "buttonPayload")
                // A fresh list is built on every call, so a caller that changes it does not affect
                // any other result.
                val _result: MutableList<RoomExternalConversationMessage> = mutableListOf()
                // The loop maps every matching row, so the list grows with the number of messages
                // stored for the conversation.
                while (_stmt.step()) {
                    val _item: RoomExternalConversationMessage
                    val _tmpMessageId: String
                    _tmpMessageId = _stmt.getText(_cursorIndexOfMessageId)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_cursorIndexOfType)
                    val _tmpDate: Long
                    _tmpDate = _stmt.getLong(_cursorIndexOfDate)
                    val _tmpConvId: String
                    _tmpConvId = _stmt.getText(_cursorIndexOfConvId)
                    val _tmpMessageType: String
                    _tmpMessageType = _stmt.getText(_cursorIndexOfMessageType)
                    val _tmpBody: String?
                    if (_stmt.isNull(_cursorIndexOfBody)) {
                        _tmpBody = null
                    } else {
                        _tmpBody = _stmt.getText(_cursorIndexOfBody)
                    }
                    val _tmpOriginalBody: String?
                    if (_stmt.isNull(_cursorIndexOfOriginalBody)) {
                        _tmpOriginalBody = null
                    } else {
                        _tmpOriginalBody = _stmt.getText(_cursorIndexOfOriginalBody)
                    }
                    val _tmpUrl: String?
                    if (_stmt.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
                    }
                    val _tmpMimeType: String?
                    if (_stmt.isNull(_cursorIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = _stmt.getText(_cursorIndexOfMimeType)
                    }
                    val _tmpCaption: String?
                    if (_stmt.isNull(_cursorIndexOfCaption)) {
                        _tmpCaption = null
                    } else {
                        _tmpCaption = _stmt.getText(_cursorIndexOfCaption)
                    }
                    val _tmpFilename: String?
                    if (_stmt.isNull(_cursorIndexOfFilename)) {
                        _tmpFilename = null
                    } else {
                        _tmpFilename = _stmt.getText(_cursorIndexOfFilename)
                    }
                    val _tmpLatitude: Double?
                    if (_stmt.isNull(_cursorIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_cursorIndexOfLatitude)
                    }
                    val _tmpLongitude: Double?
                    if (_stmt.isNull(_cursorIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_cursorIndexOfLongitude)
                    }
                    val _tmpAddress: String?
                    if (_stmt.isNull(_cursorIndexOfAddress)) {
                        _tmpAddress = null
                    } else {
                        _tmpAddress = _stmt.getText(_cursorIndexOfAddress)
                    }
                    val _tmpName: String?
                    if (_stmt.isNull(_cursorIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_cursorIndexOfName)
                    }
                    val _tmpDetails: String?
                    if (_stmt.isNull(_cursorIndexOfDetails)) {
                        _tmpDetails = null
                    } else {
                        _tmpDetails = _stmt.getText(_cursorIndexOfDetails)
                    }
                    val _tmpContactName: String?
                    if (_stmt.isNull(_cursorIndexOfContactName)) {
                        _tmpContactName = null
                    } else {
                        _tmpContactName = _stmt.getText(_cursorIndexOfContactName)
                    }
                    val _tmpContactPhones: String?
                    if (_stmt.isNull(_cursorIndexOfContactPhones)) {
                        _tmpContactPhones = null
                    } else {
                        _tmpContactPhones = _stmt.getText(_cursorIndexOfContactPhones)
                    }
                    val _tmpButtonPayload: String?
                    if (_stmt.isNull(_cursorIndexOfButtonPayload)) {
                        _tmpButtonPayload = null
                    } else {
                        _tmpButtonPayload = _stmt.getText(_cursorIndexOfButtonPayload)
                    }
                    _item = RoomExternalConversationMessage(_tmpMessageId,_tmpType,_tmpDate,_tmpConvId,_tmpMessageType,_tmpBody,_tmpOriginalBody,_tmpUrl,_tmpMimeType,_tmpCaption,_tmpFilename,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpName,_tmpDetails,_tmpContactName,_tmpContactPhones,_tmpButtonPayload)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomExternalMessagesDao_Impl */
        7 -> {
            val _conn = value as SQLiteConnection
            // Deletes every message whose convId equals key. The parentheses around the condition
            // do not change its meaning.
            val _sql = "DELETE FROM external_conversation_messages WHERE (convId = ?) "
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                // One step() removes all matching rows at once. Zero matches is not an error.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        /** RoomExternalMessagesDao_Impl */
        8 -> {
            val _conn = value as SQLiteConnection
            // Deletes by messageId rather than by convId, so only rows carrying that message
            // identifier are removed.
            val _sql = "DELETE FROM external_conversation_messages WHERE (messageId = ?) "
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // Like the other write branches, this returns Unit whatever the number of deleted
            // rows, including none.
            Unit
        }
        /** RoomImContactGroupDao_Impl */
        9 -> {
            val _conn = value as SQLiteConnection
            // Fetches one contact group by id. ORDER BY name with the UNICODE collation only
            // decides which row is read first if several rows share the id, because only the first
            // row is mapped.
            val _sql = "SELECT * FROM ImContactGroup WHERE id = ? ORDER BY name COLLATE UNICODE"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _cursorIndexOfLetter = getColumnIndexOrThrow(_stmt, "letter")
                val _cursorIndexOfBackground = getColumnIndexOrThrow(_stmt, "background")
                val _cursorIndexOfForeground = getColumnIndexOrThrow(_stmt, "foreground")
                // thotAssistEnabled is stored as an integer and becomes a non-null Boolean below.
                val _cursorIndexOfThotAssistEnabled = getColumnIndexOrThrow(_stmt, "thotAssistEnabled")
                val _result: RoomImContactGroup?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_cursorIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_cursorIndexOfName)
                    val _tmpLetter: String
                    _tmpLetter = _stmt.getText(_cursorIndexOfLetter)
                    val _tmpBackground: String
                    _tmpBackground = _stmt.getText(_cursorIndexOfBackground)
                    val _tmpForeground: String
                    _tmpForeground = _stmt.getText(_cursorIndexOfForeground)
                    val _tmpThotAssistEnabled: Boolean
                    val _tmp: Int
                    // Nonzero means enabled: a stored 1 gives true and 0 gives false. There is no
                    // isNull guard, so a NULL arriving as 0 would read as false.
                    _tmp = _stmt.getLong(_cursorIndexOfThotAssistEnabled).toInt()
                    _tmpThotAssistEnabled = _tmp != 0
                    // The constructor order differs from the column order: thotAssistEnabled is
                    // the fourth argument, ahead of background and foreground. Those two are both
                    // String, so passing them the wrong way round would still compile and silently
                    // swap the colours.
                    _result = RoomImContactGroup(_tmpId,_tmpName,_tmpLetter,_tmpThotAssistEnabled,_tmpBackground,_tmpForeground)
                } else {
                    // An unknown group id gives null.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomImContactGroupMemberDao_Impl */
        10 -> {
            val _conn = value as SQLiteConnection
            // Lists every membership row for one user. A user in three groups yields three items,
            // and a user in none yields an empty list.
            val _sql = "SELECT * FROM ImContactGroupMember WHERE userId = ?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
                val _cursorIndexOfGroupId = getColumnIndexOrThrow(_stmt, "groupId")
                val _result: MutableList<RoomImContactGroupMember> = mutableListOf()
                while (_stmt.step()) {
                    val _item: RoomImContactGroupMember
                    val _tmpId: String
                    _tmpId = _stmt.getText(_cursorIndexOfId)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
                    val _tmpGroupId: String
                    _tmpGroupId = _stmt.getText(_cursorIndexOfGroupId)
                    // id, userId and groupId are all required text, read without isNull guards,
                    // and passed in column order.
                    _item = RoomImContactGroupMember(_tmpId,_tmpUserId,_tmpGroupId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomImLogAbstractDao_Impl */
        11 -> {
            val _conn = value as SQLiteConnection
            // Loads every abstract entry that shares one abstractID, ordered by abstractIndex so
            // the list runs from the lowest index up.
            val _sql = "SELECT * FROM ImLogAbstract WHERE abstractID = ? ORDER BY abstractIndex"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                // The identifier column is looked up as upper-case ID, while abstractID mixes
                // cases. Each lookup string has to match the schema's spelling for the index to be
                // found.
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "ID")
                val _cursorIndexOfAbstractId = getColumnIndexOrThrow(_stmt, "abstractID")
                val _cursorIndexOfImAbstract = getColumnIndexOrThrow(_stmt, "imAbstract")
                val _cursorIndexOfAttitude = getColumnIndexOrThrow(_stmt, "attitude")
                val _cursorIndexOfKeywords = getColumnIndexOrThrow(_stmt, "keywords")
                val _cursorIndexOfScores = getColumnIndexOrThrow(_stmt, "scores")
                val _cursorIndexOfAbstractKeywords = getColumnIndexOrThrow(_stmt, "abstractKeywords")
                val _cursorIndexOfAbstractScores = getColumnIndexOrThrow(_stmt, "abstractScores")
                val _cursorIndexOfAbstractIndex = getColumnIndexOrThrow(_stmt, "abstractIndex")
                val _result: MutableList<RoomImLogAbstract> = mutableListOf()
                while (_stmt.step()) {
                    val _item: RoomImLogAbstract
                    val _tmpId: String
                    _tmpId = _stmt.getText(_cursorIndexOfId)
                    val _tmpAbstractId: String
                    _tmpAbstractId = _stmt.getText(_cursorIndexOfAbstractId)
                    val _tmpImAbstract: String
                    _tmpImAbstract = _stmt.getText(_cursorIndexOfImAbstract)
                    val _tmpAttitude: String
                    _tmpAttitude = _stmt.getText(_cursorIndexOfAttitude)
                    val _tmpKeywords: String
                    // keywords and scores are read as single text values, and this branch does not
                    // split or parse them.
                    _tmpKeywords = _stmt.getText(_cursorIndexOfKeywords)
                    val _tmpScores: String
                    _tmpScores = _stmt.getText(_cursorIndexOfScores)
                    val _tmpAbstractKeywords: String
                    _tmpAbstractKeywords = _stmt.getText(_cursorIndexOfAbstractKeywords)
                    val _tmpAbstractScores: String
                    _tmpAbstractScores = _stmt.getText(_cursorIndexOfAbstractScores)
                    val _tmpAbstractIndex: Int
                    // abstractIndex is read as a Long and narrowed with toInt(), so a value
                    // outside the Int range would wrap.
                    _tmpAbstractIndex = _stmt.getLong(_cursorIndexOfAbstractIndex).toInt()
                    _item = RoomImLogAbstract(_tmpId,_tmpAbstractId,_tmpImAbstract,_tmpAttitude,_tmpKeywords,_tmpScores,_tmpAbstractKeywords,_tmpAbstractScores,_tmpAbstractIndex)
                    // Entries are appended in abstractIndex order, as delivered by the ORDER BY.
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomImLogRecordAttendedByDao_Impl */
        12 -> {
            val _conn = value as SQLiteConnection
            // Lists the attendance rows of one log record, ordered by tms. tms is read back as
            // text, so if it is stored as text the order compares characters: "100" sorts before
            // "99".
            val _sql = "SELECT * FROM ImLogRecordAttendedBy WHERE logRecordID = ? ORDER BY tms"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                val _cursorIndexOfAttendedById = getColumnIndexOrThrow(_stmt, "attendedByID")
                val _cursorIndexOfLogRecordId = getColumnIndexOrThrow(_stmt, "logRecordID")
                val _cursorIndexOfTridentAgentId = getColumnIndexOrThrow(_stmt, "tridentAgentId")
                val _cursorIndexOfTms = getColumnIndexOrThrow(_stmt, "tms")
                val _result: MutableList<RoomImLogRecordAttendedBy> = mutableListOf()
                while (_stmt.step()) {
                    val _item: RoomImLogRecordAttendedBy
                    val _tmpAttendedById: String
                    // All four columns are required text and are read without isNull guards.
                    _tmpAttendedById = _stmt.getText(_cursorIndexOfAttendedById)
                    val _tmpLogRecordId: String
                    _tmpLogRecordId = _stmt.getText(_cursorIndexOfLogRecordId)
                    val _tmpTridentAgentId: String
                    _tmpTridentAgentId = _stmt.getText(_cursorIndexOfTridentAgentId)
                    val _tmpTms: String
                    _tmpTms = _stmt.getText(_cursorIndexOfTms)
                    // Positional arguments follow the column order: attendedByID, logRecordID,
                    // tridentAgentId, tms.
                    _item = RoomImLogRecordAttendedBy(_tmpAttendedById,_tmpLogRecordId,_tmpTridentAgentId,_tmpTms)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomImLogRecordDao_Impl */
        13 -> {
            val _conn = value as SQLiteConnection
            // == is SQLite's alternative spelling of =, so this is a plain equality match on id.
            val _sql = "SELECT * FROM ImLogRecord WHERE id == ?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfNote = getColumnIndexOrThrow(_stmt, "note")
                val _cursorIndexOfImUserId = getColumnIndexOrThrow(_stmt, "imUserId")
                val _cursorIndexOfHistoryId = getColumnIndexOrThrow(_stmt, "historyId")
                val _cursorIndexOfClientType = getColumnIndexOrThrow(_stmt, "clientType")
                val _cursorIndexOfSortTimestamp = getColumnIndexOrThrow(_stmt, "sortTimestamp")
                val _cursorIndexOfImTimestampLogin = getColumnIndexOrThrow(_stmt, "imTimestampLogin")
                val _cursorIndexOfImTimestampStart = getColumnIndexOrThrow(_stmt, "imTimestampStart")
                val _cursorIndexOfImTimestampAccepted = getColumnIndexOrThrow(_stmt, "imTimestampAccepted")
                val _cursorIndexOfImTimestampEnd = getColumnIndexOrThrow(_stmt, "imTimestampEnd")
                val _cursorIndexOfImTimestampResponseTime = getColumnIndexOrThrow(_stmt, "imTimestampResponseTime")
                val _cursorIndexOfImTimestampDuration = getColumnIndexOrThrow(_stmt, "imTimestampDuration")
                val _cursorIndexOfBot = getColumnIndexOrThrow(_stmt, "bot")
                val _cursorIndexOfHasThotAssistData = getColumnIndexOrThrow(_stmt, "hasThotAssistData")
                // At most one record is returned. Any further rows with the same id are not read.
                val _result: RoomImLogRecord?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_cursorIndexOfId)
                    val _tmpNote: String?
                    if (_stmt.isNull(_cursorIndexOfNote)) {
                        _tmpNote = null
                    } else {
                        _tmpNote = _stmt.getText(_cursorIndexOfNote)
                    }
                    val _tmpImUserId: String
                    _tmpImUserId = _stmt.getText(_cursorIndexOfImUserId)
                    val _tmpHistoryId: String
                    _tmpHistoryId = _stmt.getText(_cursorIndexOfHistoryId)
                    val _tmpClientType: String
                    _tmpClientType = _stmt.getText(_cursorIndexOfClientType)
                    // sortTimestamp, imTimestampLogin and imTimestampStart are required Longs. The
                    // accepted, end, response-time and duration columns after them are nullable
                    // and guarded.
                    val _tmpSortTimestamp: Long
                    _tmpSortTimestamp = _stmt.getLong(_cursorIndexOfSortTimestamp)
                    val _tmpImTimestampLogin: Long
                    _tmpImTimestampLogin = _stmt.getLong(_cursorIndexOfImTimestampLogin)
                    val _tmpImTimestampStart: Long
                    _tmpImTimestampStart = _stmt.getLong(_cursorIndexOfImTimestampStart)
                    val _tmpImTimestampAccepted: Long?
                    if (_stmt.isNull(_cursorIndexOfImTimestampAccepted)) {
                        _tmpImTimestampAccepted = null
                    } else {
                        _tmpImTimestampAccepted = _stmt.getLong(_cursorIndexOfImTimestampAccepted)
                    }
                    val _tmpImTimestampEnd: Long?
                    if (_stmt.isNull(_cursorIndexOfImTimestampEnd)) {
                        _tmpImTimestampEnd = null
                    } else {
                        _tmpImTimestampEnd = _stmt.getLong(_cursorIndexOfImTimestampEnd)
                    }
                    // imTimestampResponseTime is narrowed to Int? while the other timestamps stay
                    // Long. A stored value above 2147483647 would wrap when read here.
                    val _tmpImTimestampResponseTime: Int?
                    if (_stmt.isNull(_cursorIndexOfImTimestampResponseTime)) {
                        _tmpImTimestampResponseTime = null
                    } else {
                        _tmpImTimestampResponseTime = _stmt.getLong(_cursorIndexOfImTimestampResponseTime).toInt()
                    }
                    val _tmpImTimestampDuration: Long?
                    if (_stmt.isNull(_cursorIndexOfImTimestampDuration)) {
                        _tmpImTimestampDuration = null
                    } else {
                        _tmpImTimestampDuration = _stmt.getLong(_cursorIndexOfImTimestampDuration)
                    }
                    val _tmpBot: String
                    _tmpBot = _stmt.getText(_cursorIndexOfBot)
                    // hasThotAssistData follows the nonzero-is-true rule and has no null case.
                    val _tmpHasThotAssistData: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_cursorIndexOfHasThotAssistData).toInt()
                    _tmpHasThotAssistData = _tmp != 0
                    // Fourteen positional arguments in column order. The same call appears in
                    // operation 14, so both must change together.
                    _result = RoomImLogRecord(_tmpId,_tmpNote,_tmpImUserId,_tmpHistoryId,_tmpClientType,_tmpSortTimestamp,_tmpImTimestampLogin,_tmpImTimestampStart,_tmpImTimestampAccepted,_tmpImTimestampEnd,_tmpImTimestampResponseTime,_tmpImTimestampDuration,_tmpBot,_tmpHasThotAssistData)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomImLogRecordDao_Impl */
        14 -> {
            val _conn = value as SQLiteConnection
            // Identical to operation 13: the ImLogRecord with this id, or null. Both branches need
            // the same edits whenever the table or the entity changes.
            val _sql = "SELECT * FROM ImLogRecord WHERE id == ?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfNote = getColumnIndexOrThrow(_stmt, "note")
                val _cursorIndexOfImUserId = getColumnIndexOrThrow(_stmt, "imUserId")
                val _cursorIndexOfHistoryId = getColumnIndexOrThrow(_stmt, "historyId")
                val _cursorIndexOfClientType = getColumnIndexOrThrow(_stmt, "clientType")
                val _cursorIndexOfSortTimestamp = getColumnIndexOrThrow(_stmt, "sortTimestamp")
                val _cursorIndexOfImTimestampLogin = getColumnIndexOrThrow(_stmt, "imTimestampLogin")
                val _cursorIndexOfImTimestampStart = getColumnIndexOrThrow(_stmt, "imTimestampStart")
                val _cursorIndexOfImTimestampAccepted = getColumnIndexOrThrow(_stmt, "imTimestampAccepted")
                val _cursorIndexOfImTimestampEnd = getColumnIndexOrThrow(_stmt, "imTimestampEnd")
                val _cursorIndexOfImTimestampResponseTime = getColumnIndexOrThrow(_stmt, "imTimestampResponseTime")
                val _cursorIndexOfImTimestampDuration = getColumnIndexOrThrow(_stmt, "imTimestampDuration")
                val _cursorIndexOfBot = getColumnIndexOrThrow(_stmt, "bot")
                val _cursorIndexOfHasThotAssistData = getColumnIndexOrThrow(_stmt, "hasThotAssistData")
                val _result: RoomImLogRecord?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_cursorIndexOfId)
                    val _tmpNote: String?
                    if (_stmt.isNull(_cursorIndexOfNote)) {
                        _tmpNote = null
                    } else {
                        _tmpNote = _stmt.getText(_cursorIndexOfNote)
                    }
                    val _tmpImUserId: String
                    _tmpImUserId = _stmt.getText(_cursorIndexOfImUserId)
                    val _tmpHistoryId: String
                    _tmpHistoryId = _stmt.getText(_cursorIndexOfHistoryId)
                    val _tmpClientType: String
                    _tmpClientType = _stmt.getText(_cursorIndexOfClientType)
                    val _tmpSortTimestamp: Long
                    _tmpSortTimestamp = _stmt.getLong(_cursorIndexOfSortTimestamp)
                    val _tmpImTimestampLogin: Long
                    _tmpImTimestampLogin = _stmt.getLong(_cursorIndexOfImTimestampLogin)
                    val _tmpImTimestampStart: Long
                    _tmpImTimestampStart = _stmt.getLong(_cursorIndexOfImTimestampStart)
                    val _tmpImTimestampAccepted: Long?
                    if (_stmt.isNull(_cursorIndexOfImTimestampAccepted)) {
                        _tmpImTimestampAccepted = null
                    } else {
                        _tmpImTimestampAccepted = _stmt.getLong(_cursorIndexOfImTimestampAccepted)
                    }
                    val _tmpImTimestampEnd: Long?
                    if (_stmt.isNull(_cursorIndexOfImTimestampEnd)) {
                        _tmpImTimestampEnd = null
                    } else {
                        _tmpImTimestampEnd = _stmt.getLong(_cursorIndexOfImTimestampEnd)
                    }
                    val _tmpImTimestampResponseTime: Int?
                    if (_stmt.isNull(_cursorIndexOfImTimestampResponseTime)) {
                        _tmpImTimestampResponseTime = null
                    } else {
                        _tmpImTimestampResponseTime = _stmt.getLong(_cursorIndexOfImTimestampResponseTime).toInt()
                    }
                    val _tmpImTimestampDuration: Long?
                    if (_stmt.isNull(_cursorIndexOfImTimestampDuration)) {
                        _tmpImTimestampDuration = null
                    } else {
                        _tmpImTimestampDuration = _stmt.getLong(_cursorIndexOfImTimestampDuration)
                    }
                    val _tmpBot: String
                    _tmpBot = _stmt.getText(_cursorIndexOfBot)
                    val _tmpHasThotAssistData: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_cursorIndexOfHasThotAssistData).toInt()
                    _tmpHasThotAssistData = _tmp != 0
                    _result = RoomImLogRecord(_tmpId,_tmpNote,_tmpImUserId,_tmpHistoryId,_tmpClientType,_tmpSortTimestamp,_tmpImTimestampLogin,_tmpImTimestampStart,_tmpImTimestampAccepted,_tmpImTimestampEnd,_tmpImTimestampResponseTime,_tmpImTimestampDuration,_tmpBot,_tmpHasThotAssistData)
                } else {
                    // No record with this id gives null.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomImMessageDao_Impl */
        15 -> {
            val _conn = value as SQLiteConnection
            // Backquotes only quote the column name here. The statement removes the message whose
            // messageId equals key.
            val _sql = "DELETE FROM ImMessage WHERE `messageId` = ?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        /** RoomImMessageDao_Impl */
        16 -> {
            val _conn = value as SQLiteConnection
            // from must stay backquoted because FROM is an SQL keyword, and the statement would
            // not parse without the quotes. This deletes every message whose from equals key.
            val _sql = "DELETE FROM ImMessage WHERE `from` = ?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // Returns Unit whether no messages or many were deleted.
            Unit
        }
        /** RoomImMessageDao_Impl */
        17 -> {
            val _conn = value as SQLiteConnection
            // Oldest message from one sender: srvTms ascending, with the LIMIT placeholder bound
            // below.
            val _sql = "SELECT * FROM ImMessage WHERE `from` = ? ORDER BY srvTms ASC LIMIT ?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                _argIndex = 2
                // The LIMIT placeholder is always bound to 1, so the list holds zero or one
                // message. key is used only for the sender condition.
                _stmt.bindLong(_argIndex, 1L)
                val _cursorIndexOfMessageId = getColumnIndexOrThrow(_stmt, "messageId")
                val _cursorIndexOfText = getColumnIndexOrThrow(_stmt, "text")
                val _cursorIndexOfSrvTms = getColumnIndexOrThrow(_stmt, "srvTms")
                val _cursorIndexOfTms = getColumnIndexOrThrow(_stmt, "tms")
                val _cursorIndexOfOriginalText = getColumnIndexOrThrow(_stmt, "originalText")
                val _cursorIndexOfFrom = getColumnIndexOrThrow(_stmt, "from")
                val _cursorIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _cursorIndexOfDeviceType = getColumnIndexOrThrow(_stmt, "deviceType")
                val _cursorIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _cursorIndexOfResponseToMessageId = getColumnIndexOrThrow(_stmt, "responseToMessageId")
                val _cursorIndexOfResponseToText = getColumnIndexOrThrow(_stmt, "responseToText")
                val _cursorIndexOfResponseToTms = getColumnIndexOrThrow(_stmt, "responseToTms")
                val _cursorIndexOfResponseToOwnerId = getColumnIndexOrThrow(_stmt, "responseToOwnerId")
                val _cursorIndexOfForwarded = getColumnIndexOrThrow(_stmt, "forwarded")
                val _cursorIndexOfUserForwarding = getColumnIndexOrThrow(_stmt, "userForwarding")
                // The result is a list even though it can hold at most one element, so callers
                // check whether it is empty rather than testing for null.
                val _result: MutableList<RoomImMessage> = mutableListOf()
                while (_stmt.step()) {
                    val _item: RoomImMessage
                    val _tmpMessageId: String
                    _tmpMessageId = _stmt.getText(_cursorIndexOfMessageId)
                    val _tmpText: String
                    _tmpText = _stmt.getText(_cursorIndexOfText)
                    val _tmpSrvTms: Long
                    _tmpSrvTms = _stmt.getLong(_cursorIndexOfSrvTms)
                    val _tmpTms: Long
                    _tmpTms = _stmt.getLong(_cursorIndexOfTms)
                    val _tmpOriginalText: String?
                    if (_stmt.isNull(_cursorIndexOfOriginalText)) {
                        _tmpOriginalText = null
                    } else {
                        _tmpOriginalText = _stmt.getText(_cursorIndexOfOriginalText)
                    }
                    val _tmpFrom: String
                    _tmpFrom = _stmt.getText(_cursorIndexOfFrom)
                    // status, deviceType and type are integer codes read through getLong and
                    // narrowed to Int.
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
                    val _tmpDeviceType: Int
                    _tmpDeviceType = _stmt.getLong(_cursorIndexOfDeviceType).toInt()
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_cursorIndexOfType).toInt()
                    val _tmpResponseToMessageId: String?
                    if (_stmt.isNull(_cursorIndexOfResponseToMessageId)) {
                        _tmpResponseToMessageId = null
                    } else {
                        _tmpResponseToMessageId = _stmt.getText(_cursorIndexOfResponseToMessageId)
                    }
                    val _tmpResponseToText: String?
                    if (_stmt.isNull(_cursorIndexOfResponseToText)) {
                        _tmpResponseToText = null
                    } else {
                        _tmpResponseToText = _stmt.getText(_cursorIndexOfResponseToText)
                    }
                    val _tmpResponseToTms: Long?
                    if (_stmt.isNull(_cursorIndexOfResponseToTms)) {
                        _tmpResponseToTms = null
                    } else {
                        _tmpResponseToTms = _stmt.getLong(_cursorIndexOfResponseToTms)
                    }
                    val _tmpResponseToOwnerId: String?
                    if (_stmt.isNull(_cursorIndexOfResponseToOwnerId)) {
                        _tmpResponseToOwnerId = null
                    } else {
                        _tmpResponseToOwnerId = _stmt.getText(_cursorIndexOfResponseToOwnerId)
                    }
                    // forwarded is a required flag: nonzero reads as true, and 0, or a NULL read
                    // as 0, reads as false.
                    val _tmpForwarded: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_cursorIndexOfForwarded).toInt()
                    _tmpForwarded = _tmp != 0
                    val _tmpUserForwarding: String?
                    if (_stmt.isNull(_cursorIndexOfUserForwarding)) {
                        _tmpUserForwarding = null
                    } else {
                        _tmpUserForwarding = _stmt.getText(_cursorIndexOfUserForwarding)
                    }
                    // Fifteen positional arguments in column order. The same mapping is repeated
                    // in operations 18, 19 and 21, so all four must change together.
                    _item = RoomImMessage(_tmpMessageId,_tmpText,_tmpSrvTms,_tmpTms,_tmpOriginalText,_tmpFrom,_tmpStatus,_tmpDeviceType,_tmpType,_tmpResponseToMessageId,_tmpResponseToText,_tmpResponseToTms,_tmpResponseToOwnerId,_tmpForwarded,_tmpUserForwarding)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomImMessageDao_Impl */
        18 -> {
            val _conn = value as SQLiteConnection
            // The counterpart of operation 17 with DESC, so it returns the newest message from the
            // sender. With srvTms values 10, 40 and 25, the single item is the one at 40.
            val _sql = "SELECT * FROM ImMessage WHERE `from` = ? ORDER BY srvTms DESC LIMIT ?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                _argIndex = 2
                // The limit is fixed at 1 here as well, so the list again has at most one entry.
                _stmt.bindLong(_argIndex, 1L)
                val _cursorIndexOfMessageId = getColumnIndexOrThrow(_stmt, "messageId")
                val _cursorIndexOfText = getColumnIndexOrThrow(_stmt, "text")
                val _cursorIndexOfSrvTms = getColumnIndexOrThrow(_stmt, "srvTms")
                val _cursorIndexOfTms = getColumnIndexOrThrow(_stmt, "tms")
                val _cursorIndexOfOriginalText = getColumnIndexOrThrow(_stmt, "originalText")
                val _cursorIndexOfFrom = getColumnIndexOrThrow(_stmt, "from")
                val _cursorIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _cursorIndexOfDeviceType = getColumnIndexOrThrow(_stmt, "deviceType")
                val _cursorIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _cursorIndexOfResponseToMessageId = getColumnIndexOrThrow(_stmt, "responseToMessageId")
                val _cursorIndexOfResponseToText = getColumnIndexOrThrow(_stmt, "responseToText")
                val _cursorIndexOfResponseToTms = getColumnIndexOrThrow(_stmt, "responseToTms")
                val _cursorIndexOfResponseToOwnerId = getColumnIndexOrThrow(_stmt, "responseToOwnerId")
                val _cursorIndexOfForwarded = getColumnIndexOrThrow(_stmt, "forwarded")
                val _cursorIndexOfUserForwarding = getColumnIndexOrThrow(_stmt, "userForwarding")
                val _result: MutableList<RoomImMessage> = mutableListOf()
                while (_stmt.step()) {
                    val _item: RoomImMessage
                    val _tmpMessageId: String
                    _tmpMessageId = _stmt.getText(_cursorIndexOfMessageId)
                    val _tmpText: String
                    _tmpText = _stmt.getText(_cursorIndexOfText)
                    val _tmpSrvTms: Long
                    _tmpSrvTms = _stmt.getLong(_cursorIndexOfSrvTms)
                    val _tmpTms: Long
                    _tmpTms = _stmt.getLong(_cursorIndexOfTms)
                    val _tmpOriginalText: String?
                    if (_stmt.isNull(_cursorIndexOfOriginalText)) {
                        _tmpOriginalText = null
                    } else {
                        _tmpOriginalText = _stmt.getText(_cursorIndexOfOriginalText)
                    }
                    val _tmpFrom: String
                    _tmpFrom = _stmt.getText(_cursorIndexOfFrom)
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
                    val _tmpDeviceType: Int
                    _tmpDeviceType = _stmt.getLong(_cursorIndexOfDeviceType).toInt()
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_cursorIndexOfType).toInt()
                    val _tmpResponseToMessageId: String?
                    if (_stmt.isNull(_cursorIndexOfResponseToMessageId)) {
                        _tmpResponseToMessageId = null
                    } else {
                        _tmpResponseToMessageId = _stmt.getText(_cursorIndexOfResponseToMessageId)
                    }
                    val _tmpResponseToText: String?
                    if (_stmt.isNull(_cursorIndexOfResponseToText)) {
                        _tmpResponseToText = null
                    } else {
                        _tmpResponseToText = _stmt.getText(_cursorIndexOfResponseToText)
                    }
                    val _tmpResponseToTms: Long?
                    if (_stmt.isNull(_cursorIndexOfResponseToTms)) {
                        _tmpResponseToTms = null
                    } else {
                        _tmpResponseToTms = _stmt.getLong(_cursorIndexOfResponseToTms)
                    }
                    val _tmpResponseToOwnerId: String?
                    if (_stmt.isNull(_cursorIndexOfResponseToOwnerId)) {
                        _tmpResponseToOwnerId = null
                    } else {
                        _tmpResponseToOwnerId = _stmt.getText(_cursorIndexOfResponseToOwnerId)
                    }
                    val _tmpForwarded: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_cursorIndexOfForwarded).toInt()
                    _tmpForwarded = _tmp != 0
                    val _tmpUserForwarding: String?
                    if (_stmt.isNull(_cursorIndexOfUserForwarding)) {
                        _tmpUserForwarding = null
                    } else {
                        _tmpUserForwarding = _stmt.getText(_cursorIndexOfUserForwarding)
                    }
                    _item = RoomImMessage(_tmpMessageId,_tmpText,_tmpSrvTms,_tmpTms,_tmpOriginalText,_tmpFrom,_tmpStatus,_tmpDeviceType,_tmpType,_tmpResponseToMessageId,_tmpResponseToText,_tmpResponseToTms,_tmpResponseToOwnerId,_tmpForwarded,_tmpUserForwarding)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomImMessageDao_Impl */
        19 -> {
            val _conn = value as SQLiteConnection
            // The full history from one sender in ascending srvTms order, with no limit. An
            // unknown sender gives an empty list.
            val _sql = "SELECT * FROM ImMessage WHERE `from` = ? ORDER BY srvTms"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                val _cursorIndexOfMessageId = getColumnIndexOrThrow(_stmt, "messageId")
                val _cursorIndexOfText = getColumnIndexOrThrow(_stmt, "text")
                val _cursorIndexOfSrvTms = getColumnIndexOrThrow(_stmt, "srvTms")
                val _cursorIndexOfTms = getColumnIndexOrThrow(_stmt, "tms")
                val _cursorIndexOfOriginalText = getColumnIndexOrThrow(_stmt, "originalText")
                val _cursorIndexOfFrom = getColumnIndexOrThrow(_stmt, "from")
                val _cursorIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _cursorIndexOfDeviceType = getColumnIndexOrThrow(_stmt, "deviceType")
                val _cursorIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _cursorIndexOfResponseToMessageId = getColumnIndexOrThrow(_stmt, "responseToMessageId")
                val _cursorIndexOfResponseToText = getColumnIndexOrThrow(_stmt, "responseToText")
                val _cursorIndexOfResponseToTms = getColumnIndexOrThrow(_stmt, "responseToTms")
                val _cursorIndexOfResponseToOwnerId = getColumnIndexOrThrow(_stmt, "responseToOwnerId")
                val _cursorIndexOfForwarded = getColumnIndexOrThrow(_stmt, "forwarded")
                val _cursorIndexOfUserForwarding = getColumnIndexOrThrow(_stmt, "userForwarding")
                val _result: MutableList<RoomImMessage> = mutableListOf()
                // Every matching row is mapped, so the size of the list, and the work done, grows
                // with the number of messages stored for that sender.
                while (_stmt.step()) {
                    val _item: RoomImMessage
                    val _tmpMessageId: String
                    _tmpMessageId = _stmt.getText(_cursorIndexOfMessageId)
                    val _tmpText: String
                    _tmpText = _stmt.getText(_cursorIndexOfText)
                    val _tmpSrvTms: Long
                    _tmpSrvTms = _stmt.getLong(_cursorIndexOfSrvTms)
                    val _tmpTms: Long
                    _tmpTms = _stmt.getLong(_cursorIndexOfTms)
                    val _tmpOriginalText: String?
                    if (_stmt.isNull(_cursorIndexOfOriginalText)) {
                        _tmpOriginalText = null
                    } else {
                        _tmpOriginalText = _stmt.getText(_cursorIndexOfOriginalText)
                    }
                    val _tmpFrom: String
                    _tmpFrom = _stmt.getText(_cursorIndexOfFrom)
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
                    val _tmpDeviceType: Int
                    _tmpDeviceType = _stmt.getLong(_cursorIndexOfDeviceType).toInt()
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_cursorIndexOfType).toInt()
                    val _tmpResponseToMessageId: String?
                    if (_stmt.isNull(_cursorIndexOfResponseToMessageId)) {
                        _tmpResponseToMessageId = null
                    } else {
                        _tmpResponseToMessageId = _stmt.getText(_cursorIndexOfResponseToMessageId)
                    }
                    val _tmpResponseToText: String?
                    if (_stmt.isNull(_cursorIndexOfResponseToText)) {
                        _tmpResponseToText = null
                    } else {
                        _tmpResponseToText = _stmt.getText(_cursorIndexOfResponseToText)
                    }
                    val _tmpResponseToTms: Long?
                    if (_stmt.isNull(_cursorIndexOfResponseToTms)) {
                        _tmpResponseToTms = null
                    } else {
                        _tmpResponseToTms = _stmt.getLong(_cursorIndexOfResponseToTms)
                    }
                    val _tmpResponseToOwnerId: String?
                    if (_stmt.isNull(_cursorIndexOfResponseToOwnerId)) {
                        _tmpResponseToOwnerId = null
                    } else {
                        _tmpResponseToOwnerId = _stmt.getText(_cursorIndexOfResponseToOwnerId)
                    }
                    val _tmpForwarded: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_cursorIndexOfForwarded).toInt()
                    _tmpForwarded = _tmp != 0
                    val _tmpUserForwarding: String?
                    if (_stmt.isNull(_cursorIndexOfUserForwarding)) {
                        _tmpUserForwarding = null
                    } else {
                        _tmpUserForwarding = _stmt.getText(_cursorIndexOfUserForwarding)
                    }
                    _item = RoomImMessage(_tmpMessageId,_tmpText,_tmpSrvTms,_tmpTms,_tmpOriginalText,_tmpFrom,_tmpStatus,_tmpDeviceType,_tmpType,_tmpResponseToMessageId,_tmpResponseToText,_tmpResponseToTms,_tmpResponseToOwnerId,_tmpForwarded,_tmpUserForwarding)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomImMessageDao_Impl */
        20 -> {
            val _conn = value as SQLiteConnection
            // Counts the messages whose from equals key without loading any of them.
            val _sql = "SELECT COUNT(*) FROM ImMessage WHERE `from` = ?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                val _result: Int
                // COUNT(*) without GROUP BY returns exactly one row, so step() normally succeeds.
                // The 0 fallback covers the case where no row is produced.
                if (_stmt.step()) {
                    val _tmp: Int
                    // Column 0 is read directly because the result has a single column. The count
                    // is narrowed from Long to Int.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                // The Int is boxed when it leaves invoke as Any?, so callers cast the result back
                // to Int.
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomImMessageDao_Impl */
        21 -> {
            val _conn = value as SQLiteConnection
            // Looks up one message by messageId. ORDER BY srvTms only decides which row comes
            // first if the id appears more than once, since only that first row is mapped.
            val _sql = "SELECT * FROM ImMessage WHERE messageId = ? ORDER BY srvTms"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                val _cursorIndexOfMessageId = getColumnIndexOrThrow(_stmt, "messageId")
                val _cursorIndexOfText = getColumnIndexOrThrow(_stmt, "text")
                val _cursorIndexOfSrvTms = getColumnIndexOrThrow(_stmt, "srvTms")
                val _cursorIndexOfTms = getColumnIndexOrThrow(_stmt, "tms")
                val _cursorIndexOfOriginalText = getColumnIndexOrThrow(_stmt, "originalText")
                val _cursorIndexOfFrom = getColumnIndexOrThrow(_stmt, "from")
                val _cursorIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _cursorIndexOfDeviceType = getColumnIndexOrThrow(_stmt, "deviceType")
                val _cursorIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _cursorIndexOfResponseToMessageId = getColumnIndexOrThrow(_stmt, "responseToMessageId")
                val _cursorIndexOfResponseToText = getColumnIndexOrThrow(_stmt, "responseToText")
                val _cursorIndexOfResponseToTms = getColumnIndexOrThrow(_stmt, "responseToTms")
                val _cursorIndexOfResponseToOwnerId = getColumnIndexOrThrow(_stmt, "responseToOwnerId")
                val _cursorIndexOfForwarded = getColumnIndexOrThrow(_stmt, "forwarded")
                val _cursorIndexOfUserForwarding = getColumnIndexOrThrow(_stmt, "userForwarding")
                val _result: RoomImMessage?
                if (_stmt.step()) {
                    val _tmpMessageId: String
                    _tmpMessageId = _stmt.getText(_cursorIndexOfMessageId)
                    val _tmpText: String
                    _tmpText = _stmt.getText(_cursorIndexOfText)
                    val _tmpSrvTms: Long
                    _tmpSrvTms = _stmt.getLong(_cursorIndexOfSrvTms)
                    val _tmpTms: Long
                    _tmpTms = _stmt.getLong(_cursorIndexOfTms)
                    val _tmpOriginalText: String?
                    if (_stmt.isNull(_cursorIndexOfOriginalText)) {
                        _tmpOriginalText = null
                    } else {
                        _tmpOriginalText = _stmt.getText(_cursorIndexOfOriginalText)
                    }
                    val _tmpFrom: String
                    _tmpFrom = _stmt.getText(_cursorIndexOfFrom)
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
                    val _tmpDeviceType: Int
                    _tmpDeviceType = _stmt.getLong(_cursorIndexOfDeviceType).toInt()
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_cursorIndexOfType).toInt()
                    val _tmpResponseToMessageId: String?
                    if (_stmt.isNull(_cursorIndexOfResponseToMessageId)) {
                        _tmpResponseToMessageId = null
                    } else {
                        _tmpResponseToMessageId = _stmt.getText(_cursorIndexOfResponseToMessageId)
                    }
                    val _tmpResponseToText: String?
                    if (_stmt.isNull(_cursorIndexOfResponseToText)) {
                        _tmpResponseToText = null
                    } else {
                        _tmpResponseToText = _stmt.getText(_cursorIndexOfResponseToText)
                    }
                    val _tmpResponseToTms: Long?
                    if (_stmt.isNull(_cursorIndexOfResponseToTms)) {
                        _tmpResponseToTms = null
                    } else {
                        _tmpResponseToTms = _stmt.getLong(_cursorIndexOfResponseToTms)
                    }
                    val _tmpResponseToOwnerId: String?
                    if (_stmt.isNull(_cursorIndexOfResponseToOwnerId)) {
                        _tmpResponseToOwnerId = null
                    } else {
                        _tmpResponseToOwnerId = _stmt.getText(_cursorIndexOfResponseToOwnerId)
                    }
                    val _tmpForwarded: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_cursorIndexOfForwarded).toInt()
                    _tmpForwarded = _tmp != 0
                    val _tmpUserForwarding: String?
                    if (_stmt.isNull(_cursorIndexOfUserForwarding)) {
                        _tmpUserForwarding = null
                    } else {
                        _tmpUserForwarding = _stmt.getText(_cursorIndexOfUserForwarding)
                    }
                    _result = RoomImMessage(_tmpMessageId,_tmpText,_tmpSrvTms,_tmpTms,_tmpOriginalText,_tmpFrom,_tmpStatus,_tmpDeviceType,_tmpType,_tmpResponseToMessageId,_tmpResponseToText,_tmpResponseToTms,_tmpResponseToOwnerId,_tmpForwarded,_tmpUserForwarding)
                } else {
                    // An unknown messageId yields null.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomWidgetAbstractDao_Impl */
        22 -> {
            val _conn = value as SQLiteConnection
            // All abstracts of one widget, ordered by abstractIndex from lowest to highest.
            val _sql = "SELECT * FROM WidgetAbstract WHERE widgetId = ? ORDER BY abstractIndex"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfWidgetId = getColumnIndexOrThrow(_stmt, "widgetId")
                val _cursorIndexOfAbstractSummary = getColumnIndexOrThrow(_stmt, "abstractSummary")
                val _cursorIndexOfAttitude = getColumnIndexOrThrow(_stmt, "attitude")
                val _cursorIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
                val _cursorIndexOfAbstractIndex = getColumnIndexOrThrow(_stmt, "abstractIndex")
                val _result: MutableList<RoomWidgetAbstract> = mutableListOf()
                while (_stmt.step()) {
                    val _item: RoomWidgetAbstract
                    val _tmpId: String
                    _tmpId = _stmt.getText(_cursorIndexOfId)
                    val _tmpWidgetId: String
                    _tmpWidgetId = _stmt.getText(_cursorIndexOfWidgetId)
                    val _tmpAbstractSummary: String
                    _tmpAbstractSummary = _stmt.getText(_cursorIndexOfAbstractSummary)
                    // attitude is the only nullable column in this branch. id, widgetId,
                    // abstractSummary, timestamp and abstractIndex are required and read without
                    // guards.
                    val _tmpAttitude: String?
                    if (_stmt.isNull(_cursorIndexOfAttitude)) {
                        _tmpAttitude = null
                    } else {
                        _tmpAttitude = _stmt.getText(_cursorIndexOfAttitude)
                    }
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp)
                    val _tmpAbstractIndex: Int
                    _tmpAbstractIndex = _stmt.getLong(_cursorIndexOfAbstractIndex).toInt()
                    // The constructor takes abstractIndex, timestamp, id, widgetId,
                    // abstractSummary, attitude, which is not the read order. id and widgetId are
                    // both String, so swapping them would compile and mislabel the data.
                    _item = RoomWidgetAbstract(_tmpAbstractIndex,_tmpTimestamp,_tmpId,_tmpWidgetId,_tmpAbstractSummary,_tmpAttitude)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomWidgetAbstractLogItemDao_Impl */
        23 -> {
            val _conn = value as SQLiteConnection
            // The keyword items of one abstract, sorted by abstractIndex.
            val _sql = "SELECT * FROM WidgetAbstractLogItem WHERE abstractId = ? ORDER BY abstractIndex"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfAbstractId = getColumnIndexOrThrow(_stmt, "abstractId")
                val _cursorIndexOfKeyword = getColumnIndexOrThrow(_stmt, "keyword")
                val _cursorIndexOfScore = getColumnIndexOrThrow(_stmt, "score")
                val _cursorIndexOfAbstractKeyword = getColumnIndexOrThrow(_stmt, "abstractKeyword")
                val _cursorIndexOfAbstractScore = getColumnIndexOrThrow(_stmt, "abstractScore")
                val _cursorIndexOfAbstractIndex = getColumnIndexOrThrow(_stmt, "abstractIndex")
                val _result: MutableList<RoomWidgetAbstractLogItem> = mutableListOf()
                while (_stmt.step()) {
                    val _item: RoomWidgetAbstractLogItem
                    val _tmpId: String
                    _tmpId = _stmt.getText(_cursorIndexOfId)
                    val _tmpAbstractId: String
                    _tmpAbstractId = _stmt.getText(_cursorIndexOfAbstractId)
                    val _tmpKeyword: String
                    _tmpKeyword = _stmt.getText(_cursorIndexOfKeyword)
                    // score and abstractScore are required values read with getDouble, so neither
                    // has a null case.
                    val _tmpScore: Double
                    _tmpScore = _stmt.getDouble(_cursorIndexOfScore)
                    val _tmpAbstractKeyword: String
                    _tmpAbstractKeyword = _stmt.getText(_cursorIndexOfAbstractKeyword)
                    val _tmpAbstractScore: Double
                    _tmpAbstractScore = _stmt.getDouble(_cursorIndexOfAbstractScore)
                    val _tmpAbstractIndex: Int
                    _tmpAbstractIndex = _stmt.getLong(_cursorIndexOfAbstractIndex).toInt()
                    // Arguments follow the read order: id, abstractId, keyword, score,
                    // abstractKeyword, abstractScore, abstractIndex.
                    _item = RoomWidgetAbstractLogItem(_tmpId,_tmpAbstractId,_tmpKeyword,_tmpScore,_tmpAbstractKeyword,_tmpAbstractScore,_tmpAbstractIndex)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomWidgetDao_Impl */
        24 -> {
            val _conn = value as SQLiteConnection
            // Deletes the widget row whose id equals key. This statement names only the widget
            // table, while operation 25 deletes the widget's message rows separately.
            val _sql = "DELETE FROM widget WHERE id = ?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        /** RoomWidgetDao_Impl */
        25 -> {
            val _conn = value as SQLiteConnection
            // Deletes every message row linked to the widget whose id is key. No matching rows is
            // not an error.
            val _sql = "DELETE FROM message WHERE widgetId = ?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        /** RoomWidgetDao_Impl */
        26 -> {
            val _conn = value as SQLiteConnection
            // Returns every label of a widget as name, value and widgetId. There is no ORDER BY,
            // so the list order is whatever SQLite returns and should not be relied on.
            val _sql = "SELECT * FROM label WHERE widgetId = ?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                val _cursorIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _cursorIndexOfValue = getColumnIndexOrThrow(_stmt, "value")
                val _cursorIndexOfWidgetId = getColumnIndexOrThrow(_stmt, "widgetId")
                val _result: MutableList<RoomWidgetLabel> = mutableListOf()
                while (_stmt.step()) {
                    val _item: RoomWidgetLabel
                    val _tmpName: String
                    _tmpName = _stmt.getText(_cursorIndexOfName)
                    val _tmpValue: String
                    _tmpValue = _stmt.getText(_cursorIndexOfValue)
                    val _tmpWidgetId: String
                    _tmpWidgetId = _stmt.getText(_cursorIndexOfWidgetId)
                    // Three required text fields passed in read order: name, value, widgetId.
                    _item = RoomWidgetLabel(_tmpName,_tmpValue,_tmpWidgetId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        /** RoomWidgetDao_Impl */
        27 -> {
            val _conn = value as SQLiteConnection
            // Sets acceptedInCurrentDevice for one widget. The value is bound first because its
            // placeholder comes first in the SQL text.
            val _sql = "UPDATE widget SET acceptedInCurrentDevice = ? WHERE id = ?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                // The flag is bound to the constant 1 on every call, so this branch can only set
                // it and never clear it. key goes into the second placeholder as the widget id.
                _stmt.bindLong(_argIndex, 1L)
                _argIndex = 2
                _stmt.bindText(_argIndex, key)
                // One step() runs the update. An id with no row changes nothing and raises no
                // error.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        /** RoomWidgetDao_Impl */
        28 -> {
            val _conn = value as SQLiteConnection
            // Deletes a single message row by messageId, unlike operation 25, which removes all
            // messages of a widget.
            val _sql = "DELETE FROM message WHERE messageId = ?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        /** RoomWidgetLogRecordAttendedByDao_Impl */
        else -> {
            // The else branch runs for every operation value not listed above, including negatives
            // and numbers above 28. An unmatched code therefore runs this query instead of
            // failing.
            val _conn = value as SQLiteConnection
            // Same shape as operation 12 but on WidgetLogRecordAttendedBy: the attendance rows of
            // one log record, ordered by tms and read as text.
            val _sql = "SELECT * FROM WidgetLogRecordAttendedBy WHERE logRecordID = ? ORDER BY tms"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, key)
                val _cursorIndexOfAttendedById = getColumnIndexOrThrow(_stmt, "attendedByID")
                val _cursorIndexOfLogRecordId = getColumnIndexOrThrow(_stmt, "logRecordID")
                val _cursorIndexOfTridentAgentId = getColumnIndexOrThrow(_stmt, "tridentAgentId")
                val _cursorIndexOfTms = getColumnIndexOrThrow(_stmt, "tms")
                val _result: MutableList<RoomWidgetLogRecordAttendedBy> = mutableListOf()
                while (_stmt.step()) {
                    val _item: RoomWidgetLogRecordAttendedBy
                    val _tmpAttendedById: String
                    _tmpAttendedById = _stmt.getText(_cursorIndexOfAttendedById)
                    val _tmpLogRecordId: String
                    _tmpLogRecordId = _stmt.getText(_cursorIndexOfLogRecordId)
                    val _tmpTridentAgentId: String
                    _tmpTridentAgentId = _stmt.getText(_cursorIndexOfTridentAgentId)
                    val _tmpTms: String
                    _tmpTms = _stmt.getText(_cursorIndexOfTms)
                    // Four required text fields passed positionally in column order.
                    _item = RoomWidgetLogRecordAttendedBy(_tmpAttendedById,_tmpLogRecordId,_tmpTridentAgentId,_tmpTms)
                    _result.add(_item)
                }
                // An empty list when the log record has no attendance rows. The finally below
                // still closes the statement.
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}
