/*
 * Room entity for a contact group keyed by id, holding display strings and a Boolean flag that the
 * DAO stores as 0 or 1.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ImContactGroup")
data class RoomImContactGroup(
    @PrimaryKey val id: String,
    @ColumnInfo val name: String,
    @ColumnInfo val letter: String,
    @ColumnInfo val thotAssistEnabled: Boolean,
    @ColumnInfo val background: String,
    @ColumnInfo val foreground: String,
) {
    /**
     * Folds every property with the multiplier 31, the same fields the data class equals compares,
     * so equal objects hash alike.
     */
    override fun hashCode(): Int =
        ((((id.hashCode() * 31 + name.hashCode()) * 31 + letter.hashCode()) * 31 + background.hashCode()) * 31 +
            foreground.hashCode()) * 31 + thotAssistEnabled.hashCode()

    override fun toString(): String =
        "RoomImContactGroup(id=$id, name=$name, letter=$letter, background=$background, foreground=$foreground, thotAssistEnabled=$thotAssistEnabled)"
}
