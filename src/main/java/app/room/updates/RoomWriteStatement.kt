/*
 * A function object that runs one of six fixed SQL statements on a SQLite connection, picked by
 * `selector`, binding a text value and an integer. Selector 0 returns a list of notifications, and
 * every other selector performs an UPDATE or DELETE and returns Unit. Each branch prepares its
 * statement, binds the placeholders in their positional order, steps it, and closes it in
 * `finally`. Selector 3 and the `else` branch run the same UPDATE.
 */
package app.room.updates

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.messages.RoomChannelMessageDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImMessageDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.RoomImMemberMessageNotificationDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.dto.RoomImMemberMessageNotification

// Runs the statement chosen by selector, binding one text and one integer parameter.
class RoomWriteStatement(val intArgument: Int, val stringArgument: String, val selector: Int) : (SQLiteConnection) -> Any {

    /**
     * Takes the string first and forwards to the primary constructor, so both argument orders end
     * up in the same fields. The parameter types differ in position, so the two constructors do
     * not clash.
     */
    constructor(stringArgument: String, intArgument: Int, selector: Int) : this(intArgument, stringArgument, selector)

    override fun invoke(connection: SQLiteConnection): Any =
        when (selector) {
            0 -> {
                val daoCompanion = RoomImMemberMessageNotificationDao_Impl.Companion
                // Returns up to intArgument notifications from one sender, newest first. For
                // example, 5 yields at most the five latest. The text is bound to position 1 and
                // the limit to position 2.
                val sqlStatement = connection.prepare("SELECT * FROM RoomImMemberMessageNotification WHERE sender = ? ORDER BY timestamp DESC LIMIT ?")
                try {
                    sqlStatement.bindText(1, stringArgument)
                    sqlStatement.bindLong(2, intArgument.toLong())
                    val messageIdIndex = getColumnIndexOrThrow(sqlStatement, "messageId")
                    val timestampIndex = getColumnIndexOrThrow(sqlStatement, "timestamp")
                    val textIndex = getColumnIndexOrThrow(sqlStatement, "text")
                    val senderIndex = getColumnIndexOrThrow(sqlStatement, "sender")
                    val resultList = ArrayList<RoomImMemberMessageNotification>()
                    while (sqlStatement.step()) {
                        val messageIdValue = sqlStatement.getText(messageIdIndex)
                        val timestampValue = sqlStatement.getLong(timestampIndex)
                        val textValue = sqlStatement.getText(textIndex)
                        val senderValue = sqlStatement.getText(senderIndex)
                        // The constructor takes the timestamp first, ahead of messageId, unlike
                        // the column lookup order.
                        resultList.add(RoomImMemberMessageNotification(timestampValue, messageIdValue, textValue, senderValue))
                    }
                    resultList
                } finally {
                    sqlStatement.close()
                }
            }
            1 -> {
                val daoCompanion = RoomChannelMessageDao_Impl.Companion
                // Sets the status of the channel message with the given id. An unknown id updates
                // no rows and does not throw.
                val sqlStatement = connection.prepare("UPDATE ChannelMessage SET status = ? WHERE `id` = ?")
                try {
                    // The status placeholder comes first in this SQL, so the integer is bound to 1
                    // and the id to 2, the reverse of selector 0.
                    sqlStatement.bindLong(1, intArgument.toLong())
                    sqlStatement.bindText(2, stringArgument)
                    sqlStatement.step()
                    Unit
                } finally {
                    sqlStatement.close()
                }
            }
            2 -> {
                val daoCompanion = RoomChannelMessageDao_Impl.Companion
                // Deletes the intArgument oldest messages of one channel by date. For example, 3
                // removes that channel's three earliest messages and leaves other channels
                // untouched.
                val sqlStatement = connection.prepare("\n        DELETE FROM ChannelMessage\n        WHERE id IN (\n            SELECT id FROM ChannelMessage\n            WHERE channelId = ?\n            ORDER BY date ASC\n            LIMIT ?\n        )\n    ")
                try {
                    sqlStatement.bindText(1, stringArgument)
                    sqlStatement.bindLong(2, intArgument.toLong())
                    sqlStatement.step()
                    Unit
                } finally {
                    sqlStatement.close()
                }
            }
            3 -> {
                val daoCompanion = RoomImMessageDao_Impl.Companion
                // Sets the status of the IM message matching messageId, with the same binding
                // order as selector 1.
                val sqlStatement = connection.prepare("UPDATE ImMessage SET status = ? WHERE messageId = ?")
                try {
                    sqlStatement.bindLong(1, intArgument.toLong())
                    sqlStatement.bindText(2, stringArgument)
                    sqlStatement.step()
                    Unit
                } finally {
                    sqlStatement.close()
                }
            }
            4 -> {
                val daoCompanion = RoomImMessageDao_Impl.Companion
                // Deletes the intArgument oldest IM messages from one sender, ordered by srvTms.
                // `from` is quoted with backticks because it is an SQL keyword.
                val sqlStatement = connection.prepare("\n        DELETE FROM ImMessage\n        WHERE messageId IN (\n            SELECT messageId FROM ImMessage\n            WHERE `from` = ?\n            ORDER BY srvTms ASC\n            LIMIT ?\n        )\n    ")
                try {
                    sqlStatement.bindText(1, stringArgument)
                    sqlStatement.bindLong(2, intArgument.toLong())
                    sqlStatement.step()
                    Unit
                } finally {
                    sqlStatement.close()
                }
            }
            else -> {
                // Every selector above 4, and any negative one, runs the same status update as
                // selector 3.
                val daoCompanion = RoomImMessageDao_Impl.Companion
                val sqlStatement = connection.prepare("UPDATE ImMessage SET status = ? WHERE messageId = ?")
                try {
                    sqlStatement.bindLong(1, intArgument.toLong())
                    sqlStatement.bindText(2, stringArgument)
                    sqlStatement.step()
                    Unit
                } finally {
                    sqlStatement.close()
                }
            }
        }
}
