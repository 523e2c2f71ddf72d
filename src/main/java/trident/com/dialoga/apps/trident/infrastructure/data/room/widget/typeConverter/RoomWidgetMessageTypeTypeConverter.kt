/*
 * Room converter that reads a stored int as the WidgetMessageType constant at that ordinal; null
 * stays null and an out-of-range int throws.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.typeConverter

import androidx.room.TypeConverter
import trident.com.dialoga.apps.trident.external.widget.WidgetMessageType

object RoomWidgetMessageTypeTypeConverter {
    @TypeConverter
    fun toMessageType(value: Int?): WidgetMessageType? = value?.let { WidgetMessageType.values()[it] }

}
