/*
 * A function object that takes a SQLite connection, runs one of six fixed SQL statements picked by
 * `selector`, and binds `argument` as that statement's only parameter. Selectors 0, 3 and 4, and
 * any other value, read rows into a list of entities. Selectors 1 and 2 delete rows and return
 * Unit. Each branch follows the same path: prepare, bind, look up column positions by name, step
 * through the rows building objects, and close the statement in `finally`, so that a throw from
 * binding or mapping still releases it. The return type is Any, so callers must cast it according
 * to the selector they passed.
 */
package app.room.queries

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.RoomChannel
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.RoomChannelDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.messages.RoomChannelMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.messages.RoomChannelMessageDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImMessageDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dao.RoomTotalHistoryDao_Impl

// Runs the query chosen by selector, binding argument as its single integer parameter.
class RoomReadQuery(val argument: Int, val selector: Int) : (SQLiteConnection) -> Any {
    /**
     * The `when` is the whole body, so its chosen branch's value is the result: an ArrayList for
     * selectors 0, 3 and 4 and for any other value, and Unit for selectors 1 and 2. A selector
     * outside 0..4, negative ones included, falls through to the `else` branch.
     */
    override fun invoke(connection: SQLiteConnection): Any =
        when (selector) {
            0 -> {
                val daoCompanion = RoomChannelDao_Impl.Companion
                // Reads the channels whose type equals the argument, sorted by name with the
                // UNICODE collation. SQLite fails at prepare time if no collation of that name
                // exists on the connection, and the `try` has not been entered yet at that point.
                // The trailing space in the SQL has no effect.
                val sqlStatement = connection.prepare(
                    "SELECT * FROM Channels WHERE type = ? ORDER BY name COLLATE UNICODE "
                )
                // SQLite binds integers as 64-bit values, so widening the Int to Long loses
                // nothing.
                val parameterValue = argument.toLong()
                try {
                    // Parameter positions are 1-based, so 1 is the single `?` in the query.
                    sqlStatement.bindLong(1, parameterValue)
                    // With `SELECT *`, a column's position depends on how the table is defined, so
                    // each position is resolved by name once, before the loop. A missing column
                    // throws here, before any row is read.
                    val idIndex = getColumnIndexOrThrow(sqlStatement, "id")
                    val channelIdIndex = getColumnIndexOrThrow(sqlStatement, "channelId")
                    val groupIdIndex = getColumnIndexOrThrow(sqlStatement, "groupId")
                    val nameIndex = getColumnIndexOrThrow(sqlStatement, "name")
                    val typeIndex = getColumnIndexOrThrow(sqlStatement, "type")
                    val membersIndex = getColumnIndexOrThrow(sqlStatement, "members")
                    val resultList = ArrayList<RoomChannel>()
                    // `step()` returns true while a row is available. When no channel matches, the
                    // loop never runs and the result is an empty list, not null.
                    while (sqlStatement.step()) {
                        val idValue = sqlStatement.getText(idIndex)
                        // channelId is the only column in this table that is checked for NULL. The
                        // other text columns are read directly as non-null strings.
                        val channelIdValue =
                            if (sqlStatement.isNull(channelIdIndex)) null
                            else sqlStatement.getText(channelIdIndex)
                        val groupIdValue = sqlStatement.getText(groupIdIndex)
                        val nameValue = sqlStatement.getText(nameIndex)
                        // type is stored as an integer and read as a Long, then narrowed to Int
                        // for the entity.
                        val typeValue = sqlStatement.getLong(typeIndex).toInt()
                        val membersValue = sqlStatement.getText(membersIndex)
                        // The constructor takes type first, which differs from the order in which
                        // the columns were read, so keep this argument order in step with the
                        // RoomChannel constructor.
                        resultList.add(
                            RoomChannel(
                                typeValue,
                                idValue,
                                channelIdValue,
                                groupIdValue,
                                nameValue,
                                membersValue
                            )
                        )
                    }
                    // `try` is an expression here, so the list is the branch's value. The
                    // `finally` block closes the statement without changing that value.
                    resultList
                } finally {
                    sqlStatement.close()
                }
            }
            1 -> {
                val daoCompanion = RoomChannelDao_Impl.Companion
                // Removes every channel whose type equals the argument. Matching no rows is not an
                // error.
                val sqlStatement = connection.prepare("DELETE FROM Channels WHERE type = ?")
                val parameterValue = argument.toLong()
                try {
                    sqlStatement.bindLong(1, parameterValue)
                    // One `step()` runs the DELETE to completion. Its boolean result is ignored,
                    // so the number of deleted rows is not reported.
                    sqlStatement.step()
                    Unit
                } finally {
                    sqlStatement.close()
                }
            }
            2 -> {
                val daoCompanion = RoomTotalHistoryDao_Impl.Companion
                // Deletes the oldest N HistoryIndex rows by date, where N is the argument. For
                // example, with 10 rows and argument 3, the three earliest dates go. Argument 0
                // deletes nothing, and in SQLite a negative LIMIT means no limit, which would
                // remove every row. Among rows with equal dates, which ones are picked is up to
                // SQLite.
                val sqlStatement =
                    connection.prepare(
                        "\n        DELETE FROM HistoryIndex\n        WHERE id IN (\n            SELECT id FROM HistoryIndex\n            ORDER BY date ASC\n            LIMIT ?\n        )\n    "
                    )
                // The argument becomes the LIMIT value of the subquery.
                val parameterValue = argument.toLong()
                try {
                    sqlStatement.bindLong(1, parameterValue)
                    sqlStatement.step()
                    Unit
                } finally {
                    sqlStatement.close()
                }
            }
            3 -> {
                val daoCompanion = RoomChannelMessageDao_Impl.Companion
                // Reads channel messages whose status is at most the argument, in ascending date
                // order. For example, argument 2 returns the messages with status 0, 1 and 2.
                val sqlStatement =
                    connection.prepare("SELECT * FROM ChannelMessage WHERE `status` <= ? ORDER BY date")
                val parameterValue = argument.toLong()
                try {
                    sqlStatement.bindLong(1, parameterValue)
                    // Eleven column positions are resolved before stepping, and each must match a
                    // field of RoomChannelMessage.
                    val idIndex = getColumnIndexOrThrow(sqlStatement, "id")
                    val messageIndex = getColumnIndexOrThrow(sqlStatement, "message")
                    val channelIdIndex = getColumnIndexOrThrow(sqlStatement, "channelId")
                    val fromIndex = getColumnIndexOrThrow(sqlStatement, "from")
                    val dateIndex = getColumnIndexOrThrow(sqlStatement, "date")
                    val duidIndex = getColumnIndexOrThrow(sqlStatement, "duid")
                    val statusIndex = getColumnIndexOrThrow(sqlStatement, "status")
                    val typeIndex = getColumnIndexOrThrow(sqlStatement, "type")
                    val responseToIndex = getColumnIndexOrThrow(sqlStatement, "responseTo")
                    val forwardedIndex = getColumnIndexOrThrow(sqlStatement, "forwarded")
                    val userForwardingIndex = getColumnIndexOrThrow(sqlStatement, "userForwarding")
                    val resultList = ArrayList<RoomChannelMessage>()
                    while (sqlStatement.step()) {
                        val idValue = sqlStatement.getText(idIndex)
                        val messageValue = sqlStatement.getText(messageIndex)
                        val channelIdValue = sqlStatement.getText(channelIdIndex)
                        val fromValue = sqlStatement.getText(fromIndex)
                        // date is read as a raw Long and passed unchanged to the entity.
                        val dateValue = sqlStatement.getLong(dateIndex)
                        val duidValue = sqlStatement.getText(duidIndex)
                        val statusValue = sqlStatement.getLong(statusIndex).toInt()
                        val typeValue = sqlStatement.getLong(typeIndex).toInt()
                        // responseTo and userForwarding are the only nullable columns in this
                        // branch, so they are tested for NULL before `getText`.
                        val responseToValue =
                            if (sqlStatement.isNull(responseToIndex)) null
                            else sqlStatement.getText(responseToIndex)
                        // forwarded is stored as an integer flag: 0 becomes false and any other
                        // value becomes true, so 1 gives true.
                        val forwardedValue = (sqlStatement.getLong(forwardedIndex).toInt()) != 0
                        val userForwardingEntity =
                            if (sqlStatement.isNull(userForwardingIndex)) null
                            else sqlStatement.getText(userForwardingIndex)

                        // The arguments follow the same order as the column lookups above.
                        resultList.add(
                            RoomChannelMessage(
                                idValue,
                                messageValue,
                                channelIdValue,
                                fromValue,
                                dateValue,
                                duidValue,
                                statusValue,
                                typeValue,
                                responseToValue,
                                forwardedValue,
                                userForwardingEntity
                            )
                        )
                    }
                    resultList
                } finally {
                    sqlStatement.close()
                }
            }
            4 -> {
                val daoCompanion = RoomImMessageDao_Impl.Companion
                // Reads IM messages whose status is at most the argument, ordered by srvTms
                // ascending. This is the inclusive form of the query in the `else` branch.
                val sqlStatement =
                    connection.prepare("SELECT * FROM ImMessage WHERE `status` <= ? ORDER BY srvTms")
                val parameterValue = argument.toLong()
                try {
                    sqlStatement.bindLong(1, parameterValue)
                    // Fifteen column positions are resolved here. The `else` branch repeats this
                    // exact list, so a column change has to be made in both places.
                    val messageIdIndex = getColumnIndexOrThrow(sqlStatement, "messageId")
                    val textIndex = getColumnIndexOrThrow(sqlStatement, "text")
                    val srvTimestampIndex = getColumnIndexOrThrow(sqlStatement, "srvTms")
                    val timestampIndex = getColumnIndexOrThrow(sqlStatement, "tms")
                    val originalTextIndex = getColumnIndexOrThrow(sqlStatement, "originalText")
                    val fromIndex = getColumnIndexOrThrow(sqlStatement, "from")
                    val statusIndex = getColumnIndexOrThrow(sqlStatement, "status")
                    val deviceTypeIndex = getColumnIndexOrThrow(sqlStatement, "deviceType")
                    val typeIndex = getColumnIndexOrThrow(sqlStatement, "type")
                    val responseToMessageIdIndex =
                        getColumnIndexOrThrow(sqlStatement, "responseToMessageId")
                    val responseToTextIndex = getColumnIndexOrThrow(sqlStatement, "responseToText")
                    val responseToTmsIndex = getColumnIndexOrThrow(sqlStatement, "responseToTms")
                    val responseToOwnerIdIndex =
                        getColumnIndexOrThrow(sqlStatement, "responseToOwnerId")
                    val forwardedIndex = getColumnIndexOrThrow(sqlStatement, "forwarded")
                    val userForwardingIndex = getColumnIndexOrThrow(sqlStatement, "userForwarding")
                    val resultList = ArrayList<RoomImMessage>()
                    while (sqlStatement.step()) {
                        val messageIdValue = sqlStatement.getText(messageIdIndex)
                        val textValue = sqlStatement.getText(textIndex)
                        // srvTms and tms are both non-null Long columns, read without a NULL
                        // check.
                        val srvTimestampValue = sqlStatement.getLong(srvTimestampIndex)
                        val tmsValue = sqlStatement.getLong(timestampIndex)
                        // originalText may be NULL, in which case the entity gets null.
                        val originalTextValue =
                            if (sqlStatement.isNull(originalTextIndex)) null
                            else sqlStatement.getText(originalTextIndex)
                        val fromValue = sqlStatement.getText(fromIndex)
                        val statusValue = sqlStatement.getLong(statusIndex).toInt()
                        val deviceTypeValue = sqlStatement.getLong(deviceTypeIndex).toInt()
                        val typeValue = sqlStatement.getLong(typeIndex).toInt()
                        val responseToMessageIdValue =
                            if (sqlStatement.isNull(responseToMessageIdIndex)) null
                            else sqlStatement.getText(responseToMessageIdIndex)
                        val responseToTextValue =
                            if (sqlStatement.isNull(responseToTextIndex)) null
                            else sqlStatement.getText(responseToTextIndex)
                        // A NULL responseToTms is tested for explicitly, because SQLite's integer
                        // getter returns 0 for NULL, and that would be indistinguishable from a
                        // stored 0.
                        val responseToTmsValue =
                            if (sqlStatement.isNull(responseToTmsIndex)) null
                            else sqlStatement.getLong(responseToTmsIndex)
                        val responseToOwnerIdValue =
                            if (sqlStatement.isNull(responseToOwnerIdIndex)) null
                            else sqlStatement.getText(responseToOwnerIdIndex)
                        // The flag is converted the same way as in selector 3: nonzero means true.
                        val forwardedValue = (sqlStatement.getLong(forwardedIndex).toInt()) != 0
                        val userForwardingValue =
                            if (sqlStatement.isNull(userForwardingIndex)) null
                            else sqlStatement.getText(userForwardingIndex)
                        // The fifteen arguments must stay in the RoomImMessage constructor's
                        // order, which here matches the order of the column lookups.
                        resultList.add(
                            RoomImMessage(
                                messageIdValue,
                                textValue,
                                srvTimestampValue,
                                tmsValue,
                                originalTextValue,
                                fromValue,
                                statusValue,
                                deviceTypeValue,
                                typeValue,
                                responseToMessageIdValue,
                                responseToTextValue,
                                responseToTmsValue,
                                responseToOwnerIdValue,
                                forwardedValue,
                                userForwardingValue
                            )
                        )
                    }
                    resultList
                } finally {
                    sqlStatement.close()
                }
            }
            else -> {
                // This branch is reached for any selector other than 0 to 4.
                val daoCompanion = RoomImMessageDao_Impl.Companion
                // Matches status exactly, not "at most". For example, argument 1 returns only
                // status-1 messages, while selector 4 with the same argument also returns status
                // 0.
                val sqlStatement =
                    connection.prepare("SELECT * FROM ImMessage WHERE `status` = ? ORDER BY srvTms")
                val parameterValue = argument.toLong()
                try {
                    sqlStatement.bindLong(1, parameterValue)
                    // The mapping from here to the end of the branch repeats selector 4's row
                    // handling line for line.
                    val messageIdIndex = getColumnIndexOrThrow(sqlStatement, "messageId")
                    val textIndex = getColumnIndexOrThrow(sqlStatement, "text")
                    val srvTimestampIndex = getColumnIndexOrThrow(sqlStatement, "srvTms")
                    val timestampIndex = getColumnIndexOrThrow(sqlStatement, "tms")
                    val originalTextIndex = getColumnIndexOrThrow(sqlStatement, "originalText")
                    val fromIndex = getColumnIndexOrThrow(sqlStatement, "from")
                    val statusIndex = getColumnIndexOrThrow(sqlStatement, "status")
                    val deviceTypeIndex = getColumnIndexOrThrow(sqlStatement, "deviceType")
                    val typeIndex = getColumnIndexOrThrow(sqlStatement, "type")
                    val responseToMessageIdIndex =
                        getColumnIndexOrThrow(sqlStatement, "responseToMessageId")
                    val responseToTextIndex = getColumnIndexOrThrow(sqlStatement, "responseToText")
                    val responseToTmsIndex = getColumnIndexOrThrow(sqlStatement, "responseToTms")
                    val responseToOwnerIdIndex =
                        getColumnIndexOrThrow(sqlStatement, "responseToOwnerId")
                    val forwardedIndex = getColumnIndexOrThrow(sqlStatement, "forwarded")
                    val userForwardingIndex = getColumnIndexOrThrow(sqlStatement, "userForwarding")
                    val resultList = ArrayList<RoomImMessage>()
                    while (sqlStatement.step()) {
                        val messageIdValue = sqlStatement.getText(messageIdIndex)
                        val textValue = sqlStatement.getText(textIndex)
                        val srvTimestampValue = sqlStatement.getLong(srvTimestampIndex)
                        val tmsValue = sqlStatement.getLong(timestampIndex)
                        val originalTextValue =
                            if (sqlStatement.isNull(originalTextIndex)) null
                            else sqlStatement.getText(originalTextIndex)
                        val fromValue = sqlStatement.getText(fromIndex)
                        val statusValue = sqlStatement.getLong(statusIndex).toInt()
                        val deviceTypeValue = sqlStatement.getLong(deviceTypeIndex).toInt()
                        val typeValue = sqlStatement.getLong(typeIndex).toInt()
                        val responseToMessageIdValue =
                            if (sqlStatement.isNull(responseToMessageIdIndex)) null
                            else sqlStatement.getText(responseToMessageIdIndex)
                        val responseToTextValue =
                            if (sqlStatement.isNull(responseToTextIndex)) null
                            else sqlStatement.getText(responseToTextIndex)
                        // As in selector 4, the NULL test keeps a missing timestamp as null
                        // instead of 0.
                        val responseToTmsValue =
                            if (sqlStatement.isNull(responseToTmsIndex)) null
                            else sqlStatement.getLong(responseToTmsIndex)
                        val responseToOwnerIdValue =
                            if (sqlStatement.isNull(responseToOwnerIdIndex)) null
                            else sqlStatement.getText(responseToOwnerIdIndex)
                        val forwardedValue = (sqlStatement.getLong(forwardedIndex).toInt()) != 0
                        val userForwardingValue =
                            if (sqlStatement.isNull(userForwardingIndex)) null
                            else sqlStatement.getText(userForwardingIndex)
                        resultList.add(
                            RoomImMessage(
                                messageIdValue,
                                textValue,
                                srvTimestampValue,
                                tmsValue,
                                originalTextValue,
                                fromValue,
                                statusValue,
                                deviceTypeValue,
                                typeValue,
                                responseToMessageIdValue,
                                responseToTextValue,
                                responseToTmsValue,
                                responseToOwnerIdValue,
                                forwardedValue,
                                userForwardingValue
                            )
                        )
                    }
                    // The list is in srvTms order and is empty when no message has exactly this
                    // status.
                    resultList
                } finally {
                    sqlStatement.close()
                }
            }
        }
}
