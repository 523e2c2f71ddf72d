/*
 * Defines a Room row that attaches a named string value to a widget through widgetId.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto

import androidx.room.Entity

@Entity
class RoomWidgetLabel(
    val name: String,
    val value: String,
    val widgetId: String
) {
    // A label is identified by its widget and name; the value is not compared
    override fun equals(other: Any?): Boolean {
        when (other) {
            is RoomWidgetLabel -> return ((this.widgetId == other.widgetId) && (this.name == other.name))
            else -> return false
        }
    }

    /**
     * Combines only widgetId and name, the same fields that equals uses. Two labels that differ
     * only in value hash alike, and a HashSet keeps just the first of them.
     */
    override fun hashCode(): Int {
        var result = widgetId.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoomWidgetLabel(name=$name, value=$value, widgetId=$widgetId)"
    }
}
