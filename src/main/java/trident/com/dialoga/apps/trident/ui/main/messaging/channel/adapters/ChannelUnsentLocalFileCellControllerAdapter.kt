/*
 * Builds the display model for a channel message whose file is held as an UnSentMessageFile. The
 * date, status and id come from the ChannelMessage, and the filename and size come from the file
 * data. MessageStatusIconAssets maps the status to a badge and a colour. All methods here are
 * synchronous, unlike the remote video adapter.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters

import android.content.Context

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileSizeTranslator
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.UnSentMessageFile
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageUnsentLocalFileViewModel

class ChannelUnsentLocalFileCellControllerAdapter(
        private val model: ChannelMessage,
        private val fileData: UnSentMessageFile,
        private val df: DateToStringFormatter,
        private val isOutgoing: Boolean,
        private val messageStatusIconAssets: MessageStatusIconAssets,
        private val context: Context
) {

    /**
     * The hash is the view model's hashCode followed by the id, so a change in status or size can
     * change it.
     */
    fun getHash(): String {
        val id = model.id
        return "${getViewModel().hashCode()}$id"
    }

    /**
     * getStatusIcon's result goes to ContextCompat.getColor, so it must be a colour resource.
     * getStatusBadge's result is stored unresolved as a resource id. clearBackground is true only
     * for incoming messages.
     */
    fun getViewModel(): MessageUnsentLocalFileViewModel {
        return MessageUnsentLocalFileViewModel(
                dateText = df.formatDate(model.date),
                statusResourceId = messageStatusIconAssets.getStatusBadge(model.status),
                statusColor = ContextCompat.getColor(
                        context,
                        messageStatusIconAssets.getStatusIcon(model.status)
                ),
                filename = fileData.filename,
                fileSizeDescription = FileSizeTranslator.formatSize(fileData.fileSize),
                clearBackground = !isOutgoing,
                // R.color.highlight_background: color resource of the bubble
                backgroundColor = ContextCompat.getColor(context, R.color.highlight_background)
        )
    }

}
