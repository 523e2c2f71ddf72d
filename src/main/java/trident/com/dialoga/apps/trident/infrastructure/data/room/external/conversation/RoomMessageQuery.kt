/*
 * Packs two unrelated statements into one function object that the DAO hands to performSuspending
 * with a connection: a single-message lookup and an update of readTms in the widget table. The
 * chosen constructor fixes mode, date and convId once. invoke then branches on mode, prepares its
 * SQL, binds the fields and closes the statement in finally. The result is Any?, so the caller
 * must cast it: the lookup yields a message or null, and the update yields Unit.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto.RoomExternalConversationMessage

// Mode 0 looks up a message by conversation and date; mode 1 sets a widget's read timestamp.
class RoomMessageQuery : (SQLiteConnection) -> Any? {

    /**
     * Only the constructors set this, to 0 or 1; invoke treats every value other than 0 as the
     * update.
     */
    val mode: Int
    /**
     * The lookup matches this exactly against the date column, and the update writes it into
     * readTms.
     */
    val date: Long
    /**
     * The lookup uses this as the conversation id, and the update matches it against widget.id.
     */
    val convId: String

    /**
     * The two constructors differ only in parameter order. RoomMessageQuery(1000L, "c1") builds
     * mode 1, while RoomMessageQuery("c1", 1000L) builds mode 0 with the same field values.
     */
    constructor(date: Long, convId: String) {
        mode = 1
        this.date = date
        this.convId = convId
    }

    constructor(convId: String, date: Long) {
        mode = 0
        this.convId = convId
        this.date = date
    }

    /**
     * Runs on a connection the caller already holds; invoke opens no transaction of its own.
     */
    override fun invoke(_connection: SQLiteConnection): Any? {
        return when (mode) {
            0 -> {
                // Because the WHERE clause fixes date to one value, ORDER BY date DESC cannot rank
                // the matches. When several rows share convId and date, LIMIT 1 keeps whichever
                // row SQLite returns first.
                val _sql: String = "SELECT * FROM external_conversation_messages WHERE (convId = ? AND date = ?) ORDER BY date DESC LIMIT 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // Index 1 binds convId and index 2 binds date, matching the order of the two
                    // placeholders.
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, convId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, date)
                    // All indices are resolved once before stepping, and getColumnIndexOrThrow
                    // throws if the result lacks any of these columns before any row is read.
                    val _columnIndexOfMessageId = getColumnIndexOrThrow(_stmt, "messageId")
                    val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOfConvId = getColumnIndexOrThrow(_stmt, "convId")
                    val _columnIndexOfMessageType = getColumnIndexOrThrow(_stmt, "messageType")
                    val _columnIndexOfBody = getColumnIndexOrThrow(_stmt, "body")
                    val _columnIndexOfOriginalBody = getColumnIndexOrThrow(_stmt, "originalBody")
                    val _columnIndexOfUrl = getColumnIndexOrThrow(_stmt, "url")
                    val _columnIndexOfMimeType = getColumnIndexOrThrow(_stmt, "mimeType")
                    val _columnIndexOfCaption = getColumnIndexOrThrow(_stmt, "caption")
                    val _columnIndexOfFilename = getColumnIndexOrThrow(_stmt, "filename")
                    val _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "latitude")
                    val _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "longitude")
                    val _columnIndexOfAddress = getColumnIndexOrThrow(_stmt, "address")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfDetails = getColumnIndexOrThrow(_stmt, "details")
                    val _columnIndexOfContactName = getColumnIndexOrThrow(_stmt, "contactName")
                    val _columnIndexOfContactPhones = getColumnIndexOrThrow(_stmt, "contactPhones")
                    val _columnIndexOfButtonPayload = getColumnIndexOrThrow(_stmt, "buttonPayload")
                    val _result: RoomExternalConversationMessage?
                    if (_stmt.step()) {
                        // The five required fields are read straight with getText and getLong,
                        // with no isNull check, unlike the optional fields below.
                        val _tmpMessageId: String
                        _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
                        val _tmpDate: Long
                        _tmpDate = _stmt.getLong(_columnIndexOfDate)
                        val _tmpConvId: String
                        _tmpConvId = _stmt.getText(_columnIndexOfConvId)
                        val _tmpMessageType: String
                        _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
                        // Each optional column is checked with isNull first, so SQL NULL becomes
                        // Kotlin null rather than a value read from a NULL cell.
                        val _tmpBody: String?
                        if (_stmt.isNull(_columnIndexOfBody)) {
                            _tmpBody = null
                        } else {
                            _tmpBody = _stmt.getText(_columnIndexOfBody)
                        }
                        val _tmpOriginalBody: String?
                        if (_stmt.isNull(_columnIndexOfOriginalBody)) {
                            _tmpOriginalBody = null
                        } else {
                            _tmpOriginalBody = _stmt.getText(_columnIndexOfOriginalBody)
                        }
                        val _tmpUrl: String?
                        if (_stmt.isNull(_columnIndexOfUrl)) {
                            _tmpUrl = null
                        } else {
                            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                        }
                        val _tmpMimeType: String?
                        if (_stmt.isNull(_columnIndexOfMimeType)) {
                            _tmpMimeType = null
                        } else {
                            _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
                        }
                        val _tmpCaption: String?
                        if (_stmt.isNull(_columnIndexOfCaption)) {
                            _tmpCaption = null
                        } else {
                            _tmpCaption = _stmt.getText(_columnIndexOfCaption)
                        }
                        val _tmpFilename: String?
                        if (_stmt.isNull(_columnIndexOfFilename)) {
                            _tmpFilename = null
                        } else {
                            _tmpFilename = _stmt.getText(_columnIndexOfFilename)
                        }
                        // Coordinates are read as doubles, the same type the DAO's insertAdapter
                        // binds them with.
                        val _tmpLatitude: Double?
                        if (_stmt.isNull(_columnIndexOfLatitude)) {
                            _tmpLatitude = null
                        } else {
                            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                        }
                        val _tmpLongitude: Double?
                        if (_stmt.isNull(_columnIndexOfLongitude)) {
                            _tmpLongitude = null
                        } else {
                            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                        }
                        val _tmpAddress: String?
                        if (_stmt.isNull(_columnIndexOfAddress)) {
                            _tmpAddress = null
                        } else {
                            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
                        }
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        val _tmpDetails: String?
                        if (_stmt.isNull(_columnIndexOfDetails)) {
                            _tmpDetails = null
                        } else {
                            _tmpDetails = _stmt.getText(_columnIndexOfDetails)
                        }
                        val _tmpContactName: String?
                        if (_stmt.isNull(_columnIndexOfContactName)) {
                            _tmpContactName = null
                        } else {
                            _tmpContactName = _stmt.getText(_columnIndexOfContactName)
                        }
                        val _tmpContactPhones: String?
                        if (_stmt.isNull(_columnIndexOfContactPhones)) {
                            _tmpContactPhones = null
                        } else {
                            _tmpContactPhones = _stmt.getText(_columnIndexOfContactPhones)
                        }
                        val _tmpButtonPayload: String?
                        if (_stmt.isNull(_columnIndexOfButtonPayload)) {
                            _tmpButtonPayload = null
                        } else {
                            _tmpButtonPayload = _stmt.getText(_columnIndexOfButtonPayload)
                        }
                        // The arguments follow the entity's constructor order, which must stay
                        // aligned with the column reads above.
                        _result = RoomExternalConversationMessage(_tmpMessageId,_tmpType,_tmpDate,_tmpConvId,_tmpMessageType,_tmpBody,_tmpOriginalBody,_tmpUrl,_tmpMimeType,_tmpCaption,_tmpFilename,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpName,_tmpDetails,_tmpContactName,_tmpContactPhones,_tmpButtonPayload)
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    // Closing here releases the statement whether the read returns or throws.
                    _stmt.close()
                }
            }
            else -> {
                // Every mode other than 0 lands here. The update changes zero rows without any
                // error when no widget has that id.
                val _stmt: SQLiteStatement = _connection.prepare("UPDATE widget SET readTms = ? WHERE id = ?")
                try {
                    // The bind order is readTms first and then the id, matching the two
                    // placeholders.
                    _stmt.bindLong(1, date)
                    _stmt.bindText(2, convId)
                    // One step runs the UPDATE, and its result is discarded.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // The update returns Unit rather than a row count, so callers learn nothing about
                // how many rows changed.
                Unit
            }
        }
    }
}
