/*
 * Room converters that map WidgetState to and from its ordinal, with null passing through both
 * ways. Reordering the enum constants would change what the stored numbers mean.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.typeConverter

import androidx.room.TypeConverter
import trident.com.dialoga.apps.trident.external.widget.WidgetState

object RoomWidgetStateTypeConverter {

    @TypeConverter
    fun toWidgetState(value: Int?): WidgetState? = value?.let { WidgetState.values()[it] }

    @TypeConverter
    fun fromWidgetState(widgetState: WidgetState?): Int? = widgetState?.ordinal

}
