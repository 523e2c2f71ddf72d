/*
 * Room DAO for per-widget abstracts, with a suspending batch insert and a blocking lookup that
 * returns a widget's abstracts ordered by abstractIndex.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetAbstract

@Dao
public interface RoomWidgetAbstractDao {
  @Insert()
  public suspend fun insert(abstracts: List<RoomWidgetAbstract>)

  @Query(value = "SELECT * FROM WidgetAbstract WHERE widgetId = :widgetId ORDER BY abstractIndex ASC")
  public fun findByWidgetId(widgetId: String): List<RoomWidgetAbstract>
}
