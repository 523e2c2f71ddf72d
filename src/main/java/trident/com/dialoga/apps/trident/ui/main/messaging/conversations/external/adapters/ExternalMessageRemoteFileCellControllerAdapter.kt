/*
 * Maps one ExternalConversationMessage with a file attachment, plus its ProgressTask state and a
 * selected flag, to an ExternalMessageRemoteFileViewModel. It matches the local file adapter
 * except that the message body is not passed on, so the view model gets no text field.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.adapters

import android.content.Context

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalMessageRemoteFileViewModel

class ExternalMessageRemoteFileCellControllerAdapter(
    private val model: ExternalConversationMessage,
    private val df: DateToStringFormatter,
    private val outgoing: Boolean,
    private val context: Context,
    private val progressTask: ProgressTask,
    private val selected: Boolean
) {
    /**
     * The key is the view model's hashCode followed by model.id with no separator. Each read
     * rebuilds the view model, so the current progress and selected flag go into it.
     */
    val cacheKey: String
        get() {
            return "${createViewModel().hashCode()}${model.id}"
        }

    fun createViewModel(): ExternalMessageRemoteFileViewModel {
        val date = df.formatDate(model.date)
        // SentMessageNameColor is the background for both outgoing and incoming cells; only
        // clearBackground changes with outgoing.
        val nameColor = ContextCompat.getColor(context, R.color.SentMessageNameColor)

        // Download and open never show together. selected=true gives open only; selected=false
        // offers download only while status is PENDING. A null filename or url becomes "".
        return ExternalMessageRemoteFileViewModel(
            dateText = date,
            backgroundColor = nameColor,
            clearBackground = outgoing.not(),
            filename = model.filename ?: "",
            isProgressVisible = progressTask.isInProgress,
            progress = progressTask.progress,
            isDownloadVisible = !selected && progressTask.status == ProgressStatus.PENDING,
            isOpenVisible = selected,
            fileKey = model.url ?: ""
        )
    }
}
