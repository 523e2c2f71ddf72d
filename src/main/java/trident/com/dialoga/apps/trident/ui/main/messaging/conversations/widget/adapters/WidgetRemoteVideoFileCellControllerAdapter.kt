/*
 * Turns a widget chat file message and its optional transfer state into a
 * MessageRemoteVideoFileViewModel, keeping no state between calls.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.Date
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessageFile
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteVideoFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.entities.FileTransmissionState

class WidgetRemoteVideoFileCellControllerAdapter(
    private val context: Context,
    private val model: WidgetChatMessageFile,
    private val df: DateToStringFormatter,
    private val transmissionState: FileTransmissionState?,
    private val isSelected: Boolean
) {
    /**
     * Joins the freshly built view model's hashCode and the message id, e.g. hash 12345 and id
     * "m7" give "12345m7".
     */
    fun getStableKey(): String {
        val messageId = model.messageId
        return "${buildViewModel().hashCode()}$messageId"
    }

    /**
     * tms is read as epoch milliseconds, and a null localPath becomes "" in one slot but stays
     * null in the next. The busy flag groups as (progress in 1..99 and DOWNLOADING) or UPLOADING,
     * so progress 100 while downloading gives false, UPLOADING gives true at any progress, and no
     * transmission state gives progress 0 and false.
     */
    fun buildViewModel() = MessageRemoteVideoFileViewModel(
        df.formatDate(Date(model.tms)),
        // color resource
        ContextCompat.getColor(context, R.color.highlight_background),
        true,
        model.localPath ?: "",
        model.localPath,
        transmissionState?.progress ?: 0,
        transmissionState?.progress in 1..99 && transmissionState?.state == ProgressStatus.DOWNLOADING || transmissionState?.state == ProgressStatus.UPLOADING,
        // drawable resources
        if (isSelected) R.drawable.ic_file_download_selected else 2131231111,
        "",
        false,
        model.name ?: "",
        null
    )
}
