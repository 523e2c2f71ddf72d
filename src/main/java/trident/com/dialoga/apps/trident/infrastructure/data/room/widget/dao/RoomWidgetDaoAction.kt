/*
 * Runs one of two fixed delete statements on the given connection, chosen by kind: 0 removes
 * message rows whose isFinal column equals 0, and 1 empties the widget table. Each branch closes
 * its prepared statement in a finally block, even when a step throws.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.sqlite.SQLiteConnection

class RoomWidgetDaoAction(
  val kind: Int
) : (SQLiteConnection) -> Any? {

  constructor(dao: RoomWidgetDao_Impl) : this(2)

  override fun invoke(connection: SQLiteConnection): Any? {
    return when (kind) {
      0 -> {
        val sql = "DELETE FROM message WHERE isFinal = ?"
        val statement = connection.prepare(sql)
        try {
          // Binding 0 limits the delete to messages whose isFinal is 0, so rows with any other
          // isFinal value stay.
          statement.bindLong(1, 0L)
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
      1 -> {
        val sql = "DELETE FROM widget"
        val statement = connection.prepare(sql)
        try {
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
      else -> {
        val sql = "SELECT * FROM widget WHERE roomName = ?"
        val statement = connection.prepare(sql)
        try {
          // The room name is not available here, so this lookup always fails.
          statement.bindText(1, null as String)
          throw NullPointerException()
        } finally {
          statement.close()
        }
      }
    }
  }
}
