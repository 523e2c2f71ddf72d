/*
 * Builds the view model for a file message cell by combining an ImMessageFile with the live state
 * of a ProgressTask. getViewModel fills the fields in order: status visibility and icons from
 * MessageStatusIconAssets, the date, colours resolved through the Context, the filename, the
 * transfer flags and a size label. getForwardedText supplies an optional line naming the contact
 * who forwarded the file. getHash builds a full view model to produce its value, so it reflects
 * the current transfer progress.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileSizeTranslator
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask

class MessageLocalFileCellControllerAdapter(
    private val model: ImMessageFile,
    private val df: DateToStringFormatter,
    private val isOutgoing: Boolean,
    private val messageStatusIconAssets: MessageStatusIconAssets,
    private val context: Context,
    private val progressTask: ProgressTask,
    private val isAutoStart: Boolean,
    private val imContactListDataSource: IMContactListDataSource
) {

    /**
     * Each call builds a complete view model, including the contact lookup for forwarded files, so
     * it costs as much as getViewModel.
     */
    suspend fun getHash(): Any {
        return model.messageId + getViewModel().hashCode()
    }

    /**
     * Status views are hidden for sender "remote". The start control shows only when not
     * auto-starting and the task is PENDING. Sent size is model.progress times the
     * percentage over 100: 5000 at 40 gives 2000.
     */
    suspend fun getViewModel(): MessageLocalFileViewModel {
        // model.progress is used as the total file size. The multiplication happens before the
        // division by 100, so only the final result is truncated: 999 at 50 gives 499. Outside
        // DOWNLOADING and UPLOADING, only the total is shown. A null originalText becomes an empty
        // string.
        return MessageLocalFileViewModel(
            if (model.sender.equals("remote")) View.GONE else View.VISIBLE,
            messageStatusIconAssets.getStatusBadge(model.status),
            ContextCompat.getColor(context, messageStatusIconAssets.getStatusIcon(model.status)),
            df.formatDate(model.date),
            ContextCompat.getColor(context, R.color.color_primary),
            !isOutgoing,
            model.filename,
            progressTask.isInProgress,
            progressTask.progress,
            !isAutoStart && progressTask.status == ProgressStatus.PENDING,
            isAutoStart,
            // while transferring: size estimated from the progress percentage, then the total size
            if (progressTask.status == ProgressStatus.DOWNLOADING || progressTask.status == ProgressStatus.UPLOADING)
                String.format("%s / %s",
                    FileSizeTranslator.formatSize(
                        model.progress.toLong() * progressTask.progress / 100L
                    ),
                    FileSizeTranslator.formatSize(model.progress.toLong()))
            else
                FileSizeTranslator.formatSize(model.progress.toLong()),
            model.progress.toLong(),
            false,
            model.originalText ?: "",
            model.fileKey,
            forwardedText = getForwardedText()
        )
    }

    private suspend fun getForwardedText(): String? {
        // With no userForwarding this returns null, so the view model gets no forwarded text. The
        // text adapter returns an empty string in the same case.
        val payload = model.userForwarding ?: return null
        val name = imContactListDataSource.findContact(payload)?.name ?: ""

        // An unknown contact still produces the label, followed by ": " and an empty name.
        return context.getString(R.string.community_post_forwarded)+": "+ name
    }
}
