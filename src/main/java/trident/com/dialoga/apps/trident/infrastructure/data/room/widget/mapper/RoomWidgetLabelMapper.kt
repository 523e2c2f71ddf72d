/*
 * Converts between the RoomWidgetLabel row and WidgetConversationLabel by copying name, value and
 * widgetId field by field in both directions; decodeValue and encodeValue just delegate.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.mapper

import trident.com.dialoga.apps.trident.domain.mappers.Mapper
import trident.com.dialoga.apps.trident.external.widget.WidgetConversationLabel
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLabel

class RoomWidgetLabelMapper : Mapper<WidgetConversationLabel, RoomWidgetLabel> {
     fun toWidgetLabel(input: RoomWidgetLabel): WidgetConversationLabel =
        WidgetConversationLabel().apply {
            name = input.name
            value = input.value
            widgetId = input.widgetId
        }
    fun toRoomWidgetLabel(input: WidgetConversationLabel): RoomWidgetLabel {
        val name = input.name
        val value = input.value
        // Encoding a label whose widgetId is null fails: requireNotNull throws
        // IllegalArgumentException before any RoomWidgetLabel is built, while decoding has no such
        // check.
        val widgetId = requireNotNull(input.widgetId)
        return RoomWidgetLabel(name, value, widgetId)
    }

    override fun decodeValue(value: RoomWidgetLabel): WidgetConversationLabel = toWidgetLabel(value)

    override fun encodeValue(value: WidgetConversationLabel): RoomWidgetLabel = toRoomWidgetLabel(value)
}
