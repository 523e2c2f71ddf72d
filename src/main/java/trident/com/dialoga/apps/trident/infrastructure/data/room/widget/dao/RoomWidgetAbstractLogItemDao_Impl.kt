/*
 * Implements RoomWidgetAbstractLogItemDao on a RoomDatabase. A batch of log items is written
 * through a single insert adapter inside a suspending write transaction. Lookups by abstractId
 * hand a RoomDaoQuery to a blocking read-only call. The adapter's SQL text and its bind calls
 * share one column order, so a column change must be made in both places.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.RoomDaoQuery
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetAbstractLogItem

@Suppress("ktlint:standard:filename", "NAME_SHADOWING", "DEPRECATION")
@StabilityInferred(parameters = 0)
class RoomWidgetAbstractLogItemDao_Impl(db: RoomDatabase) :
    RoomWidgetAbstractLogItemDao {
        private val database = db

        private val insertAdapter =
            object : EntityInsertAdapter<RoomWidgetAbstractLogItem>() {
                // Placeholders 1 to 7 follow the column list, and the bind calls below fill them
                // in the same order. On a key conflict the stored row is replaced, so re-inserting
                // an item with an existing key overwrites it.
                override fun createQuery(): String = "INSERT OR REPLACE INTO `WidgetAbstractLogItem` (`id`,`abstractId`,`keyword`,`score`,`abstractKeyword`,`abstractScore`,`abstractIndex`) VALUES (?,?,?,?,?,?,?)"

                override fun bind(
                    statement: SQLiteStatement,
                    entity: RoomWidgetAbstractLogItem,
                ) {
                    statement.bindText(1, entity.id)
                    statement.bindText(2, entity.abstractId)
                    statement.bindText(3, entity.keyword)
                    statement.bindDouble(4, entity.score)
                    statement.bindText(5, entity.abstractKeyword)
                    statement.bindDouble(6, entity.abstractScore)
                    // abstractIndex is converted with toLong because integer parameters bind as
                    // Long.
                    statement.bindLong(7, entity.abstractIndex.toLong())
                }
            }

        override suspend fun insert(items: List<RoomWidgetAbstractLogItem>) {
            // The flags make this a write (not read-only) run inside a transaction, so the whole
            // list is committed together.
            performSuspending(database, false, true) { connection ->
                insertAdapter.insert(connection, items)
            }
        }

        override fun findByWidgetId(abstractId: String): List<RoomWidgetAbstractLogItem> {
            // The index selects which query the shared query lambda runs.
            val statement =
                RoomDaoQuery (
                    abstractId,
                    23,
                )
            // Read-only and outside a transaction, this blocks the calling thread until the rows
            // come back.
            return performBlocking(database, true, false, statement) as List<RoomWidgetAbstractLogItem>
        }

        companion object
    }
