/*
 * Function object that turns a RoomCallLogView into a CallLog through the wrapped mapper's
 * decodeValue, so it can stand in wherever a plain mapping function is expected.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.call

import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLogView

internal class FilterPagedCallLogMapper(
    private val mapper: RoomCallLogViewMapper
) : (RoomCallLogView) -> CallLog {

    override fun invoke(view: RoomCallLogView): CallLog {
        return mapper.decodeValue(view)
    }
}
