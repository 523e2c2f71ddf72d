/*
 * Runs one of many small bodies behind a single Function1, chosen by the selector given at
 * construction, with the call's argument cast to whatever type that body expects. Most branches
 * take an androidx.sqlite connection and follow one pattern: they prepare a SQL statement, bind
 * any parameters, step through the rows to build entities, a count, a single nullable row or Unit,
 * and close the statement in a finally block. The remaining branches handle a caller-owned
 * statement, camera capture formats, a painter state, a dialog state built from a map, and a
 * semantics receiver. Selector and args are fixed when the object is built and never change, so
 * one instance always runs the same body. Only branches 12 and 18 read args.
 */
package app.trident.lambdas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.media3.exoplayer.i
import androidx.room.TriggerBasedInvalidationTracker
import androidx.room.util.getColumnIndexOrThrow

import app.dialoga.io.hallesKit.webRTC.peerConnection.LocalVideoPeerConnection

import coil3.compose.AsyncImagePainter

import com.composables.core.DialogKt
import com.composables.core.DialogState
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import io.ktor.client.plugins.kotlinx.serializer.KotlinxSerializer
import io.ktor.network.tls.cipher.CipherUtilsKt

import kotlinx.io.Sink
import kotlinx.serialization.json.JsonBuilder

import org.webrtc.CameraEnumerationAndroid

import trident.com.dialoga.apps.trident.blockintervals.data.local.room.dao.RoomBlockIntervalsDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomBroadcastListDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomBroadcastListMemberDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomMemberDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.RoomChannel
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.RoomChannelDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled.RoomScheduledDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled.dto.RoomScheduledMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.SharedListDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.dto.SharedList
import trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dao.RoomTotalHistoryDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dto.RoomHistoryIndex
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.dao.RoomVideoRecordDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.dto.RoomVideoRecord
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact

/**
 * One Function1 shared by many small lambdas; [selector] picks which body runs. [args] holds what a
 * branch's lambda captured (12 and 18: the exclusive date bound, a Long, and the row cap, an Int).
 */
