/*
 * Implements RoomWidgetLogTransfersDao for the WidgetLogTransfer table. One insert adapter,
 * created in init, turns each RoomWidgetLogTransfer into an INSERT OR REPLACE statement. The batch
 * insert runs that adapter over the whole list inside a single write transaction, and the
 * companion lets a caller reuse it on its own connection. The read by widget id is delegated to a
 * RoomWidgetLogLookup that performBlocking runs once.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogTransfer

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RemoveRedundantQualifierName", "USELESS_CAST", "RedundantLambdaArrow", "RedundantUnitReturnType", "UNUSED"])
public class RoomWidgetLogTransfersDao_Impl(
    __db: RoomDatabase,
) : RoomWidgetLogTransfersDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfWidgetLogTransfer: EntityInsertAdapter<RoomWidgetLogTransfer>

    init {
        this.__db = __db
        this.__insertAdapterOfWidgetLogTransfer = object : EntityInsertAdapter<RoomWidgetLogTransfer>() {
            // The statement lists eight columns in bind order. Names are backquoted so that SQL
            // keywords such as from, to and action work as column names.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `WidgetLogTransfer` (`transferID`,`widgetId`,`from`,`to`,`action`,`tms`,`isOperator`,`acceptedBy`) VALUES (?,?,?,?,?,?,?,?)"

            public override fun bind(statement: SQLiteStatement, entity: RoomWidgetLogTransfer) {
                statement.bindText(1, entity.transferID)
                statement.bindText(2, entity.widgetId)
                statement.bindText(3, entity.from)
                statement.bindText(4, entity.to)
                statement.bindText(5, entity.action)
                statement.bindLong(6, entity.tms)
                // isOperator is stored as 1 for true and 0 for false.
                val _tmp: Int = if (entity.isOperator) 1 else 0
                statement.bindLong(7, _tmp.toLong())
                val _tmpAcceptedBy: String? = entity.acceptedBy
                if (_tmpAcceptedBy == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpAcceptedBy)
                }
            }
        }
    }

    /**
     * All transfers go in through one transaction, so a failure partway through leaves none of the
     * batch written; an empty list writes nothing.
     */
    public override suspend fun insertTransfers(transfers: List<RoomWidgetLogTransfer>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfWidgetLogTransfer.insert(_connection, transfers)
        }

    public override fun getTransfersByWidgetId(widgetId: String): List<RoomWidgetLogTransfer> {
        // Blocks the calling thread while the lookup runs on a read-only connection, then casts
        // its result to a list of transfers.
        return performBlocking(__db, true, false,
            RoomWidgetLogLookup(widgetId, 2)) as List<RoomWidgetLogTransfer>
    }

    public companion object {
        @JvmStatic
        public fun insertTransfersOnConnection(impl: RoomWidgetLogTransfersDao_Impl,
                transfers: List<RoomWidgetLogTransfer>, __connection: SQLiteConnection) {
            impl.__insertAdapterOfWidgetLogTransfer.insert(__connection,
                transfers)
        }
    }
}
