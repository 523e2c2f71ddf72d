package trident.com.dialoga.apps.trident.ui.main.history.list.view

import android.content.Context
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
 * Builds one list cell per history record type. Each cell carries a row id, a content id taken
 * from the record's hashCode, and a listener that hands the original record back to the caller.
 */
class DomainToCellControllerMapper(
    private val context: Context,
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
        // This is the only mapping method here that does not suspend, so call-log rows can be
        // built outside a coroutine.
        val viewHolderData = callLogToViewHolderDataMapper.map(record)
        // contentId follows the record type's own hashCode. Records that are equal get the same
        // string, while callId identifies the row itself.
        return RecyclerViewAdapterCellController(
            callId = record.callId,
            contentId = record.hashCode().toString(),
            cellController = CallLogCellController(
                context = context,
                viewHolderData = viewHolderData,
                listener = object : CallLogCellControllerListener {
                    // Each callback captures this record, so a click reports the record as it was
                    // when the cell was built, not a later copy.
                    override fun click() {
                        listener.onCallLogClick(record)
                    }
                    // Long clicks go to their own listener. Plain clicks and info clicks share the
                    // first listener.
                    override fun longClick() {
                        longClickListener.onCallLogLongClick(record)
                    }
                    override fun infoClick() {
                        listener.onCallLogInfoClick(record)
                    }
                }
            )
        )
    }

    suspend fun mapWidgetLogRecord(
        widgetLogRecord: WidgetLogRecord,
        onZenleLinItemClickListener: OnZenleLinItemClickListener
    ): RecyclerViewAdapterCellController {
        val viewHolderData = widgetLogRecordToViewHolderDataMapper.map(widgetLogRecord)
        // Widget rows use the record's id as callId. Video rows use uuid instead.
        return RecyclerViewAdapterCellController(
            callId = widgetLogRecord.id,
            contentId = widgetLogRecord.hashCode().toString(),
            cellController = WidgetLogRecordCellController(
                context = context,
                viewHolderData = viewHolderData,
                listener = object : WidgetLogRecordCellControllerListener {
                    override fun click() {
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
        // The IM and video cell controllers are built without the Context that the call and widget
        // controllers receive.
        return RecyclerViewAdapterCellController(
            callId = imLogRecord.id,
            contentId = imLogRecord.hashCode().toString(),
            cellController = ImLogRecordCellController(
                viewHolderData = viewHolderData,
                listener = object : ImLogRecordCellControllerListener {
                    override fun click() {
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
        val viewHolderData = videoRecordToViewHolderDataMapper.map(videoRecord)
        return RecyclerViewAdapterCellController(
            callId = videoRecord.uuid,
            contentId = videoRecord.hashCode().toString(),
            cellController = VideoRecordCellController(
                viewHolderData = viewHolderData,
                listener = object : VideoRecordCellControllerListener {
                    override fun click() {
                        onVideoRecordItemClickListener.onVideoRecordClick(videoRecord)
                    }
                }
            )
        )
    }

}
