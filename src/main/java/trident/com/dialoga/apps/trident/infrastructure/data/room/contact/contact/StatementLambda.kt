/*
 * Wraps either a one-column boolean UPDATE keyed by id or a byte callback as a Function1 chosen by
 * kind. Kinds 0 to 3 take the SQLiteConnection as p1, bind the flag as 0 or 1 and the stored id,
 * and step the statement once. Any other kind hands the StringBuilder, the flag and the byte p1 to
 * CodecsKt.b.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact

import androidx.sqlite.SQLiteConnection
import io.ktor.http.CodecsKt

/**
 * The primary constructor is private, so value and kind are set only through the two public
 * constructors.
 */
class StatementLambda private constructor(
    val value: Any?,
    val kind: Int, // 0 -> Contact.isStarred, 1 -> widget.agentMobilePushCallback, 2 -> widget.isZombie, 3 -> widget.widgetReconnection, 4 -> CodecsKt byte callback
    val flag: Boolean,
) : Function1<Any?, Any?> {

    /**
     * Used for the UPDATE kinds, so kind should be 0–3. Any other value reaches the else branch
     * and fails when the id is cast to StringBuilder.
     */
    constructor(id: String, kind: Int, flag: Boolean) : this(id as Any?, kind, flag)

    /**
     * Always selects the byte branch, kind 4.
     */
    constructor(builder: StringBuilder, flag: Boolean) : this(builder, 4, flag)

    override fun invoke(p1: Any?): Any? {
        // SQLite has no boolean type, so the flag is bound as the integer 1 or 0.
        val flagInt = if (flag) 1 else 0

        return when (kind) {
            0 -> {
                val id = value as String
                val con = p1 as SQLiteConnection
                val sql = "UPDATE Contact SET isStarred = ? WHERE id = ?"
                val stmt = con.prepare(sql)
                // The finally block closes the prepared statement even when binding or stepping
                // throws. Each UPDATE branch repeats this shape, with only the column changing.
                try {
                    stmt.bindLong(1, flagInt.toLong())
                    stmt.bindText(2, id)
                    // Runs the UPDATE once. If no row has this id, nothing changes and no error is
                    // raised.
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            1 -> {
                val id = value as String
                val con = p1 as SQLiteConnection
                val sql = "UPDATE widget SET agentMobilePushCallback = ? WHERE id = ?"
                val stmt = con.prepare(sql)
                try {
                    stmt.bindLong(1, flagInt.toLong())
                    stmt.bindText(2, id)
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            2 -> {
                val id = value as String
                val con = p1 as SQLiteConnection
                val sql = "UPDATE widget SET isZombie = ? WHERE id = ?"
                val stmt = con.prepare(sql)
                try {
                    stmt.bindLong(1, flagInt.toLong())
                    stmt.bindText(2, id)
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            3 -> {
                val id = value as String
                val con = p1 as SQLiteConnection
                val sql = "UPDATE widget SET widgetReconnection = ? WHERE id = ?"
                val stmt = con.prepare(sql)
                try {
                    stmt.bindLong(1, flagInt.toLong())
                    stmt.bindText(2, id)
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            else -> {
                // p1 must be a Byte here, and the result of CodecsKt.b is returned as is.
                val byte = p1 as Byte
                CodecsKt.b(value as StringBuilder, flag, byte)
            }
        }
    }
}
