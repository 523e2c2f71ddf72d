/*
 * Declares Room access to the label table: a batch insert of labels and a lookup of every label
 * whose widgetId matches.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLabel

@Dao
interface RoomLabelDao {

    @Insert
    suspend fun insertLabels(labels: ArrayList<RoomWidgetLabel>)

    /**
     * There is no ORDER BY, so labels come back in whatever order SQLite returns them.
     */
    @Query("""
        SELECT * 
        FROM label 
        WHERE widgetId = :widgetId
    """)
    suspend fun getLabels(widgetId: String): List<RoomWidgetLabel>

}
