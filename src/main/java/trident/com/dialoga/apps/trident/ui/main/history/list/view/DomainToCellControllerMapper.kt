/*
 * Turns each of four history record types into a RecyclerViewAdapterCellController for the history
 * list. Each method first passes the record to its injected view-holder-data mapper. It then wraps
 * the result in a type-specific cell controller, together with an id, a hash string and an
 * anonymous listener. That listener keeps the original domain record, so every click callback
 * hands the caller's listener the record itself rather than its display data. The widget, IM and
 * video methods are suspend functions and must be called from a coroutine, while the call-log
 * method is a plain function.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.im.ImLogRecord
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers.CallLogCellController
import trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers.CallLogCellControllerListener
import trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers.ImLogRecordCellController
import trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers.ImLogRecordCellControllerListener
import trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers.VideoRecordCellController
import trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers.VideoRecordCellControllerListener
import trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers.WidgetLogRecordCellController
import trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers.WidgetLogRecordCellControllerListener

/**
 * Holds no state of its own besides its injected dependencies, so one instance can map any number
 * of records in any order.
 */
class DomainToCellControllerMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    // Mappers
    private val callLogToViewHolderDataMapper: CallLogToViewHolderDataMapper,
    private val widgetLogRecordToViewHolderDataMapper: WidgetLogRecordToViewHolderDataMapper,
    private val imLogRecordToViewHolderDataMapper: ImLogRecordToViewHolderDataMapper,
    private val videoRecordToViewHolderDataMapper: VideoRecordToViewHolderDataMapper
) {

    // CALL LOG

    fun mapCallLog(
        record: CallLog,
        listener: OnCallLogItemClickListener,
        longClickListener: OnCallLogItemLongClickListener
    ): RecyclerViewAdapterCellController {
        // The display data is computed before the controller is built, so the controller receives
        // finished data and does no mapping of its own.
        val viewHolderData = callLogToViewHolderDataMapper.map(record)
        // hash follows the record type's own hashCode. Records that are equal get the same
        // string, while id identifies the row itself.
        return RecyclerViewAdapterCellController(
            id = record.callId,
            hash = record.hashCode().toString(),
            adapter = CallLogCellController(
                context = context,
                viewHolderData = viewHolderData,
                listener = object : CallLogCellControllerListener {
                    // A tap on the row reports the full CallLog to the click listener.
                    override fun onClick() {
                        listener.onCallLogClick(record)
                    }
                    // A long press goes to a separate long-click listener. mapCallLog is the only
                    // method here that takes two listeners.
                    override fun onLongClick() {
                        longClickListener.onCallLogLongClick(record)
                    }
                    // The favorite button is routed to onCallLogInfoClick on the regular listener,
                    // so a change to that callback also changes what the favorite button does.
                    override fun onFavoriteClick() {
                        listener.onCallLogInfoClick(record)
                    }
                }
            )
        )
    }

    /**
     * Maps the widget record to display data, then builds a single-callback cell whose row
     * selection returns the same record to the caller.
     */
    suspend fun mapWidgetLogRecord(
        widgetLogRecord: WidgetLogRecord,
        onZenleLinItemClickListener: OnZenleLinItemClickListener
    ): RecyclerViewAdapterCellController {
        val viewHolderData = widgetLogRecordToViewHolderDataMapper.map(widgetLogRecord)
        // Widget rows use the record's id as id. Video rows use uuid instead.
        return RecyclerViewAdapterCellController(
            id = widgetLogRecord.id,
            hash = widgetLogRecord.hashCode().toString(),
            adapter = WidgetLogRecordCellController(
                context = context,
                viewHolderData = viewHolderData,
                listener = object : WidgetLogRecordCellControllerListener {
                    // A row selection passes the widget record unchanged to the caller's listener.
                    override fun onRowSelected() {
                        onZenleLinItemClickListener.onZenleLinClick(widgetLogRecord)
                    }
                }
            )
        )
    }

    suspend fun mapImLogRecord(
        imLogRecord: ImLogRecord,
        onImRecordItemClickListener: OnImRecordItemClickListener
    ): RecyclerViewAdapterCellController {
        val viewHolderData = imLogRecordToViewHolderDataMapper.map(imLogRecord)
        // IM cells are built without the context, unlike call-log and widget cells.
        return RecyclerViewAdapterCellController(
            id = imLogRecord.id,
            hash = imLogRecord.hashCode().toString(),
            adapter = ImLogRecordCellController(
                viewHolderData = viewHolderData,
                listener = object : ImLogRecordCellControllerListener {
                    // A click reports the original ImLogRecord, not the mapped view-holder data.
                    override fun onClick() {
                        onImRecordItemClickListener.onImRecordClick(imLogRecord)
                    }
                }
            )
        )
    }

    suspend fun mapVideoRecord(
        videoRecord: VideoRecord,
        onVideoRecordItemClickListener: OnVideoRecordItemClickListener
    ): RecyclerViewAdapterCellController {
        // Video rows follow the same steps as IM rows: map the record to display data, then wrap
        // it with a single click callback.
        val viewHolderData = videoRecordToViewHolderDataMapper.map(videoRecord)
        return RecyclerViewAdapterCellController(
            id = videoRecord.uuid,
            hash = videoRecord.hashCode().toString(),
            adapter = VideoRecordCellController(
                viewHolderData = viewHolderData,
                listener = object : VideoRecordCellControllerListener {
                    // A click reports the original VideoRecord to the caller.
                    override fun onClick() {
                        onVideoRecordItemClickListener.onVideoRecordClick(videoRecord)
                    }
                }
            )
        )
    }

}
