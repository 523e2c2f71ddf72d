/*
 * Room converter that reads a stored int as the WidgetCloseReason constant at that ordinal; null
 * stays null and an out-of-range int throws.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.typeConverter

import androidx.room.TypeConverter
import trident.com.dialoga.apps.trident.external.widget.WidgetCloseReason

object RoomWidgetCloseReasonTypeConverter {

    @TypeConverter
    fun toCloseReason(value: Int?): WidgetCloseReason? = value?.let { WidgetCloseReason.values()[it] }

}
