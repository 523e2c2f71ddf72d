/*
 * Runs one of thirty SQLite operations, each parameterised by a single text value, behind one
 * callable object: selectors 0 to 28 each pick a fixed statement and any other selector falls to a
 * final delete. A caller builds the object with the text value and the selector, then calls invoke
 * with a target. The target must be an open SQLiteConnection in every case except 24 and 25, which
 * expect a statement the caller has already prepared. Each connection case prepares its own
 * statement, binds the text, steps through the rows, copies each row into an entity object and
 * closes the statement before returning. The result is Unit, a nullable entity, a list or an Int
 * count, so callers must cast the returned Any? to the shape of the case they chose. The two
 * constructor values never change, so one instance can be invoked again, and each connection case
 * prepares a fresh statement on every call.
 */
package R

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLog
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLogView
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.RoomChannel
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.messages.RoomChannelMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.dto.RoomContactSupraGroup
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.dto.RoomSupraGroup
import trident.com.dialoga.apps.trident.infrastructure.data.room.filetransmission.RoomFileTransmissionState
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.dto.RoomImChannelNotification
import trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled.dto.RoomScheduledMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.dto.RoomVideoRecord
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room.dto.RoomLLMMessage

/**
 * Runs the Room query selected by [queryId], binding [argument] as its text parameter.
 * Cases 24 and 25 only bind the argument to a statement passed in.
 */
