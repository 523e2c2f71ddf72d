/*
 * Builds the view model for a channel message whose audio file is stored locally. It combines the
 * message's status and date, the file's download progress and the current state of the audio
 * player. getHash pairs the message id with the hash of a freshly built view model, so each call
 * rebuilds the model, including the suspending contact lookup for the forwarded notice. Progress
 * and player values are read when the model is built, so each result is a snapshot.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.media.AudioPlayer
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalAudioFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask

/**
 * context resolves colors and strings; audioPlayer and progressTask are read again on every build.
 */
class ChannelLocalAudioFileCellControllerAdapter(
    private val model: ChannelMessageFile,
    private val df: DateToStringFormatter,
    private val outgoing: Boolean,
    private val messageStatusIconAssets: MessageStatusIconAssets,
    private val context: Context,
    private val highlighted: Boolean,
    private val audioPlayer: AudioPlayer,
    private val progressTask: ProgressTask,
    private val imContactListDataSource: IMContactListDataSource,
) {
    /**
     * Rebuilds the whole view model, which includes a contact lookup whenever the message has an
     * attachment.
     */
    suspend fun getHash(): String = "${model.id}${getViewModel().hashCode()}"

    //<editor-fold desc="View Model">
    suspend fun getViewModel(): MessageLocalAudioFileViewModel {
        // The status icon shows only while the status is below SERVER_RECEIVED, and incoming
        // messages (outgoing false) get a clear background.
        return MessageLocalAudioFileViewModel(
            //<editor-fold desc="Visuals">
            statusVisibility = if (model.status < MessageStatus.SERVER_RECEIVED) View.VISIBLE else View.GONE,
            statusResourceId = messageStatusIconAssets.getStatusBadge(model.status),
            statusColor = ContextCompat.getColor(context, messageStatusIconAssets.getStatusIcon(model.status)),
            dateText = df.formatDate(model.date),
            backgroundColor = ContextCompat.getColor(context, R.color.cWhite),
            //</editor-fold>
            //<editor-fold desc="Alignment">
            clearBackground = !outgoing,
            //</editor-fold>
            //<editor-fold desc="File">
            fileKey = model.run {
                // An empty localPath counts as absent and falls back to the key.
                localPath?.let { if (it.isNotEmpty()) it else null } ?: key
            },
            progress = progressTask.progress,
            isProgressVisible = progressTask.isInProgress,
            downloadButtonImage = when (highlighted) {
                // Highlighted messages get the red download icon.
                true -> R.drawable.baseline_file_download_red_24
                else -> R.drawable.baseline_file_download_24
            },
            origin = "",
            isOriginVisible = false,
            //</editor-fold>
            //<editor-fold desc="Player">
            isPlaying = audioPlayer.isPlaying,
            position = audioPlayer.currentPosition,
            duration = audioPlayer.duration,
            forwardedText = getForwardedText()
            //</editor-fold>
        )
    }

    /**
     * Returns null when there is no attachment. Otherwise it returns the forwarded notice label,
     * then ": ", then the name of the contact found for the attachment, or an empty name when no
     * contact matches.
     */
    private suspend fun getForwardedText(): String? = model.attachment?.let { attachment ->
        val forwardedMessageForwarder = imContactListDataSource.findContact(attachment)?.name ?: ""
        context.getString(R.string.label_forwarded_message_notice) + ": " + forwardedMessageForwarder
    }
    //</editor-fold>
}
