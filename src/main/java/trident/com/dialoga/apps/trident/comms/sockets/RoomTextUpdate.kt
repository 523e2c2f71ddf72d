/*
 * Performs one of ten two-string actions chosen by caseIndex and casts its untyped argument to the
 * type that case needs. Cases 0 and 1 treat the argument as a MezuNotifier. Every other index
 * treats it as a SQLiteConnection and runs one parameterized UPDATE that binds firstArg to the SET
 * placeholder and secondArg to the WHERE key. Callers must therefore pair each index with the
 * matching kind of object, and both strings must be non-null.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import androidx.sqlite.SQLiteConnection
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier

/**
 * Uses the two strings for the action selected by [caseIndex]: either passes them to a
 * [MezuNotifier], or binds them as value and key of an UPDATE on a [SQLiteConnection].
 */
class RoomTextUpdate(
    val caseIndex: Int,
    val firstArg: String?,
    val secondArg: String?
) : Function1<Any?, Unit> {

    /**
     * Passing the wrong object for the index throws ClassCastException at the cast. A null
     * firstArg or secondArg throws NullPointerException at the !!. In the SQL cases that happens
     * inside the try, so finally still closes the statement.
     */
    override fun invoke(obj: Any?) {
        when (this.caseIndex) {
            // Cases 0 and 1 do the same thing: both pass the two strings to onUserTyping.
            0 -> {
                val notifier = obj as MezuNotifier
                notifier.onUserTyping(this.firstArg!!, this.secondArg!!)
                return
            }
            1 -> {
                val notifier = obj as MezuNotifier
                notifier.onUserTyping(this.firstArg!!, this.secondArg!!)
                return
            }
            2 -> {
                val connection = obj as SQLiteConnection
                // The statement is prepared before the try, so if prepare fails there is nothing
                // to close. Once it is prepared, finally closes it whether binding or stepping
                // throws.
                val statement = connection.prepare("UPDATE CallLog SET notes = ? WHERE callId = ?")
                try {
                    statement.bindText(1, this.firstArg!!)
                    statement.bindText(2, this.secondArg!!)
                    // One step runs the UPDATE. If no row matches the bound callId, no row changes
                    // and SQLite raises no error.
                    statement.step()
                } finally {
                    statement.close()
                }
                return
            }
            3 -> {
                val connection = obj as SQLiteConnection
                // The same statement also sets showTranscription to 1, so the text and its flag
                // change together in one row.
                val statement = connection.prepare("UPDATE CallLog SET transcriptionText = ?, showTranscription = 1 WHERE callId = ?")
                try {
                    statement.bindText(1, this.firstArg!!)
                    statement.bindText(2, this.secondArg!!)
                    statement.step()
                } finally {
                    statement.close()
                }
                return
            }
            4 -> {
                val connection = obj as SQLiteConnection
                // The URL and showRecording = 1 are written in the same statement, so the flag is
                // never set without the URL.
                val statement = connection.prepare("UPDATE CallLog SET recordingUrl = ?, showRecording = 1 WHERE callId = ?")
                try {
                    statement.bindText(1, this.firstArg!!)
                    statement.bindText(2, this.secondArg!!)
                    statement.step()
                } finally {
                    statement.close()
                }
                return
            }
            5 -> {
                val connection = obj as SQLiteConnection
                val statement = connection.prepare("UPDATE ChannelMessage SET message = ? WHERE `id` = ?")
                try {
                    statement.bindText(1, this.firstArg!!)
                    statement.bindText(2, this.secondArg!!)
                    statement.step()
                } finally {
                    statement.close()
                }
                return
            }
            6 -> {
                val connection = obj as SQLiteConnection
                val statement = connection.prepare("UPDATE ImMessage SET text = ? WHERE messageId = ?")
                try {
                    statement.bindText(1, this.firstArg!!)
                    statement.bindText(2, this.secondArg!!)
                    statement.step()
                } finally {
                    statement.close()
                }
                return
            }
            7 -> {
                val connection = obj as SQLiteConnection
                // Cases 7 and 8 both key the widget table by id and differ only in the column
                // written: roomName here, note below.
                val statement = connection.prepare("UPDATE widget SET roomName = ? WHERE id = ?")
                try {
                    statement.bindText(1, this.firstArg!!)
                    statement.bindText(2, this.secondArg!!)
                    statement.step()
                } finally {
                    statement.close()
                }
                return
            }
            8 -> {
                val connection = obj as SQLiteConnection
                val statement = connection.prepare("UPDATE widget SET note = ? WHERE id = ?")
                try {
                    statement.bindText(1, this.firstArg!!)
                    statement.bindText(2, this.secondArg!!)
                    statement.step()
                } finally {
                    statement.close()
                }
                return
            }
            else -> {
                // Every index outside 0 to 8, including negative ones, lands here and updates
                // WidgetLogRecord.
                val connection = obj as SQLiteConnection
                val statement = connection.prepare("UPDATE WidgetLogRecord SET note = ? WHERE id = ?")
                try {
                    statement.bindText(1, this.firstArg!!)
                    statement.bindText(2, this.secondArg!!)
                    statement.step()
                } finally {
                    statement.close()
                }
                return
            }
        }
    }

}
