package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetAbstractLogItem

@Dao
public interface RoomWidgetAbstractLogItemDao {
  @Insert()
  public suspend fun insert(items: List<RoomWidgetAbstractLogItem>)

  /**
   * Sorted by abstractIndex ascending, smallest first. The call is not suspending, so it blocks the
   * calling thread.
   */
  @Query(value = "SELECT * FROM WidgetAbstractLogItem WHERE abstractId = :widgetId ORDER BY abstractIndex")
  public fun findByWidgetId(widgetId: String): List<RoomWidgetAbstractLogItem>
}
