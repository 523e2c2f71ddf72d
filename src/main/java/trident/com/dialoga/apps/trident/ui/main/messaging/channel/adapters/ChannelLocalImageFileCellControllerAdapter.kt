/*
 * Builds a MessageLocalImageFileViewModel for one channel image-file message, for use by a chat
 * cell. It takes status, date, key and forward attachment from the message, the current state from
 * the shared ProgressTask, and a contact name for the forwarded label. The image is read from the
 * app cache directory, from a file named by the message key. getHash builds a whole view model, so
 * each hash call repeats the contact lookup.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters

import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import java.io.File
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalImageFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask

class ChannelLocalImageFileCellControllerAdapter(
    private val model: ChannelMessageFile,
    private val df: DateToStringFormatter,
    private val isIncoming: Boolean,
    private val messageStatusIconAssets: MessageStatusIconAssets,
    private val context: Context,
    private val progressTask: ProgressTask,
    private val imContactListDataSource: IMContactListDataSource,
) {

    /**
     * Joins the view model's hashCode and the message id as text, so hashCode 42 and id 7 give
     * "427".
     */
    suspend fun getHash(): String {
        val id = model.id
        return "${getViewModel().hashCode()}$id"
    }

    suspend fun getViewModel(): MessageLocalImageFileViewModel {
        // Visible (0) until the server has received the message, gone (8) afterwards
        val statusVisibility = if (model.status < MessageStatus.SERVER_RECEIVED) 0 else 8
        val statusResourceId = messageStatusIconAssets.getStatusBadge(model.status)
        val colorRes = messageStatusIconAssets.getStatusIcon(model.status)
        val statusColor = ContextCompat.getColor(context, colorRes)
        val dateText = df.formatDate(model.date)
        val backgroundColor = ContextCompat.getColor(context, R.color.md_theme_surfaceVariant)
        // Outgoing messages get a clear background, and incoming ones keep the surface-variant
        // color read above.
        val clearBackground = !isIncoming
        val fileKey = model.key
        // Progress and in-progress are read once here, so the view model holds a snapshot of the
        // task's state at call time.
        val fileProgress = progressTask.progress
        val isCurrentlyInProgress = progressTask.isInProgress
        // The Uri points into cacheDir under the message key whether or not that file exists yet.
        val localPath = File(context.cacheDir, model.key).absoluteFile
        val uriPath = Uri.fromFile(localPath)
        val caption = ""
        val forwardedText = getForwardedText()

        return MessageLocalImageFileViewModel(
            statusVisibility = statusVisibility,
            statusResourceId = statusResourceId,
            statusColor = statusColor,
            dateText = dateText,
            backgroundColor = backgroundColor,
            clearBackground = clearBackground,
            fileKey = fileKey,
            progress = fileProgress,
            isProgressVisible = isCurrentlyInProgress,
            text = caption,
            localImageUri = uriPath,
            forwardedText = forwardedText
        )
    }

    private suspend fun getForwardedText(): String? {
        val attachment = model.attachment ?: return null
        // An unknown contact gives an empty name, so the label still shows with nothing after the
        // colon.
        val contactText = imContactListDataSource.findContact(attachment)?.name ?: ""
        return context.getString(R.string.forwarded_from) + ": " + contactText
    }
}
