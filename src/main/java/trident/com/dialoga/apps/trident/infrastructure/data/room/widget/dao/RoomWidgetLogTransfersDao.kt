/*
 * Declares Room access to the WidgetLogTransfer table. It reads every transfer recorded for one
 * widgetId and writes a batch of transfers, where a row with a clashing key replaces the stored
 * one.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogTransfer

@Dao
interface RoomWidgetLogTransfersDao {

    @Query("SELECT * FROM WidgetLogTransfer WHERE widgetId = :widgetId")
    fun getTransfersByWidgetId(widgetId: String): List<RoomWidgetLogTransfer>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTransfers(transfers: List<RoomWidgetLogTransfer>)
}
