/*
 * Room converters that store WidgetConversation.WidgetType as its ordinal and read it back by
 * index into values(). Null maps to null, and an int outside the range of constants throws
 * ArrayIndexOutOfBoundsException.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.typeConverter

import androidx.room.TypeConverter
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation

object RoomWidgetTypeTypeConverter {

    @TypeConverter
    fun toWidgetType(value: Int?): WidgetConversation.WidgetType? = value?.let { WidgetConversation.WidgetType.values()[it] }

    @TypeConverter
    fun fromWidgetType(widgetType: WidgetConversation.WidgetType?): Int? = widgetType?.ordinal

}
