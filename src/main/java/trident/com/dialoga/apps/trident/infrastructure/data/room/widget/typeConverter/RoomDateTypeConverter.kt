/*
 * Room converter that turns nullable epoch milliseconds into a Date, passing null through.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.typeConverter

import androidx.room.TypeConverter
import java.util.Date

object RoomDateTypeConverter {
    @TypeConverter
    fun toDate(millisSinceEpoch: Long?): Date? = millisSinceEpoch?.let { Date(millisSinceEpoch) }
}
