/*
 * Turns one ImMessageFile, together with the current audio player and progress-task state, into a
 * MessageLocalAudioFileViewModel. getViewModel reads the status icon assets, the date formatter,
 * the player's playing flag, position and duration, and the task's progress. It also resolves the
 * forwarded label through a suspending contact lookup. getHash joins messageId with the hash code
 * of a freshly built view model. The key therefore changes whenever any of that live state
 * changes. Both calls suspend because of the contact query.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.media.AudioPlayer
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalAudioFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask

/**
 * pauseIconEnabled alone chooses between the pause and play drawables, apart from
 * audioPlayer.isPlaying, so the caller must keep the two consistent.
 */
class MessageLocalAudioFileCellControllerAdapter(
    private val file: ImMessageFile,
    private val dateFormatter: DateToStringFormatter,
    private val outgoing: Boolean,
    private val statusIconAssets: MessageStatusIconAssets,
    private val context: Context,
    private val pauseIconEnabled: Boolean,
    private val audioPlayer: AudioPlayer,
    private val progressTask: ProgressTask,
    private val contactDataSource: IMContactListDataSource,
) {
    /**
     * The view model is rebuilt on every call, including the contact lookup for forwarded files.
     * For example, a new player position gives a different hash for the same messageId.
     */
    suspend fun getHash(): String = "${file.messageId}${getViewModel().hashCode()}"

    /**
     * Null when the file has no userForwarding. If no contact matches, the label still appears with an
     * empty name after the colon.
     */
    private suspend fun getForwardedText(): String?  {
        val payload = file.userForwarding
        if (payload != null) {
            val contact = contactDataSource.findContact(payload)
            return "${context.getString(R.string.forwarded)}: ${contact?.name ?: ""}"
        }
        return null
    }

    /**
     * statusResourceId takes getStatusBadge as is, while getStatusIcon's result is resolved as a
     * colour resource. origin is always empty and hidden, and clearBackground is true for incoming
     * files.
     */
    suspend fun getViewModel(): MessageLocalAudioFileViewModel {
        // Status is hidden only when sender is exactly "remote". The file key is cachePath when it is
        // non-null and non-empty, otherwise fileKey.
        return MessageLocalAudioFileViewModel(
            statusVisibility = if (file.sender == "remote") View.GONE else View.VISIBLE,
            statusResourceId = statusIconAssets.getStatusBadge(file.status),
            statusColor = ContextCompat.getColor(
                context,
                statusIconAssets.getStatusIcon(file.status)
            ),
            dateText = dateFormatter.formatDate(file.date),
            backgroundColor = ContextCompat.getColor(context, R.color.highlight_background),
            clearBackground = !outgoing,
            fileKey = if (file.cachePath != null && file.cachePath!!.isNotEmpty()) file.cachePath!! else file.fileKey,
            progress = progressTask.progress,
            isProgressVisible = progressTask.isInProgress,
            downloadButtonImage = if (pauseIconEnabled) R.drawable.baseline_pause_24 else R.drawable.baseline_play_arrow_24,
            origin = "",
            isOriginVisible = false,
            isPlaying = audioPlayer.isPlaying,
            position = audioPlayer.currentPosition,
            duration = audioPlayer.duration,
            forwardedText = getForwardedText(),
        )
    }

}