class LambdaDispatcher(val selector: Int, vararg val args: Any?) : Function1<Any?, Any?> {
    /**
     * The result type depends on the branch: a MutableList of entities, a nullable entity, an Int,
     * a Boolean, a Set of Int, the argument itself, a DialogState or Unit. Each branch first casts
     * p1 with as, so a wrong argument type throws ClassCastException before any statement is
     * prepared. Every branch either returns or throws, so the when is used only for control flow
     * and never as a value.
     */
    override fun invoke(p1: Any?): Any? {
        // Any selector outside 0 to 28, including a negative one, falls through to the else branch
        // at the end.
        when (selector) {
            0 -> {
                p1 as JsonBuilder
                KotlinxSerializer.c
                p1.g(false)
                p1.f(false)
                p1.c()
                p1.i()
                return Unit
            }
            1 -> {
                p1 as Sink
                CipherUtilsKt.b
                return Unit
            }
            2 -> {
                p1 as androidx.sqlite.SQLiteConnection
                RoomBlockIntervalsDao_Impl.Companion
                val _stmt = p1.prepare("SELECT * FROM BlockIntervals WHERE source = ?")
                try {
                    _stmt.bindText(1, null)

                    throw NullPointerException()
                } finally {
                    _stmt.close()
                }
            }
            3 -> {
                p1 as Contact
                return i.c(",", p1.name, ",,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,", p1.phone, ",,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,")
            }
            4 -> {
                p1 as androidx.sqlite.SQLiteConnection
                RoomBroadcastListDao_Impl.Companion
                // Removes every row of broadcastlist. One step() call runs the DELETE; its Boolean
                // result is ignored because a DELETE produces no result rows.
                val _stmt = p1.prepare("DELETE FROM broadcastlist")
                try {
                    _stmt.step()
                } finally {
                    // Closing in finally releases the prepared statement even when step() throws,
                    // so a failed delete does not leave it open on the connection.
                    _stmt.close()
                }
                return Unit
            }
            5 -> {
                p1 as androidx.sqlite.SQLiteConnection
                RoomBroadcastListMemberDao_Impl.Companion
                // Same one-step delete as branch 4, here for every row of
                // broadcastlistmembercrossref.
                val _stmt = p1.prepare("DELETE FROM broadcastlistmembercrossref")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            6 -> {
                p1 as androidx.sqlite.SQLiteConnection
                RoomMemberDao_Impl.Companion
                // Same one-step delete as branch 4, clearing the member table.
                val _stmt = p1.prepare("DELETE FROM member")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            7 -> {
                p1 as androidx.sqlite.SQLiteConnection
                RoomChannelDao_Impl.Companion
                // The single placeholder is the LIMIT, so the number of channels returned is
                // decided by what gets bound below, not by the SQL text.
                val _stmt = p1.prepare("SELECT * FROM Channels ORDER BY name COLLATE UNICODE LIMIT ?")
                try {
                    var _argIndex = 1
                    // Int.MAX_VALUE (2147483647) is bound as the limit, so in practice every
                    // channel is returned, sorted by name.
                    _stmt.bindLong(_argIndex, (Int.MAX_VALUE).toLong())
                    // getColumnIndexOrThrow resolves each column by name once, before the loop,
                    // and throws if the result set has no such column. The row loop then reads by
                    // index only.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfChannelId = getColumnIndexOrThrow(_stmt, "channelId")
                    val _columnIndexOfGroupId = getColumnIndexOrThrow(_stmt, "groupId")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfMembers = getColumnIndexOrThrow(_stmt, "members")
                    val _result: MutableList<RoomChannel> = mutableListOf()
                    // step() returns true while a row is available. An empty table skips the loop
                    // and yields an empty list, not null.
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
                        // type is stored as an integer and narrowed with toInt(), so a stored
                        // value outside the Int range would wrap, not fail.
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpMembers: String
                        _tmpMembers = _stmt.getText(_columnIndexOfMembers)
                        // The constructor is positional and takes type first, unlike the column
                        // order. Any change to the parameter order of RoomChannel must be mirrored
                        // here.
                        _item = RoomChannel(_tmpType, _tmpId, _tmpChannelId, _tmpGroupId, _tmpName, _tmpMembers)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            8 -> {
                p1 as androidx.sqlite.SQLiteConnection
                RoomChannelDao_Impl.Companion
                // Runs the same query, limit and row mapping as branch 7, and gives the same
                // result for the same table contents.
                val _stmt = p1.prepare("SELECT * FROM Channels ORDER BY name COLLATE UNICODE LIMIT ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, (Int.MAX_VALUE).toLong())
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfChannelId = getColumnIndexOrThrow(_stmt, "channelId")
                    val _columnIndexOfGroupId = getColumnIndexOrThrow(_stmt, "groupId")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfMembers = getColumnIndexOrThrow(_stmt, "members")
                    val _result: MutableList<RoomChannel> = mutableListOf()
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
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpMembers: String
                        _tmpMembers = _stmt.getText(_columnIndexOfMembers)
                        _item = RoomChannel(_tmpType, _tmpId, _tmpChannelId, _tmpGroupId, _tmpName, _tmpMembers)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            9 -> {
                p1 as androidx.sqlite.SQLiteConnection
                RoomScheduledDao_Impl.Companion
                // Reads every scheduled message with no ORDER BY, so the order of the list is
                // whatever order SQLite returns the rows in.
                val _stmt = p1.prepare("SELECT * FROM scheduledmessage")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    // The column is resolved by its name, from, exactly as written. The lookup
                    // does no quoting; it only matches the name in the result set.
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
                    val _result: MutableList<RoomScheduledMessage> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: RoomScheduledMessage
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpFrom: String
                        _tmpFrom = _stmt.getText(_columnIndexOfFrom)
                        val _tmpMessage: String
                        _tmpMessage = _stmt.getText(_columnIndexOfMessage)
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
                        val _tmpScheduledType: String
                        _tmpScheduledType = _stmt.getText(_columnIndexOfScheduledType)
                        val _tmpSubType: String
                        _tmpSubType = _stmt.getText(_columnIndexOfSubType)
                        val _tmpDate: Long
                        // date is read as a raw Long with no conversion. Its meaning is left to
                        // RoomScheduledMessage and its callers.
                        _tmpDate = _stmt.getLong(_columnIndexOfDate)
                        val _tmpDays: String
                        _tmpDays = _stmt.getText(_columnIndexOfDays)
                        val _tmpPer: String
                        _tmpPer = _stmt.getText(_columnIndexOfPer)
                        // Twelve positional arguments in column order. Adding or moving a column
                        // means updating the lookups above and this call together.
                        _item = RoomScheduledMessage(_tmpId, _tmpFrom, _tmpMessage, _tmpToUser, _tmpToGroup, _tmpToChannel, _tmpToBroadcastList, _tmpScheduledType, _tmpSubType, _tmpDate, _tmpDays, _tmpPer)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            10 -> {
                p1 as androidx.sqlite.SQLiteConnection
                RoomScheduledDao_Impl.Companion
                // Clears the whole scheduledmessage table with the same one-step pattern as branch
                // 4.
                val _stmt = p1.prepare("DELETE FROM scheduledmessage")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            11 -> {
                p1 as androidx.sqlite.SQLiteConnection
                SharedListDao_Impl.Companion
                // Returns every SharedList row, unordered, as an id and an optional sequence.
                val _stmt = p1.prepare("SELECT * FROM SharedList")
                try {
                    val _columnIndexOfSharedListId = getColumnIndexOrThrow(_stmt, "sharedListId")
                    val _columnIndexOfSequence = getColumnIndexOrThrow(_stmt, "sequence")
                    val _result: MutableList<SharedList> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: SharedList
                        val _tmpSharedListId: String
                        _tmpSharedListId = _stmt.getText(_columnIndexOfSharedListId)
                        val _tmpSequence: Long?
                        if (_stmt.isNull(_columnIndexOfSequence)) {
                            _tmpSequence = null
                        } else {
                            _tmpSequence = _stmt.getLong(_columnIndexOfSequence)
                        }
                        _item = SharedList(_tmpSharedListId, _tmpSequence)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            12 -> {
                p1 as androidx.sqlite.SQLiteConnection
                RoomTotalHistoryDao_Impl.Companion
                // Pages the history backwards in time. date < ? is exclusive, rows come newest
                // first, and LIMIT caps the page size. With args (1000L, 20), at most 20 rows with
                // date up to 999 are returned, and the last row's date can serve as the bound for
                // the next, older page.
                val _stmt = p1.prepare("SELECT * FROM HistoryIndex WHERE (date < ?) ORDER BY date DESC LIMIT ?")
                try {
                    var _argIndex = 1
                    // args[0] must be a boxed Long. An Int there throws ClassCastException, and an
                    // args array that is too short throws an index error before the query runs.
                    _stmt.bindLong(_argIndex, args[0] as Long)
                    _argIndex = 2
                    // The Int row cap is widened to Long for binding. SQLite treats a negative
                    // LIMIT as no upper bound, so passing -1 would return every older row.
                    _stmt.bindLong(_argIndex, (args[1] as Int).toLong())
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                    val _result: MutableList<RoomHistoryIndex> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: RoomHistoryIndex
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
                        val _tmpDate: Long
                        _tmpDate = _stmt.getLong(_columnIndexOfDate)
                        _item = RoomHistoryIndex(_tmpId, _tmpType, _tmpDate)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            13 -> {
                p1 as androidx.sqlite.SQLiteConnection
                RoomTotalHistoryDao_Impl.Companion
                // Deletes every HistoryIndex row with the same one-step pattern as branch 4.
                val _stmt = p1.prepare("DELETE FROM HistoryIndex")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            14 -> {
                p1 as androidx.sqlite.SQLiteConnection
                RoomTotalHistoryDao_Impl.Companion
                // Unbounded version of the history read: every row, newest date first.
                val _stmt = p1.prepare("SELECT * FROM HistoryIndex ORDER BY date DESC")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                    val _result: MutableList<RoomHistoryIndex> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: RoomHistoryIndex
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
                        val _tmpDate: Long
                        _tmpDate = _stmt.getLong(_columnIndexOfDate)
                        _item = RoomHistoryIndex(_tmpId, _tmpType, _tmpDate)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            15 -> {
                p1 as androidx.sqlite.SQLiteConnection
                RoomTotalHistoryDao_Impl.Companion
                // COUNT(*) always yields exactly one row, so the else branch giving 0 is only a
                // fallback. The count is narrowed from Long to Int.
                val _stmt = p1.prepare("SELECT COUNT(*) FROM HistoryIndex")
                try {
                    val _result: Int
                    if (_stmt.step()) {
                        val _tmp: Int
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            16 -> {
                p1 as androidx.sqlite.SQLiteConnection
                RoomTotalHistoryDao_Impl.Companion
                // Binding 1 as the limit makes this return at most one row: the entry with the
                // greatest date, or null when the table is empty. If several rows share the top
                // date, which one comes back is not fixed by the query.
                val _stmt = p1.prepare("SELECT * FROM HistoryIndex ORDER BY date DESC LIMIT ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, 1L)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                    val _result: RoomHistoryIndex?
                    if (_stmt.step()) {
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
                        val _tmpDate: Long
                        _tmpDate = _stmt.getLong(_columnIndexOfDate)
                        _result = RoomHistoryIndex(_tmpId, _tmpType, _tmpDate)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            17 -> {
                p1 as androidx.sqlite.SQLiteConnection
                RoomTotalHistoryDao_Impl.Companion
                // Mirror of branch 16 with ASC order: returns the row with the smallest date, or
                // null on an empty table.
                val _stmt = p1.prepare("SELECT * FROM HistoryIndex ORDER BY date ASC LIMIT ?")
                try {
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, 1L)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                    val _result: RoomHistoryIndex?
                    if (_stmt.step()) {
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
                        val _tmpDate: Long
                        _tmpDate = _stmt.getLong(_columnIndexOfDate)
                        _result = RoomHistoryIndex(_tmpId, _tmpType, _tmpDate)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            18 -> {
                p1 as androidx.sqlite.SQLiteConnection
                RoomVideoRecordDao_Impl.Companion
                // The same backward paging as branch 12, here over VideoRecord keyed by
                // sortTimestamp. With args (5000L, 10), up to 10 records with sortTimestamp below
                // 5000 come back, newest first.
                val _stmt = p1.prepare("SELECT * FROM VideoRecord WHERE (sortTimestamp < ?) ORDER BY sortTimestamp DESC LIMIT ?")
                try {
                    var _argIndex = 1
                    // Same contract as branch 12: args[0] is the exclusive Long bound and args[1]
                    // is the Int row cap.
                    _stmt.bindLong(_argIndex, args[0] as Long)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, (args[1] as Int).toLong())
                    val _columnIndexOfUUID = getColumnIndexOrThrow(_stmt, "uuid")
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
                    val _result: MutableList<RoomVideoRecord> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: RoomVideoRecord
                        val _tmpUUID: String
                        _tmpUUID = _stmt.getText(_columnIndexOfUUID)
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
                        // totalDuration is stored as an integer and narrowed to Int. eventStart,
                        // eventEnd and sortTimestamp stay Long.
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
                        // hasTranscriptions is stored as an integer flag. Any nonzero value maps
                        // to true, so 1 and 2 both read as true and only 0 reads as false.
                        _tmp = _stmt.getLong(_columnIndexOfHasTranscriptions).toInt()
                        _tmpHasTranscriptions = _tmp != 0
                        // Fourteen positional arguments in column order. RoomVideoRecord's
                        // parameter order must match exactly.
                        _item = RoomVideoRecord(_tmpUUID, _tmpAni, _tmpService, _tmpType, _tmpEventStart, _tmpEventEnd, _tmpTotalDuration, _tmpVideoUserID, _tmpSortTimestamp, _tmpAudioURL, _tmpVideoURL, _tmpUsers, _tmpMediaTags, _tmpHasTranscriptions)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            19 -> {
                p1 as FirebaseRemoteConfigSettings.Builder

                return Unit
            }
            20 -> {
                p1 as androidx.sqlite.SQLiteStatement

                return Unit
            }
            21 -> {
                // Steps a statement that the caller prepared and still owns, and returns whether a
                // row became available. The statement is not closed here, so closing it stays with
                // the caller.
                p1 as androidx.sqlite.SQLiteStatement

                return p1.step()
            }
            22 -> {
                p1 as androidx.sqlite.SQLiteStatement

                TriggerBasedInvalidationTracker.Companion
                // Reads column 0 of every remaining row as an Int into a set. Duplicates collapse,
                // so rows 3, 5, 3 give {3, 5}, with iteration in first-seen order. Like branch 21,
                // it leaves the statement open for its owner to close.
                return buildSet {
                    while (p1.step()) {
                        this.add(p1.getLong(0).toInt())
                    }
                }
            }
            // Passes the capture format to LocalVideoPeerConnection.captureFormatKey and returns
            // its result unchanged.
            23 -> return LocalVideoPeerConnection.captureFormatKey(p1 as CameraEnumerationAndroid.CaptureFormat)
            // Passes the capture format to LocalVideoPeerConnection.captureFormatAttribute and
            // returns its result unchanged.
            24 -> return LocalVideoPeerConnection.captureFormatAttribute(p1 as CameraEnumerationAndroid.CaptureFormat)
            25 -> {
                p1 as coil3.compose.AsyncImagePainter.State

                AsyncImagePainter.Companion

                // Returns the painter state it was given, after the cast, so this branch maps a
                // state to itself.
                return p1
            }
            26 -> {
                p1 as Offset

                return Unit
            }
            27 -> {
                // Generic arguments are erased at runtime, so this cast checks only that p1 is a
                // Map, not its key or value types.
                p1 as Map<String, Any?>

                DialogKt.a
                // The visible entry must be a Boolean. A missing key or a null value makes the
                // cast throw, as does a value of any other type.
                return DialogState(p1["visible"] as Boolean)
            }
            28 -> {
                p1 as SemanticsPropertyReceiver

                SemanticsPropertiesKt.b_2
                SemanticsProperties.a
                val key = SemanticsProperties.m()

                val value = Unit
                // Stores Unit under the key obtained above, so the entry on the receiver holds no
                // data beyond being present.
                p1.set(key, value)

                return Unit
            }
            else -> {
                p1 as Offset

                return Unit
            }
        }
    }
}
