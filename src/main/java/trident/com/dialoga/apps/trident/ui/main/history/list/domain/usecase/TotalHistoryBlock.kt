/*
 * One page of history from a request, holding call, video, widget and IM records plus next and
 * previous cursors; next decides clearing and flagging when saved.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.domain.usecase

import trident.com.dialoga.apps.trident.domain.im.ImLogRecord
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord

data class TotalHistoryBlock(
    val success: Boolean,
    val calls: List<CallLog>,
    val videos: List<VideoRecord>,
    val widgets: List<WidgetLogRecord>,
    val ims: List<ImLogRecord>,
    val next: Long?,
    val previous: Long?,
)
