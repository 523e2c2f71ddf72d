/*
 * Defines a Room row holding one summary for a widget. The row is keyed by its own id and points
 * at the widget through widgetId, with an index and a timestamp. Equality and hashing both cover
 * all six columns, so two rows are equal only when every value matches.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RoomWidgetAbstract(
    @ColumnInfo val abstractIndex: Int,
    @ColumnInfo val timestamp: Long,
    @PrimaryKey val id: String,
    @ColumnInfo val widgetId: String,
    @ColumnInfo val abstractSummary: String,
    @ColumnInfo val attitude: String?
) {
    /**
     * Folds each field in with the usual multiply-by-31 step, and a null attitude contributes 0.
     * abstractIndex is an Int and is added as it is, so raising it by 1 raises the hash by exactly
     * 1.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + widgetId.hashCode()
        result = 31 * result + abstractSummary.hashCode()
        result = 31 * result + (attitude?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + abstractIndex
        return result
    }

    override fun toString(): String {
        return "RoomWidgetAbstract(id=$id, widgetId=$widgetId, abstractSummary=$abstractSummary, attitude=$attitude, timestamp=$timestamp, abstractIndex=$abstractIndex)"
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is RoomWidgetAbstract -> return false
        }

        if (id != other.id) return false
        if (widgetId != other.widgetId) return false
        if (abstractSummary != other.abstractSummary) return false
        if (attitude != other.attitude) return false
        if (timestamp != other.timestamp) return false
        if (abstractIndex != other.abstractIndex) return false

        return true
    }
}