class RoomQueryBlock(
    val argument: String,
    val queryId: Int,
) : Function1<Any?, Any?> {

    /**
     * The when expression chooses the branch from queryId alone. The first line of each branch
     * casts target to what that branch needs, so a mismatched target throws ClassCastException
     * before any SQL is prepared or bound. Any selector outside 0..28, negatives included, reaches
     * the else branch and deletes rows instead of failing. The branch's last expression becomes
     * the result. That is Unit after deletes and binds, a nullable entity for single-row lookups,
     * a MutableList for multi-row reads and an Int for the count.
     */
    override fun invoke(target: Any?): Any? = when (queryId) {
        // Deletes every cross-reference row whose broadcastListId equals the argument. If no row
        // matches, the statement still succeeds and the branch returns Unit.
        0 -> {
            val _connection = target as SQLiteConnection
            // prepare runs before the try block. If it throws, for example because the table is
            // absent from the schema, there is no statement to close and the exception goes
            // straight to the caller.
            val _stmt = _connection.prepare("DELETE FROM broadcastlistmembercrossref WHERE broadcastListId = ?")
            try {
                // SQLite numbers placeholders from 1, so the first question mark in the SQL is
                // index 1. Binding at index 0 would be outside the valid range.
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                // One step runs the whole DELETE. Its Boolean result is false because a delete
                // produces no row, and the code ignores it.
                _stmt.step()
            } finally {
                // Closing in finally releases the native statement even when bindText or step
                // throws, for example on a locked database. If the close were skipped on that
                // path, the statement would stay open on the connection.
                _stmt.close()
            }
            // The branch ends with an explicit Unit so that the value of the try expression, the
            // ignored step result, does not become the branch's result.
            Unit
        }
        // Looks up a single channel by its id. SQLite treats == the same as =, and only the first
        // matching row is mapped; any further matches are never stepped to.
        1 -> {
            val _connection = target as SQLiteConnection
            // SELECT * leaves the column order to the table definition. This is why every column
            // position below is looked up by name rather than assumed.
            val _stmt = _connection.prepare("SELECT * FROM Channels WHERE id == ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                // Each column name is resolved to an index once, before the first step, and the
                // indexes stay valid for all rows. If the table lacks any listed column,
                // getColumnIndexOrThrow throws and the finally block still closes the statement.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfChannelId = getColumnIndexOrThrow(_stmt, "channelId")
                val _columnIndexOfGroupId = getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfMembers = getColumnIndexOrThrow(_stmt, "members")
                // The result is null when no channel has this id. Callers of this case must handle
                // null, whereas case 9 throws in the matching situation.
                val _result: RoomChannel?
                if (_stmt.step()) {
                    // Non-null columns are read directly with getText, with no isNull test,
                    // because the entity declares them as non-null String.
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    // channelId is the only nullable field in this mapping. It is read through an
                    // isNull test so that a stored NULL becomes a Kotlin null.
                    val _tmpChannelId: String?
                    if (_stmt.isNull(_columnIndexOfChannelId)) {
                        _tmpChannelId = null
                    } else {
                        _tmpChannelId = _stmt.getText(_columnIndexOfChannelId)
                    }
                    val _tmpGroupId: String
                    _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpType: Int
                    // Integer columns are read as Long and narrowed with toInt, which keeps only
                    // the low 32 bits. For example, a stored 4294967297 (2^32 + 1) would become 1.
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    val _tmpMembers: String
                    _tmpMembers = _stmt.getText(_columnIndexOfMembers)
                    // The RoomChannel constructor is positional and takes type first, then id,
                    // channelId, groupId, name and members, which differs from the order the
                    // columns were read. id, groupId and name are all String, so swapping two of
                    // these arguments would still compile but would put values in the wrong
                    // fields.
                    _result =
                        RoomChannel(_tmpType,_tmpId,_tmpChannelId,_tmpGroupId,_tmpName,_tmpMembers)
                } else {
                    // Reached when the first step returns false, meaning the query matched no row.
                    _result = null
                }
                // The result is evaluated inside try, so the entity is fully built before finally
                // closes the statement. No object returned here refers back to the closed
                // statement.
                _result
            } finally {
                _stmt.close()
            }
        }
        // Deletes the channel row or rows whose id equals the argument and returns Unit whether or
        // not anything matched.
        2 -> {
            val _connection = target as SQLiteConnection
            val _stmt = _connection.prepare("DELETE FROM Channels WHERE id = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        // Searches channels with a GLOB pattern applied to the lowercased name. GLOB is
        // case-sensitive and uses * and ? as wildcards, so the pattern must itself be lowercase.
        // For example, "sal*" matches "Sales" and "SALT" because lower() turns both into text
        // starting with "sal", while "Sal*" matches nothing. SQLite's built-in lower() changes
        // only ASCII letters.
        3 -> {
            val _connection = target as SQLiteConnection
            // The sort uses the collation named UNICODE. prepare fails if no collation of that
            // name is registered on the connection.
            val _stmt = _connection.prepare("SELECT * FROM Channels WHERE lower(name) GLOB ? ORDER BY name COLLATE UNICODE")
            try {
                var _argIndex = 1
                // The argument is bound as the whole pattern. An argument with no wildcard, such
                // as "sales", matches only names that lowercase to exactly "sales".
                _stmt.bindText(_argIndex, argument)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfChannelId = getColumnIndexOrThrow(_stmt, "channelId")
                val _columnIndexOfGroupId = getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfMembers = getColumnIndexOrThrow(_stmt, "members")
                // The list starts empty and is returned even when nothing matches, so this case
                // never returns null. Rows are appended as they are stepped, which preserves the
                // ORDER BY order.
                val _result = mutableListOf<RoomChannel>()
                // Each call to step moves to the next row and returns false after the last one,
                // which ends the loop. A statement with no matching rows leaves the loop at once.
                while (_stmt.step()) {
                    val _item: RoomChannel
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpChannelId: String?
                    if (_stmt.isNull(_columnIndexOfChannelId)) {
                        _tmpChannelId = null
                    } else {
                        _tmpChannelId = _stmt.getText(_columnIndexOfChannelId)
                    }
                    val _tmpGroupId: String
                    _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpType: Int
                    // The same toInt narrowing as in case 1 applies to type on every row.
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    val _tmpMembers: String
                    _tmpMembers = _stmt.getText(_columnIndexOfMembers)
                    // The arguments follow the same positional order as in case 1, with type
                    // first.
                    _item =
                        RoomChannel(_tmpType,_tmpId,_tmpChannelId,_tmpGroupId,_tmpName,_tmpMembers)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Returns every file-transmission state row for one conversationId. The query has no ORDER
        // BY, so the list order is whatever order SQLite produces.
        4 -> {
            val _connection = target as SQLiteConnection
            // The backticks only quote the identifier and do not change which column is compared.
            val _stmt = _connection.prepare("SELECT * FROM FileTransmissionState WHERE `conversationId` = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                val _columnIndexOfMessageId = getColumnIndexOrThrow(_stmt, "messageId")
                val _columnIndexOfConversationId = getColumnIndexOrThrow(_stmt, "conversationId")
                val _columnIndexOfProgress = getColumnIndexOrThrow(_stmt, "progress")
                val _columnIndexOfState = getColumnIndexOrThrow(_stmt, "state")
                // The result is an empty list when the conversation has no rows.
                val _result = mutableListOf<RoomFileTransmissionState>()
                while (_stmt.step()) {
                    val _item: RoomFileTransmissionState
                    val _tmpMessageId: String
                    _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
                    val _tmpConversationId: String
                    _tmpConversationId = _stmt.getText(_columnIndexOfConversationId)
                    val _tmpProgress: Int
                    // progress and state are both stored as integers and narrowed to Int in the
                    // same way, so each keeps only its low 32 bits.
                    _tmpProgress = _stmt.getLong(_columnIndexOfProgress).toInt()
                    val _tmpState: Int
                    _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
                    // The constructor order is messageId, progress, state, conversationId.
                    // progress and state are both Int, so swapping them would compile but store
                    // each value in the other field.
                    _item =
                        RoomFileTransmissionState(_tmpMessageId,_tmpProgress,_tmpState,_tmpConversationId)
                    _result.add(_item)
                }
                // The list is complete before the statement closes, so the caller receives an
                // in-memory copy rather than a live cursor.
                _result
            } finally {
                _stmt.close()
            }
        }
        // Returns the newest notifications for one channel. The query sorts by timestamp in
        // descending order and caps the row count through a second, integer placeholder.
        5 -> {
            val _connection = target as SQLiteConnection
            // The query has two placeholders. The first takes the channel id as text and the
            // second takes the LIMIT value as an integer.
            val _stmt = _connection.prepare("SELECT * FROM RoomImChannelNotification WHERE channelId = ? ORDER BY timestamp DESC LIMIT ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                // The second placeholder is bound from a constant rather than from the argument,
                // so the cap is the same on every call.
                _argIndex = 2
                // With LIMIT 12, a channel with 3 notifications yields 3 items and a channel with
                // 40 yields only the 12 with the greatest timestamps. If several rows share a
                // timestamp, the query does not define their order.
                _stmt.bindLong(_argIndex, 12)
                val _columnIndexOfMessageId = getColumnIndexOrThrow(_stmt, "messageId")
                val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfText = getColumnIndexOrThrow(_stmt, "text")
                val _columnIndexOfSender = getColumnIndexOrThrow(_stmt, "sender")
                val _columnIndexOfChannelId = getColumnIndexOrThrow(_stmt, "channelId")
                // A channel with no notifications produces an empty list.
                val _result = mutableListOf<RoomImChannelNotification>()
                while (_stmt.step()) {
                    val _item: RoomImChannelNotification
                    val _tmpMessageId: String
                    _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
                    val _tmpTimestamp: Long
                    // timestamp stays a Long and is not narrowed, so values above Int.MAX_VALUE
                    // keep their full value.
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpText: String
                    _tmpText = _stmt.getText(_columnIndexOfText)
                    val _tmpSender: String
                    _tmpSender = _stmt.getText(_columnIndexOfSender)
                    val _tmpChannelId: String
                    _tmpChannelId = _stmt.getText(_columnIndexOfChannelId)
                    _item =
                        RoomImChannelNotification(_tmpMessageId,_tmpTimestamp,_tmpText,_tmpSender,_tmpChannelId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Deletes every notification row for the channel id in the argument, the same rows case 5
        // reads.
        6 -> {
            val _connection = target as SQLiteConnection
            val _stmt = _connection.prepare("DELETE FROM RoomImChannelNotification WHERE channelId = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        // Deletes from a different table than cases 5 and 6, matching on the sender column. Every
        // row from that sender goes, whatever message it belongs to.
        7 -> {
            val _connection = target as SQLiteConnection
            val _stmt = _connection.prepare("DELETE FROM RoomImMemberMessageNotification WHERE sender = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        // Removes the rows in the same table as case 7, but matches on messageId instead of
        // sender.
        8 -> {
            val _connection = target as SQLiteConnection
            val _stmt = _connection.prepare("DELETE FROM RoomImMemberMessageNotification WHERE messageId = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        // Fetches one scheduled message by id. Among the single-row lookups here, this is the only
        // case that throws when no row exists instead of returning null.
        9 -> {
            val _connection = target as SQLiteConnection
            val _stmt = _connection.prepare("SELECT * FROM scheduledmessage WHERE id = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                // Column names such as from are matched as result column names, so a reserved SQL
                // word causes no trouble in this lookup.
                val _columnIndexOfFrom = getColumnIndexOrThrow(_stmt, "from")
                val _columnIndexOfMessage = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfToUser = getColumnIndexOrThrow(_stmt, "toUser")
                val _columnIndexOfToGroup = getColumnIndexOrThrow(_stmt, "toGroup")
                val _columnIndexOfToChannel = getColumnIndexOrThrow(_stmt, "toChannel")
                val _columnIndexOfToBroadcastList = getColumnIndexOrThrow(_stmt, "toBroadcastList")
                val _columnIndexOfScheduledType = getColumnIndexOrThrow(_stmt, "scheduledType")
                val _columnIndexOfSubType = getColumnIndexOrThrow(_stmt, "subType")
                val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfDays = getColumnIndexOrThrow(_stmt, "days")
                val _columnIndexOfPer = getColumnIndexOrThrow(_stmt, "per")
                // The result is declared non-null, so the branch either produces a mapped row or
                // throws. Callers never see null from this case.
                val _result: RoomScheduledMessage
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpFrom: String
                    _tmpFrom = _stmt.getText(_columnIndexOfFrom)
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                    // toUser, toGroup, toChannel and toBroadcastList are each nullable and each is
                    // read through its own isNull test. A row may therefore fill any combination
                    // of them, including none.
                    val _tmpToUser: String?
                    if (_stmt.isNull(_columnIndexOfToUser)) {
                        _tmpToUser = null
                    } else {
                        _tmpToUser = _stmt.getText(_columnIndexOfToUser)
                    }
                    val _tmpToGroup: String?
                    if (_stmt.isNull(_columnIndexOfToGroup)) {
                        _tmpToGroup = null
                    } else {
                        _tmpToGroup = _stmt.getText(_columnIndexOfToGroup)
                    }
                    val _tmpToChannel: String?
                    if (_stmt.isNull(_columnIndexOfToChannel)) {
                        _tmpToChannel = null
                    } else {
                        _tmpToChannel = _stmt.getText(_columnIndexOfToChannel)
                    }
                    val _tmpToBroadcastList: String?
                    if (_stmt.isNull(_columnIndexOfToBroadcastList)) {
                        _tmpToBroadcastList = null
                    } else {
                        _tmpToBroadcastList = _stmt.getText(_columnIndexOfToBroadcastList)
                    }
                    // scheduledType, subType, days and per are read as non-null text with no
                    // isNull guard.
                    val _tmpScheduledType: String
                    _tmpScheduledType = _stmt.getText(_columnIndexOfScheduledType)
                    val _tmpSubType: String
                    _tmpSubType = _stmt.getText(_columnIndexOfSubType)
                    val _tmpDate: Long
                    // date is read as a full Long with no narrowing, unlike the Int fields in
                    // other cases.
                    _tmpDate = _stmt.getLong(_columnIndexOfDate)
                    val _tmpDays: String
                    _tmpDays = _stmt.getText(_columnIndexOfDays)
                    val _tmpPer: String
                    _tmpPer = _stmt.getText(_columnIndexOfPer)
                    // The twelve fields are passed positionally in column order. Most are String,
                    // so moving one argument would compile but shift values into neighbouring
                    // fields.
                    _result =
                        RoomScheduledMessage(_tmpId,_tmpFrom,_tmpMessage,_tmpToUser,_tmpToGroup,_tmpToChannel,_tmpToBroadcastList,_tmpScheduledType,_tmpSubType,_tmpDate,_tmpDays,_tmpPer)
                } else {
                    // error() throws IllegalStateException with this message when the id matches
                    // nothing. The finally block still closes the statement, and no partial object
                    // escapes.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type <trident.com.dialoga.apps.trident.infrastructure.`data`.room.scheduled.dto.RoomScheduledMessage>.")
                }
                // This point is reached only after a row was mapped, because the empty case threw
                // above.
                _result
            } finally {
                _stmt.close()
            }
        }
        // Deletes the scheduled message with this id and returns Unit whether or not a row
        // existed, unlike case 9, which throws for a missing id.
        10 -> {
            val _connection = target as SQLiteConnection
            val _stmt = _connection.prepare("DELETE FROM scheduledmessage WHERE id = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        // Deletes every shared-list row whose sharedListId equals the argument.
        11 -> {
            val _connection = target as SQLiteConnection
            val _stmt = _connection.prepare("DELETE FROM SharedList WHERE sharedListId = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        // Looks up one video record by uuid and returns null when none matches. Only the first
        // matching row is mapped.
        12 -> {
            val _connection = target as SQLiteConnection
            val _stmt = _connection.prepare("SELECT * FROM VideoRecord WHERE uuid == ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                // This mapping needs fourteen column indexes, and all of them must exist or the
                // lookup throws before any row is read.
                val _columnIndexOfUuid = getColumnIndexOrThrow(_stmt, "uuid")
                val _columnIndexOfAni = getColumnIndexOrThrow(_stmt, "ani")
                val _columnIndexOfService = getColumnIndexOrThrow(_stmt, "service")
                val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfEventStart = getColumnIndexOrThrow(_stmt, "eventStart")
                val _columnIndexOfEventEnd = getColumnIndexOrThrow(_stmt, "eventEnd")
                val _columnIndexOfTotalDuration = getColumnIndexOrThrow(_stmt, "totalDuration")
                val _columnIndexOfVideoUserID = getColumnIndexOrThrow(_stmt, "videoUserID")
                val _columnIndexOfSortTimestamp = getColumnIndexOrThrow(_stmt, "sortTimestamp")
                val _columnIndexOfAudioURL = getColumnIndexOrThrow(_stmt, "audioURL")
                val _columnIndexOfVideoURL = getColumnIndexOrThrow(_stmt, "videoURL")
                val _columnIndexOfUsers = getColumnIndexOrThrow(_stmt, "users")
                val _columnIndexOfMediaTags = getColumnIndexOrThrow(_stmt, "mediaTags")
                val _columnIndexOfHasTranscriptions = getColumnIndexOrThrow(_stmt, "hasTranscriptions")
                // The result is nullable, which gives the no-match outcome of null.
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
                    // totalDuration is narrowed to Int, while eventStart, eventEnd and
                    // sortTimestamp stay Long, so only the duration is subject to the 32-bit
                    // truncation.
                    _tmpTotalDuration = _stmt.getLong(_columnIndexOfTotalDuration).toInt()
                    val _tmpVideoUserID: String
                    _tmpVideoUserID = _stmt.getText(_columnIndexOfVideoUserID)
                    val _tmpSortTimestamp: Long
                    _tmpSortTimestamp = _stmt.getLong(_columnIndexOfSortTimestamp)
                    // audioURL, videoURL, users and mediaTags are the nullable text fields of this
                    // entity, and each one gets its own isNull test.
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
                    // SQLite has no boolean type, so the flag is stored as an integer and
                    // converted in two steps.
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfHasTranscriptions).toInt()
                    // Any nonzero value maps to true and only 0 maps to false. Because toInt runs
                    // first, a stored 4294967296 (2^32) narrows to 0 and reads as false.
                    _tmpHasTranscriptions = _tmp != 0
                    // The fourteen constructor arguments follow column order. Several are adjacent
                    // Strings or Longs, so their order must be kept when fields change.
                    _result =
                        RoomVideoRecord(_tmpUuid,_tmpAni,_tmpService,_tmpType,_tmpEventStart,_tmpEventEnd,_tmpTotalDuration,_tmpVideoUserID,_tmpSortTimestamp,_tmpAudioURL,_tmpVideoURL,_tmpUsers,_tmpMediaTags,_tmpHasTranscriptions)
                } else {
                    // A uuid with no record yields null rather than an exception.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Returns every message row for one sourceUid, ordered from the earliest questionTimestamp
        // to the latest.
        13 -> {
            val _connection = target as SQLiteConnection
            // The parentheses around the condition do not change its meaning. If two rows share a
            // questionTimestamp, their relative order is not defined.
            val _stmt = _connection.prepare("SELECT * FROM LLMMessage WHERE (sourceUid == ?) ORDER BY questionTimestamp ASC")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                val _columnIndexOfMessageId = getColumnIndexOrThrow(_stmt, "messageId")
                val _columnIndexOfSourceUid = getColumnIndexOrThrow(_stmt, "sourceUid")
                val _columnIndexOfQuestion = getColumnIndexOrThrow(_stmt, "question")
                val _columnIndexOfResponse = getColumnIndexOrThrow(_stmt, "response")
                val _columnIndexOfQuestionTimestamp = getColumnIndexOrThrow(_stmt, "questionTimestamp")
                val _columnIndexOfResponseTimestamp = getColumnIndexOrThrow(_stmt, "responseTimestamp")
                // A sourceUid with no rows yields an empty list.
                val _result = mutableListOf<RoomLLMMessage>()
                while (_stmt.step()) {
                    val _item: RoomLLMMessage
                    val _tmpMessageId: String
                    _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
                    val _tmpSourceUid: String
                    _tmpSourceUid = _stmt.getText(_columnIndexOfSourceUid)
                    val _tmpQuestion: String
                    _tmpQuestion = _stmt.getText(_columnIndexOfQuestion)
                    // response may be NULL and maps to a Kotlin null rather than an empty string.
                    val _tmpResponse: String?
                    if (_stmt.isNull(_columnIndexOfResponse)) {
                        _tmpResponse = null
                    } else {
                        _tmpResponse = _stmt.getText(_columnIndexOfResponse)
                    }
                    val _tmpQuestionTimestamp: Long
                    _tmpQuestionTimestamp = _stmt.getLong(_columnIndexOfQuestionTimestamp)
                    // responseTimestamp is tested with isNull before getLong. SQLite's integer
                    // getter reads NULL as 0, which could not be told apart from a real stored 0.
                    val _tmpResponseTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfResponseTimestamp)) {
                        _tmpResponseTimestamp = null
                    } else {
                        _tmpResponseTimestamp = _stmt.getLong(_columnIndexOfResponseTimestamp)
                    }
                    // Constructor order matches column order. question and response are adjacent
                    // Strings, as are the two timestamps, so their positions must not be swapped.
                    _item =
                        RoomLLMMessage(_tmpMessageId,_tmpSourceUid,_tmpQuestion,_tmpResponse,_tmpQuestionTimestamp,_tmpResponseTimestamp)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Deletes every message row for the sourceUid, the same rows case 13 lists. The trailing
        // space in the SQL has no effect.
        14 -> {
            val _connection = target as SQLiteConnection
            val _stmt = _connection.prepare("DELETE FROM LLMMessage WHERE (sourceUid == ?) ")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        // Searches the call-log view for calls where either number matches a LIKE pattern, newest
        // callDate first. LIKE treats % as any run of characters and _ as exactly one character.
        // By default it ignores case only for ASCII letters.
        15 -> {
            val _connection = target as SQLiteConnection
            // The single pattern is tested against both localNumber and remoteNumber, and a row is
            // kept if either one matches.
            val _stmt = _connection.prepare("SELECT * FROM CallLogView WHERE (localNumber LIKE ? OR remoteNumber LIKE ?) ORDER BY callDate DESC")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                // The same argument fills both placeholders. For example, with "%123%", a call
                // whose localNumber is 5551234 matches even when its remoteNumber does not. An
                // argument with no wildcard, such as "5551234", matches only numbers equal to it.
                _argIndex = 2
                _stmt.bindText(_argIndex, argument)
                // Twenty-six column indexes are resolved once, before the first row: twenty-five
                // for the inner call log and one for name.
                val _columnIndexOfCallId = getColumnIndexOrThrow(_stmt, "callId")
                val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfLocalNumber = getColumnIndexOrThrow(_stmt, "localNumber")
                val _columnIndexOfRemoteNumber = getColumnIndexOrThrow(_stmt, "remoteNumber")
                val _columnIndexOfCallType = getColumnIndexOrThrow(_stmt, "callType")
                val _columnIndexOfCallDate = getColumnIndexOrThrow(_stmt, "callDate")
                val _columnIndexOfCallDuration = getColumnIndexOrThrow(_stmt, "callDuration")
                val _columnIndexOfNotes = getColumnIndexOrThrow(_stmt, "notes")
                val _columnIndexOfShowRecording = getColumnIndexOrThrow(_stmt, "showRecording")
                val _columnIndexOfRecordingUrl = getColumnIndexOrThrow(_stmt, "recordingUrl")
                val _columnIndexOfShowTranscription = getColumnIndexOrThrow(_stmt, "showTranscription")
                val _columnIndexOfTranscriptionText = getColumnIndexOrThrow(_stmt, "transcriptionText")
                val _columnIndexOfRemoteLanguage = getColumnIndexOrThrow(_stmt, "remoteLanguage")
                val _columnIndexOfRemoteGender = getColumnIndexOrThrow(_stmt, "remoteGender")
                val _columnIndexOfRemoteVoiceId = getColumnIndexOrThrow(_stmt, "remoteVoiceId")
                val _columnIndexOfLocalVoiceId = getColumnIndexOrThrow(_stmt, "localVoiceId")
                val _columnIndexOfLocalDeviceType = getColumnIndexOrThrow(_stmt, "localDeviceType")
                val _columnIndexOfRemoteDeviceType = getColumnIndexOrThrow(_stmt, "remoteDeviceType")
                val _columnIndexOfLocalEmotion = getColumnIndexOrThrow(_stmt, "localEmotion")
                val _columnIndexOfRemoteEmotion = getColumnIndexOrThrow(_stmt, "remoteEmotion")
                val _columnIndexOfMediaTags = getColumnIndexOrThrow(_stmt, "mediaTags")
                val _columnIndexOfTrigger = getColumnIndexOrThrow(_stmt, "trigger")
                val _columnIndexOfLlm = getColumnIndexOrThrow(_stmt, "llm")
                val _columnIndexOfFcrOutputSentence = getColumnIndexOrThrow(_stmt, "fcrOutputSentence")
                val _columnIndexOfThotAssist = getColumnIndexOrThrow(_stmt, "thotAssist")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                // If neither number matches any row, the result is an empty list.
                val _result = mutableListOf<RoomCallLogView>()
                while (_stmt.step()) {
                    val _item: RoomCallLogView
                    // Each row is built in two stages. The first twenty-five columns make a
                    // RoomCallLog, then name is read and the pair is wrapped in a RoomCallLogView.
                    val _tmpCallLog: RoomCallLog
                    val _tmpCallId: String
                    _tmpCallId = _stmt.getText(_columnIndexOfCallId)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpLocalNumber: String
                    _tmpLocalNumber = _stmt.getText(_columnIndexOfLocalNumber)
                    val _tmpRemoteNumber: String
                    _tmpRemoteNumber = _stmt.getText(_columnIndexOfRemoteNumber)
                    // callType is narrowed from Long to Int like the other integer fields.
                    val _tmpCallType: Int
                    _tmpCallType = _stmt.getLong(_columnIndexOfCallType).toInt()
                    // callDate and callDuration are read as text, not as numbers, and are passed
                    // through unchanged.
                    val _tmpCallDate: String
                    _tmpCallDate = _stmt.getText(_columnIndexOfCallDate)
                    val _tmpCallDuration: String
                    _tmpCallDuration = _stmt.getText(_columnIndexOfCallDuration)
                    // notes is nullable and goes through the same isNull test as the other
                    // optional text fields.
                    val _tmpNotes: String?
                    if (_stmt.isNull(_columnIndexOfNotes)) {
                        _tmpNotes = null
                    } else {
                        _tmpNotes = _stmt.getText(_columnIndexOfNotes)
                    }
                    // showRecording uses the same nonzero-means-true conversion as the other
                    // flags.
                    val _tmpShowRecording: Boolean
                    // Each flag has its own temporary (_tmp, _tmp_1, _tmp_2, _tmp_3) because each
                    // local val can be assigned only once in this scope.
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfShowRecording).toInt()
                    _tmpShowRecording = _tmp != 0
                    val _tmpRecordingUrl: String?
                    if (_stmt.isNull(_columnIndexOfRecordingUrl)) {
                        _tmpRecordingUrl = null
                    } else {
                        _tmpRecordingUrl = _stmt.getText(_columnIndexOfRecordingUrl)
                    }
                    val _tmpShowTranscription: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfShowTranscription).toInt()
                    _tmpShowTranscription = _tmp_1 != 0
                    val _tmpTranscriptionText: String?
                    if (_stmt.isNull(_columnIndexOfTranscriptionText)) {
                        _tmpTranscriptionText = null
                    } else {
                        _tmpTranscriptionText = _stmt.getText(_columnIndexOfTranscriptionText)
                    }
                    val _tmpRemoteLanguage: String?
                    if (_stmt.isNull(_columnIndexOfRemoteLanguage)) {
                        _tmpRemoteLanguage = null
                    } else {
                        _tmpRemoteLanguage = _stmt.getText(_columnIndexOfRemoteLanguage)
                    }
                    val _tmpRemoteGender: String?
                    if (_stmt.isNull(_columnIndexOfRemoteGender)) {
                        _tmpRemoteGender = null
                    } else {
                        _tmpRemoteGender = _stmt.getText(_columnIndexOfRemoteGender)
                    }
                    val _tmpRemoteVoiceId: String?
                    if (_stmt.isNull(_columnIndexOfRemoteVoiceId)) {
                        _tmpRemoteVoiceId = null
                    } else {
                        _tmpRemoteVoiceId = _stmt.getText(_columnIndexOfRemoteVoiceId)
                    }
                    val _tmpLocalVoiceId: String?
                    if (_stmt.isNull(_columnIndexOfLocalVoiceId)) {
                        _tmpLocalVoiceId = null
                    } else {
                        _tmpLocalVoiceId = _stmt.getText(_columnIndexOfLocalVoiceId)
                    }
                    // The device-type and emotion fields are nullable Ints, each read through an
                    // isNull test first. Without that test, a NULL would read as 0 and look like a
                    // stored value.
                    val _tmpLocalDeviceType: Int?
                    if (_stmt.isNull(_columnIndexOfLocalDeviceType)) {
                        _tmpLocalDeviceType = null
                    } else {
                        _tmpLocalDeviceType = _stmt.getLong(_columnIndexOfLocalDeviceType).toInt()
                    }
                    val _tmpRemoteDeviceType: Int?
                    if (_stmt.isNull(_columnIndexOfRemoteDeviceType)) {
                        _tmpRemoteDeviceType = null
                    } else {
                        _tmpRemoteDeviceType = _stmt.getLong(_columnIndexOfRemoteDeviceType).toInt()
                    }
                    val _tmpLocalEmotion: Int?
                    if (_stmt.isNull(_columnIndexOfLocalEmotion)) {
                        _tmpLocalEmotion = null
                    } else {
                        _tmpLocalEmotion = _stmt.getLong(_columnIndexOfLocalEmotion).toInt()
                    }
                    val _tmpRemoteEmotion: Int?
                    if (_stmt.isNull(_columnIndexOfRemoteEmotion)) {
                        _tmpRemoteEmotion = null
                    } else {
                        _tmpRemoteEmotion = _stmt.getLong(_columnIndexOfRemoteEmotion).toInt()
                    }
                    val _tmpMediaTags: String?
                    if (_stmt.isNull(_columnIndexOfMediaTags)) {
                        _tmpMediaTags = null
                    } else {
                        _tmpMediaTags = _stmt.getText(_columnIndexOfMediaTags)
                    }
                    val _tmpTrigger: String?
                    if (_stmt.isNull(_columnIndexOfTrigger)) {
                        _tmpTrigger = null
                    } else {
                        _tmpTrigger = _stmt.getText(_columnIndexOfTrigger)
                    }
                    // llm and thotAssist are the last two flags and follow the same
                    // nonzero-to-true rule. Like the others, they have no isNull guard, and
                    // SQLite's integer getter reads NULL as 0, so a NULL flag would read as false.
                    val _tmpLlm: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfLlm).toInt()
                    _tmpLlm = _tmp_2 != 0
                    val _tmpFcrOutputSentence: String?
                    if (_stmt.isNull(_columnIndexOfFcrOutputSentence)) {
                        _tmpFcrOutputSentence = null
                    } else {
                        _tmpFcrOutputSentence = _stmt.getText(_columnIndexOfFcrOutputSentence)
                    }
                    val _tmpThotAssist: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfThotAssist).toInt()
                    _tmpThotAssist = _tmp_3 != 0
                    // The twenty-five constructor arguments follow column order. Long runs of
                    // String? and Int? values sit side by side, so a misplaced argument would
                    // still compile.
                    _tmpCallLog =
                        RoomCallLog(_tmpCallId,_tmpUserId,_tmpLocalNumber,_tmpRemoteNumber,_tmpCallType,_tmpCallDate,_tmpCallDuration,_tmpNotes,_tmpShowRecording,_tmpRecordingUrl,_tmpShowTranscription,_tmpTranscriptionText,_tmpRemoteLanguage,_tmpRemoteGender,_tmpRemoteVoiceId,_tmpLocalVoiceId,_tmpLocalDeviceType,_tmpRemoteDeviceType,_tmpLocalEmotion,_tmpRemoteEmotion,_tmpMediaTags,_tmpTrigger,_tmpLlm,_tmpFcrOutputSentence,_tmpThotAssist)
                    // name is read after the inner log is complete because it belongs to the outer
                    // view object, not to RoomCallLog. It may be null.
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    // Each wrapped row is appended in callDate-descending order.
                    _item = RoomCallLogView(_tmpCallLog,_tmpName)
                    _result.add(_item)
                }
                // The list is fully built before finally closes the statement.
                _result
            } finally {
                _stmt.close()
            }
        }
        // Looks up one call-log view by callId and returns null when none matches. The row mapping
        // is the same twenty-six-column mapping used in case 15.
        16 -> {
            val _connection = target as SQLiteConnection
            // Only the first row is mapped even if several rows share the callId.
            val _stmt = _connection.prepare("SELECT * FROM CallLogView WHERE callId = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                val _columnIndexOfCallId = getColumnIndexOrThrow(_stmt, "callId")
                val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfLocalNumber = getColumnIndexOrThrow(_stmt, "localNumber")
                val _columnIndexOfRemoteNumber = getColumnIndexOrThrow(_stmt, "remoteNumber")
                val _columnIndexOfCallType = getColumnIndexOrThrow(_stmt, "callType")
                val _columnIndexOfCallDate = getColumnIndexOrThrow(_stmt, "callDate")
                val _columnIndexOfCallDuration = getColumnIndexOrThrow(_stmt, "callDuration")
                val _columnIndexOfNotes = getColumnIndexOrThrow(_stmt, "notes")
                val _columnIndexOfShowRecording = getColumnIndexOrThrow(_stmt, "showRecording")
                val _columnIndexOfRecordingUrl = getColumnIndexOrThrow(_stmt, "recordingUrl")
                val _columnIndexOfShowTranscription = getColumnIndexOrThrow(_stmt, "showTranscription")
                val _columnIndexOfTranscriptionText = getColumnIndexOrThrow(_stmt, "transcriptionText")
                val _columnIndexOfRemoteLanguage = getColumnIndexOrThrow(_stmt, "remoteLanguage")
                val _columnIndexOfRemoteGender = getColumnIndexOrThrow(_stmt, "remoteGender")
                val _columnIndexOfRemoteVoiceId = getColumnIndexOrThrow(_stmt, "remoteVoiceId")
                val _columnIndexOfLocalVoiceId = getColumnIndexOrThrow(_stmt, "localVoiceId")
                val _columnIndexOfLocalDeviceType = getColumnIndexOrThrow(_stmt, "localDeviceType")
                val _columnIndexOfRemoteDeviceType = getColumnIndexOrThrow(_stmt, "remoteDeviceType")
                val _columnIndexOfLocalEmotion = getColumnIndexOrThrow(_stmt, "localEmotion")
                val _columnIndexOfRemoteEmotion = getColumnIndexOrThrow(_stmt, "remoteEmotion")
                val _columnIndexOfMediaTags = getColumnIndexOrThrow(_stmt, "mediaTags")
                val _columnIndexOfTrigger = getColumnIndexOrThrow(_stmt, "trigger")
                val _columnIndexOfLlm = getColumnIndexOrThrow(_stmt, "llm")
                val _columnIndexOfFcrOutputSentence = getColumnIndexOrThrow(_stmt, "fcrOutputSentence")
                val _columnIndexOfThotAssist = getColumnIndexOrThrow(_stmt, "thotAssist")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                // The result is nullable, which gives the no-match outcome of null.
                val _result: RoomCallLogView?
                if (_stmt.step()) {
                    val _tmpCallLog: RoomCallLog
                    val _tmpCallId: String
                    _tmpCallId = _stmt.getText(_columnIndexOfCallId)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpLocalNumber: String
                    _tmpLocalNumber = _stmt.getText(_columnIndexOfLocalNumber)
                    val _tmpRemoteNumber: String
                    _tmpRemoteNumber = _stmt.getText(_columnIndexOfRemoteNumber)
                    val _tmpCallType: Int
                    _tmpCallType = _stmt.getLong(_columnIndexOfCallType).toInt()
                    val _tmpCallDate: String
                    _tmpCallDate = _stmt.getText(_columnIndexOfCallDate)
                    val _tmpCallDuration: String
                    _tmpCallDuration = _stmt.getText(_columnIndexOfCallDuration)
                    val _tmpNotes: String?
                    if (_stmt.isNull(_columnIndexOfNotes)) {
                        _tmpNotes = null
                    } else {
                        _tmpNotes = _stmt.getText(_columnIndexOfNotes)
                    }
                    val _tmpShowRecording: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfShowRecording).toInt()
                    _tmpShowRecording = _tmp != 0
                    val _tmpRecordingUrl: String?
                    if (_stmt.isNull(_columnIndexOfRecordingUrl)) {
                        _tmpRecordingUrl = null
                    } else {
                        _tmpRecordingUrl = _stmt.getText(_columnIndexOfRecordingUrl)
                    }
                    val _tmpShowTranscription: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfShowTranscription).toInt()
                    _tmpShowTranscription = _tmp_1 != 0
                    val _tmpTranscriptionText: String?
                    if (_stmt.isNull(_columnIndexOfTranscriptionText)) {
                        _tmpTranscriptionText = null
                    } else {
                        _tmpTranscriptionText = _stmt.getText(_columnIndexOfTranscriptionText)
                    }
                    val _tmpRemoteLanguage: String?
                    if (_stmt.isNull(_columnIndexOfRemoteLanguage)) {
                        _tmpRemoteLanguage = null
                    } else {
                        _tmpRemoteLanguage = _stmt.getText(_columnIndexOfRemoteLanguage)
                    }
                    val _tmpRemoteGender: String?
                    if (_stmt.isNull(_columnIndexOfRemoteGender)) {
                        _tmpRemoteGender = null
                    } else {
                        _tmpRemoteGender = _stmt.getText(_columnIndexOfRemoteGender)
                    }
                    val _tmpRemoteVoiceId: String?
                    if (_stmt.isNull(_columnIndexOfRemoteVoiceId)) {
                        _tmpRemoteVoiceId = null
                    } else {
                        _tmpRemoteVoiceId = _stmt.getText(_columnIndexOfRemoteVoiceId)
                    }
                    val _tmpLocalVoiceId: String?
                    if (_stmt.isNull(_columnIndexOfLocalVoiceId)) {
                        _tmpLocalVoiceId = null
                    } else {
                        _tmpLocalVoiceId = _stmt.getText(_columnIndexOfLocalVoiceId)
                    }
                    val _tmpLocalDeviceType: Int?
                    if (_stmt.isNull(_columnIndexOfLocalDeviceType)) {
                        _tmpLocalDeviceType = null
                    } else {
                        _tmpLocalDeviceType = _stmt.getLong(_columnIndexOfLocalDeviceType).toInt()
                    }
                    val _tmpRemoteDeviceType: Int?
                    if (_stmt.isNull(_columnIndexOfRemoteDeviceType)) {
                        _tmpRemoteDeviceType = null
                    } else {
                        _tmpRemoteDeviceType = _stmt.getLong(_columnIndexOfRemoteDeviceType).toInt()
                    }
                    val _tmpLocalEmotion: Int?
                    if (_stmt.isNull(_columnIndexOfLocalEmotion)) {
                        _tmpLocalEmotion = null
                    } else {
                        _tmpLocalEmotion = _stmt.getLong(_columnIndexOfLocalEmotion).toInt()
                    }
                    val _tmpRemoteEmotion: Int?
                    if (_stmt.isNull(_columnIndexOfRemoteEmotion)) {
                        _tmpRemoteEmotion = null
                    } else {
                        _tmpRemoteEmotion = _stmt.getLong(_columnIndexOfRemoteEmotion).toInt()
                    }
                    val _tmpMediaTags: String?
                    if (_stmt.isNull(_columnIndexOfMediaTags)) {
                        _tmpMediaTags = null
                    } else {
                        _tmpMediaTags = _stmt.getText(_columnIndexOfMediaTags)
                    }
                    val _tmpTrigger: String?
                    if (_stmt.isNull(_columnIndexOfTrigger)) {
                        _tmpTrigger = null
                    } else {
                        _tmpTrigger = _stmt.getText(_columnIndexOfTrigger)
                    }
                    val _tmpLlm: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfLlm).toInt()
                    _tmpLlm = _tmp_2 != 0
                    val _tmpFcrOutputSentence: String?
                    if (_stmt.isNull(_columnIndexOfFcrOutputSentence)) {
                        _tmpFcrOutputSentence = null
                    } else {
                        _tmpFcrOutputSentence = _stmt.getText(_columnIndexOfFcrOutputSentence)
                    }
                    val _tmpThotAssist: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfThotAssist).toInt()
                    _tmpThotAssist = _tmp_3 != 0
                    _tmpCallLog =
                        RoomCallLog(_tmpCallId,_tmpUserId,_tmpLocalNumber,_tmpRemoteNumber,_tmpCallType,_tmpCallDate,_tmpCallDuration,_tmpNotes,_tmpShowRecording,_tmpRecordingUrl,_tmpShowTranscription,_tmpTranscriptionText,_tmpRemoteLanguage,_tmpRemoteGender,_tmpRemoteVoiceId,_tmpLocalVoiceId,_tmpLocalDeviceType,_tmpRemoteDeviceType,_tmpLocalEmotion,_tmpRemoteEmotion,_tmpMediaTags,_tmpTrigger,_tmpLlm,_tmpFcrOutputSentence,_tmpThotAssist)
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    // The log and name are wrapped into a single view object, with no list
                    // involved.
                    _result = RoomCallLogView(_tmpCallLog,_tmpName)
                } else {
                    // An unknown callId gives null.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Runs the same SQL and the same row mapping as case 16, returning the first matching
        // call-log view or null.
        17 -> {
            val _connection = target as SQLiteConnection
            val _stmt = _connection.prepare("SELECT * FROM CallLogView WHERE callId = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                val _columnIndexOfCallId = getColumnIndexOrThrow(_stmt, "callId")
                val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfLocalNumber = getColumnIndexOrThrow(_stmt, "localNumber")
                val _columnIndexOfRemoteNumber = getColumnIndexOrThrow(_stmt, "remoteNumber")
                val _columnIndexOfCallType = getColumnIndexOrThrow(_stmt, "callType")
                val _columnIndexOfCallDate = getColumnIndexOrThrow(_stmt, "callDate")
                val _columnIndexOfCallDuration = getColumnIndexOrThrow(_stmt, "callDuration")
                val _columnIndexOfNotes = getColumnIndexOrThrow(_stmt, "notes")
                val _columnIndexOfShowRecording = getColumnIndexOrThrow(_stmt, "showRecording")
                val _columnIndexOfRecordingUrl = getColumnIndexOrThrow(_stmt, "recordingUrl")
                val _columnIndexOfShowTranscription = getColumnIndexOrThrow(_stmt, "showTranscription")
                val _columnIndexOfTranscriptionText = getColumnIndexOrThrow(_stmt, "transcriptionText")
                val _columnIndexOfRemoteLanguage = getColumnIndexOrThrow(_stmt, "remoteLanguage")
                val _columnIndexOfRemoteGender = getColumnIndexOrThrow(_stmt, "remoteGender")
                val _columnIndexOfRemoteVoiceId = getColumnIndexOrThrow(_stmt, "remoteVoiceId")
                val _columnIndexOfLocalVoiceId = getColumnIndexOrThrow(_stmt, "localVoiceId")
                val _columnIndexOfLocalDeviceType = getColumnIndexOrThrow(_stmt, "localDeviceType")
                val _columnIndexOfRemoteDeviceType = getColumnIndexOrThrow(_stmt, "remoteDeviceType")
                val _columnIndexOfLocalEmotion = getColumnIndexOrThrow(_stmt, "localEmotion")
                val _columnIndexOfRemoteEmotion = getColumnIndexOrThrow(_stmt, "remoteEmotion")
                val _columnIndexOfMediaTags = getColumnIndexOrThrow(_stmt, "mediaTags")
                val _columnIndexOfTrigger = getColumnIndexOrThrow(_stmt, "trigger")
                val _columnIndexOfLlm = getColumnIndexOrThrow(_stmt, "llm")
                val _columnIndexOfFcrOutputSentence = getColumnIndexOrThrow(_stmt, "fcrOutputSentence")
                val _columnIndexOfThotAssist = getColumnIndexOrThrow(_stmt, "thotAssist")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                // As in case 16, the result is nullable and is null when the first step finds no
                // row.
                val _result: RoomCallLogView?
                if (_stmt.step()) {
                    val _tmpCallLog: RoomCallLog
                    val _tmpCallId: String
                    _tmpCallId = _stmt.getText(_columnIndexOfCallId)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpLocalNumber: String
                    _tmpLocalNumber = _stmt.getText(_columnIndexOfLocalNumber)
                    val _tmpRemoteNumber: String
                    _tmpRemoteNumber = _stmt.getText(_columnIndexOfRemoteNumber)
                    val _tmpCallType: Int
                    _tmpCallType = _stmt.getLong(_columnIndexOfCallType).toInt()
                    val _tmpCallDate: String
                    _tmpCallDate = _stmt.getText(_columnIndexOfCallDate)
                    val _tmpCallDuration: String
                    _tmpCallDuration = _stmt.getText(_columnIndexOfCallDuration)
                    val _tmpNotes: String?
                    if (_stmt.isNull(_columnIndexOfNotes)) {
                        _tmpNotes = null
                    } else {
                        _tmpNotes = _stmt.getText(_columnIndexOfNotes)
                    }
                    val _tmpShowRecording: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfShowRecording).toInt()
                    _tmpShowRecording = _tmp != 0
                    val _tmpRecordingUrl: String?
                    if (_stmt.isNull(_columnIndexOfRecordingUrl)) {
                        _tmpRecordingUrl = null
                    } else {
                        _tmpRecordingUrl = _stmt.getText(_columnIndexOfRecordingUrl)
                    }
                    val _tmpShowTranscription: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfShowTranscription).toInt()
                    _tmpShowTranscription = _tmp_1 != 0
                    val _tmpTranscriptionText: String?
                    if (_stmt.isNull(_columnIndexOfTranscriptionText)) {
                        _tmpTranscriptionText = null
                    } else {
                        _tmpTranscriptionText = _stmt.getText(_columnIndexOfTranscriptionText)
                    }
                    val _tmpRemoteLanguage: String?
                    if (_stmt.isNull(_columnIndexOfRemoteLanguage)) {
                        _tmpRemoteLanguage = null
                    } else {
                        _tmpRemoteLanguage = _stmt.getText(_columnIndexOfRemoteLanguage)
                    }
                    val _tmpRemoteGender: String?
                    if (_stmt.isNull(_columnIndexOfRemoteGender)) {
                        _tmpRemoteGender = null
                    } else {
                        _tmpRemoteGender = _stmt.getText(_columnIndexOfRemoteGender)
                    }
                    val _tmpRemoteVoiceId: String?
                    if (_stmt.isNull(_columnIndexOfRemoteVoiceId)) {
                        _tmpRemoteVoiceId = null
                    } else {
                        _tmpRemoteVoiceId = _stmt.getText(_columnIndexOfRemoteVoiceId)
                    }
                    val _tmpLocalVoiceId: String?
                    if (_stmt.isNull(_columnIndexOfLocalVoiceId)) {
                        _tmpLocalVoiceId = null
                    } else {
                        _tmpLocalVoiceId = _stmt.getText(_columnIndexOfLocalVoiceId)
                    }
                    val _tmpLocalDeviceType: Int?
                    if (_stmt.isNull(_columnIndexOfLocalDeviceType)) {
                        _tmpLocalDeviceType = null
                    } else {
                        _tmpLocalDeviceType = _stmt.getLong(_columnIndexOfLocalDeviceType).toInt()
                    }
                    val _tmpRemoteDeviceType: Int?
                    if (_stmt.isNull(_columnIndexOfRemoteDeviceType)) {
                        _tmpRemoteDeviceType = null
                    } else {
                        _tmpRemoteDeviceType = _stmt.getLong(_columnIndexOfRemoteDeviceType).toInt()
                    }
                    val _tmpLocalEmotion: Int?
                    if (_stmt.isNull(_columnIndexOfLocalEmotion)) {
                        _tmpLocalEmotion = null
                    } else {
                        _tmpLocalEmotion = _stmt.getLong(_columnIndexOfLocalEmotion).toInt()
                    }
                    val _tmpRemoteEmotion: Int?
                    if (_stmt.isNull(_columnIndexOfRemoteEmotion)) {
                        _tmpRemoteEmotion = null
                    } else {
                        _tmpRemoteEmotion = _stmt.getLong(_columnIndexOfRemoteEmotion).toInt()
                    }
                    val _tmpMediaTags: String?
                    if (_stmt.isNull(_columnIndexOfMediaTags)) {
                        _tmpMediaTags = null
                    } else {
                        _tmpMediaTags = _stmt.getText(_columnIndexOfMediaTags)
                    }
                    val _tmpTrigger: String?
                    if (_stmt.isNull(_columnIndexOfTrigger)) {
                        _tmpTrigger = null
                    } else {
                        _tmpTrigger = _stmt.getText(_columnIndexOfTrigger)
                    }
                    val _tmpLlm: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfLlm).toInt()
                    _tmpLlm = _tmp_2 != 0
                    val _tmpFcrOutputSentence: String?
                    if (_stmt.isNull(_columnIndexOfFcrOutputSentence)) {
                        _tmpFcrOutputSentence = null
                    } else {
                        _tmpFcrOutputSentence = _stmt.getText(_columnIndexOfFcrOutputSentence)
                    }
                    val _tmpThotAssist: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfThotAssist).toInt()
                    _tmpThotAssist = _tmp_3 != 0
                    _tmpCallLog =
                        RoomCallLog(_tmpCallId,_tmpUserId,_tmpLocalNumber,_tmpRemoteNumber,_tmpCallType,_tmpCallDate,_tmpCallDuration,_tmpNotes,_tmpShowRecording,_tmpRecordingUrl,_tmpShowTranscription,_tmpTranscriptionText,_tmpRemoteLanguage,_tmpRemoteGender,_tmpRemoteVoiceId,_tmpLocalVoiceId,_tmpLocalDeviceType,_tmpRemoteDeviceType,_tmpLocalEmotion,_tmpRemoteEmotion,_tmpMediaTags,_tmpTrigger,_tmpLlm,_tmpFcrOutputSentence,_tmpThotAssist)
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    _result = RoomCallLogView(_tmpCallLog,_tmpName)
                } else {
                    // An unknown callId gives null here too.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Deletes every message row for one channel id. Zero matches still returns Unit.
        18 -> {
            val _connection = target as SQLiteConnection
            val _stmt = _connection.prepare("DELETE FROM ChannelMessage WHERE `channelId` = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        // Returns the channel's newest message, by greatest date, as a list rather than a single
        // nullable object.
        19 -> {
            val _connection = target as SQLiteConnection
            val _stmt = _connection.prepare("SELECT * FROM ChannelMessage WHERE `channelId` = ? ORDER BY date DESC LIMIT ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                _argIndex = 2
                // LIMIT is bound to 1, so the list holds either no item, for a channel with no
                // messages, or exactly one. If two messages share the greatest date, the query
                // does not define which one is returned.
                _stmt.bindLong(_argIndex, 1)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMessage = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfChannelId = getColumnIndexOrThrow(_stmt, "channelId")
                val _columnIndexOfFrom = getColumnIndexOrThrow(_stmt, "from")
                val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfDuid = getColumnIndexOrThrow(_stmt, "duid")
                val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfResponseTo = getColumnIndexOrThrow(_stmt, "responseTo")
                val _columnIndexOfForwarded = getColumnIndexOrThrow(_stmt, "forwarded")
                val _columnIndexOfUserForwarding = getColumnIndexOrThrow(_stmt, "userForwarding")
                // The caller checks for emptiness instead of null to detect a channel without
                // messages.
                val _result = mutableListOf<RoomChannelMessage>()
                while (_stmt.step()) {
                    val _item: RoomChannelMessage
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                    val _tmpChannelId: String
                    _tmpChannelId = _stmt.getText(_columnIndexOfChannelId)
                    val _tmpFrom: String
                    _tmpFrom = _stmt.getText(_columnIndexOfFrom)
                    val _tmpDate: Long
                    _tmpDate = _stmt.getLong(_columnIndexOfDate)
                    val _tmpDuid: String
                    _tmpDuid = _stmt.getText(_columnIndexOfDuid)
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    val _tmpResponseTo: String?
                    if (_stmt.isNull(_columnIndexOfResponseTo)) {
                        _tmpResponseTo = null
                    } else {
                        _tmpResponseTo = _stmt.getText(_columnIndexOfResponseTo)
                    }
                    // forwarded becomes true for any nonzero stored value.
                    val _tmpForwarded: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfForwarded).toInt()
                    _tmpForwarded = _tmp != 0
                    val _tmpUserForwarding: String?
                    if (_stmt.isNull(_columnIndexOfUserForwarding)) {
                        _tmpUserForwarding = null
                    } else {
                        _tmpUserForwarding = _stmt.getText(_columnIndexOfUserForwarding)
                    }
                    // The eleven fields are passed positionally in column order. id, message,
                    // channelId and from are adjacent Strings.
                    _item =
                        RoomChannelMessage(_tmpId,_tmpMessage,_tmpChannelId,_tmpFrom,_tmpDate,_tmpDuid,_tmpStatus,_tmpType,_tmpResponseTo,_tmpForwarded,_tmpUserForwarding)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Mirrors case 19 but sorts ascending, so the single item is the message with the smallest
        // date.
        20 -> {
            val _connection = target as SQLiteConnection
            val _stmt = _connection.prepare("SELECT * FROM ChannelMessage WHERE `channelId` = ? ORDER BY date ASC LIMIT ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                _argIndex = 2
                // LIMIT is bound to 1, so the result is again a list of zero or one message.
                _stmt.bindLong(_argIndex, 1)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMessage = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfChannelId = getColumnIndexOrThrow(_stmt, "channelId")
                val _columnIndexOfFrom = getColumnIndexOrThrow(_stmt, "from")
                val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfDuid = getColumnIndexOrThrow(_stmt, "duid")
                val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfResponseTo = getColumnIndexOrThrow(_stmt, "responseTo")
                val _columnIndexOfForwarded = getColumnIndexOrThrow(_stmt, "forwarded")
                val _columnIndexOfUserForwarding = getColumnIndexOrThrow(_stmt, "userForwarding")
                val _result = mutableListOf<RoomChannelMessage>()
                while (_stmt.step()) {
                    val _item: RoomChannelMessage
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                    val _tmpChannelId: String
                    _tmpChannelId = _stmt.getText(_columnIndexOfChannelId)
                    val _tmpFrom: String
                    _tmpFrom = _stmt.getText(_columnIndexOfFrom)
                    val _tmpDate: Long
                    _tmpDate = _stmt.getLong(_columnIndexOfDate)
                    val _tmpDuid: String
                    _tmpDuid = _stmt.getText(_columnIndexOfDuid)
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    val _tmpResponseTo: String?
                    if (_stmt.isNull(_columnIndexOfResponseTo)) {
                        _tmpResponseTo = null
                    } else {
                        _tmpResponseTo = _stmt.getText(_columnIndexOfResponseTo)
                    }
                    val _tmpForwarded: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfForwarded).toInt()
                    _tmpForwarded = _tmp != 0
                    val _tmpUserForwarding: String?
                    if (_stmt.isNull(_columnIndexOfUserForwarding)) {
                        _tmpUserForwarding = null
                    } else {
                        _tmpUserForwarding = _stmt.getText(_columnIndexOfUserForwarding)
                    }
                    _item =
                        RoomChannelMessage(_tmpId,_tmpMessage,_tmpChannelId,_tmpFrom,_tmpDate,_tmpDuid,_tmpStatus,_tmpType,_tmpResponseTo,_tmpForwarded,_tmpUserForwarding)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Deletes a single message by its id rather than by channel.
        21 -> {
            val _connection = target as SQLiteConnection
            val _stmt = _connection.prepare("DELETE FROM ChannelMessage WHERE `id` = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        // Returns every message in the channel, oldest first.
        22 -> {
            val _connection = target as SQLiteConnection
            // ORDER BY with no direction sorts ascending. Messages with equal dates come back in
            // an order the query does not fix.
            val _stmt = _connection.prepare("SELECT * FROM ChannelMessage WHERE `channelId` = ? ORDER BY date")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMessage = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfChannelId = getColumnIndexOrThrow(_stmt, "channelId")
                val _columnIndexOfFrom = getColumnIndexOrThrow(_stmt, "from")
                val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfDuid = getColumnIndexOrThrow(_stmt, "duid")
                val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfResponseTo = getColumnIndexOrThrow(_stmt, "responseTo")
                val _columnIndexOfForwarded = getColumnIndexOrThrow(_stmt, "forwarded")
                val _columnIndexOfUserForwarding = getColumnIndexOrThrow(_stmt, "userForwarding")
                val _result = mutableListOf<RoomChannelMessage>()
                while (_stmt.step()) {
                    val _item: RoomChannelMessage
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                    val _tmpChannelId: String
                    _tmpChannelId = _stmt.getText(_columnIndexOfChannelId)
                    val _tmpFrom: String
                    _tmpFrom = _stmt.getText(_columnIndexOfFrom)
                    val _tmpDate: Long
                    _tmpDate = _stmt.getLong(_columnIndexOfDate)
                    val _tmpDuid: String
                    _tmpDuid = _stmt.getText(_columnIndexOfDuid)
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    val _tmpResponseTo: String?
                    if (_stmt.isNull(_columnIndexOfResponseTo)) {
                        _tmpResponseTo = null
                    } else {
                        _tmpResponseTo = _stmt.getText(_columnIndexOfResponseTo)
                    }
                    val _tmpForwarded: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfForwarded).toInt()
                    _tmpForwarded = _tmp != 0
                    val _tmpUserForwarding: String?
                    if (_stmt.isNull(_columnIndexOfUserForwarding)) {
                        _tmpUserForwarding = null
                    } else {
                        _tmpUserForwarding = _stmt.getText(_columnIndexOfUserForwarding)
                    }
                    _item =
                        RoomChannelMessage(_tmpId,_tmpMessage,_tmpChannelId,_tmpFrom,_tmpDate,_tmpDuid,_tmpStatus,_tmpType,_tmpResponseTo,_tmpForwarded,_tmpUserForwarding)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Counts the messages in one channel without loading them.
        23 -> {
            val _connection = target as SQLiteConnection
            val _stmt = _connection.prepare("SELECT COUNT(*) FROM ChannelMessage WHERE channelId = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                // The result is a plain Int rather than a nullable value.
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    // COUNT(*) has one unnamed result column, so it is read by position 0 instead
                    // of by name. The aggregate yields exactly one row even for an unknown
                    // channel, giving 0.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    // Used only if step produced no row.
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Binds values only. It does not prepare, step or close the statement, which stays owned
        // by the caller. The caller must have prepared SQL with at least two placeholders and must
        // execute and close the statement afterwards.
        24 -> {
            // The target here must be a SQLiteStatement; passing a connection throws
            // ClassCastException.
            val _stmt = target as SQLiteStatement
            var _argIndex = 1
            _stmt.bindText(_argIndex, argument)
            _argIndex = 2
            // Both placeholders receive the same argument, so the caller's SQL compares one value
            // in two places.
            _stmt.bindText(_argIndex, argument)
            Unit
        }
        // Behaves exactly like case 24: the same argument is bound to placeholders 1 and 2 of the
        // caller's statement, and nothing is stepped or closed here.
        25 -> {
            val _stmt = target as SQLiteStatement
            var _argIndex = 1
            _stmt.bindText(_argIndex, argument)
            _argIndex = 2
            _stmt.bindText(_argIndex, argument)
            Unit
        }
        // Deletes every contact row whose owner equals the argument and returns Unit.
        26 -> {
            val _connection = target as SQLiteConnection
            val _stmt = _connection.prepare("DELETE FROM Contact WHERE owner = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        // Looks up one SupraGroup row by id, mapping only the id and name columns.
        27 -> {
            val _connection = target as SQLiteConnection
            val _stmt = _connection.prepare("SELECT * FROM SupraGroup WHERE id = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                // The result is null when no row has this id.
                val _result: RoomSupraGroup?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    // Both constructor arguments are String, so their order must match the
                    // constructor.
                    _result = RoomSupraGroup(_tmpId,_tmpName)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Returns every ContactSupraGroup link row for one contactId, in no defined order.
        28 -> {
            val _connection = target as SQLiteConnection
            val _stmt = _connection.prepare("SELECT * FROM ContactSupraGroup WHERE contactId = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfContactId = getColumnIndexOrThrow(_stmt, "contactId")
                val _columnIndexOfGroupId = getColumnIndexOrThrow(_stmt, "groupId")
                // A contact with no links yields an empty list.
                val _result = mutableListOf<RoomContactSupraGroup>()
                while (_stmt.step()) {
                    val _item: RoomContactSupraGroup
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpContactId: String
                    _tmpContactId = _stmt.getText(_columnIndexOfContactId)
                    val _tmpGroupId: String
                    _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
                    // The three String fields are passed as id, contactId, groupId. Swapping any
                    // two would compile but mislabel the link.
                    _item = RoomContactSupraGroup(_tmpId,_tmpContactId,_tmpGroupId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        else -> {
            // Runs for any queryId not listed above, including negatives and values above 28, so
            // an unexpected selector performs a delete instead of failing.
            val _connection = target as SQLiteConnection
            // Removes the row or rows whose internalFilePath equals the argument. The match is
            // exact, because = does no pattern matching.
            val _stmt = _connection.prepare("DELETE FROM DownloadedFileMatch WHERE internalFilePath = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, argument)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
    }
}
