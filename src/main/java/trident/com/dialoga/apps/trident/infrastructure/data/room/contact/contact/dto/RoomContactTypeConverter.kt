package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto

import androidx.room.TypeConverter
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType

object RoomContactTypeConverter {

    /**
     * valueOf is case-sensitive and throws IllegalArgumentException for any unknown name.
     */
    @TypeConverter
    fun toContactType(value: String): ContactType = ContactType.valueOf(value)

    /**
     * Stores the constant's name, the text toContactType reads back.
     */
    @TypeConverter
    fun toDbValue(type: ContactType): String = type.name
}
