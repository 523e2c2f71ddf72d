/*
 * Turns an unsent local-file message and its file data into the view model that a chat cell
 * displays, and derives a string id for that cell. The date text comes from the injected
 * formatter, and the status badge and colour come from MessageStatusIconAssets. Colours are
 * resolved against the context, and the size text comes from FileSizeTranslator.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileSizeTranslator
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.UnSentMessageFile
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageUnsentLocalFileViewModel

class MessageUnsentLocalFileCellControllerAdapter(
    private val model: ImMessage,
    private val fileData: UnSentMessageFile,
    private val df: DateToStringFormatter,
    private val isOutgoing: Boolean,
    private val messageStatusIconAssets: MessageStatusIconAssets,
    private val context: Context
) {

    /**
     * Builds a full view model on every call and puts its hashCode in front of the message id,
     * e.g. hash 123 and id "m1" give "123m1", so the id changes whenever that hashCode changes.
     */
    fun buildStableId(): String {
        val viewModel = createViewModel()
        return "${viewModel.hashCode()}${model.messageId}"

    }

    fun createViewModel(): MessageUnsentLocalFileViewModel {

        val createdDateText = df.formatDate(model.date)
        val statusVisibility = messageStatusIconAssets.getStatusBadge(model.status)
        val statusResourceId = messageStatusIconAssets.getStatusIcon(model.status)

        // The status icon id is resolved here as a colour resource, and ContextCompat.getColor
        // throws Resources.NotFoundException for an id that is not a colour.
        val statusColor = ContextCompat.getColor(context, statusResourceId)
        val defaultBackgroundColor = ContextCompat.getColor(context, R.color.apps_white)
        // Incoming messages (isOutgoing false) set clearBackground to true, while backgroundColor
        // is always the white resource whatever the direction.
        val isBackgroundClear = !isOutgoing

        val filename = fileData.filename
        val formattedSize = FileSizeTranslator.formatSize(fileData.fileSize)

        return MessageUnsentLocalFileViewModel(
            dateText = createdDateText,
            statusResourceId = statusVisibility,
            statusColor = statusColor,
            filename = filename,
            fileSizeDescription = formattedSize,
            clearBackground = isBackgroundClear,
            backgroundColor = defaultBackgroundColor,
        )

    }

}
