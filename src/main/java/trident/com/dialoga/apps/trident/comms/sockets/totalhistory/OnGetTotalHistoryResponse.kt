/*
 * Holds one parsed page of total history: the success flag, a list per record type, assist chats
 * linked to widget and IM records by id, and paging cursors.
 */
package trident.com.dialoga.apps.trident.comms.sockets.totalhistory

import trident.com.dialoga.apps.trident.domain.im.ImLogRecord
import trident.com.dialoga.apps.trident.domain.im.ImThotAssistChat
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord
import trident.com.dialoga.apps.trident.domain.widget.WidgetThotAssistChat

/**
 * next and previous are nullable, but MezuTotalHistoryMapper fills them with optLong, which yields
 * 0 rather than null.
 */
data class OnGetTotalHistoryResponse(
    val success: Boolean,
    val calls: List<CallLog>,
    val videos: List<VideoRecord>,
    val widgets: List<WidgetLogRecord>,
    val widgetThotAssistChats: List<WidgetThotAssistChat>,
    val ims: List<ImLogRecord>,
    val imThotAssistChats: List<ImThotAssistChat>,
    val next: Long?,
    val previous: Long?
)
