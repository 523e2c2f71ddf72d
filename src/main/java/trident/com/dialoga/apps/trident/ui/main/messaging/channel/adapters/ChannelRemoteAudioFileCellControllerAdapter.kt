/*
 * Builds a MessageRemoteAudioFileViewModel for a channel audio file message from the message
 * fields, the transfer progress and the shared audio player's playback state. getHash rebuilds
 * that view model on every call and puts the message id in front of its hash. Because the view
 * model includes player position and progress values, the result can differ between calls while
 * those values change.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.media.AudioPlayer
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteAudioFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask

/**
 * isSelected only chooses the download button image, and audioPlayer supplies the isPlaying,
 * currentPosition and duration values.
 */
class ChannelRemoteAudioFileCellControllerAdapter(
    private val model: ChannelMessageFile,
    private val df: DateToStringFormatter,
    private val isOutgoing: Boolean,
    private val context: Context,
    private val imContactListDataSource: IMContactListDataSource,
    private val progressTask: ProgressTask,
    private val isSelected: Boolean,
    private val audioPlayer: AudioPlayer
) {

    private suspend fun getForwardedText(): String? {
        // Without an attachment there is no forwarded label, and the view model receives null.
        val forwarded = model.attachment ?: return null
        val contact = imContactListDataSource.findContact(forwarded)
        // A missing contact still yields the label, ending in an empty name.
        return "${context.getString(R.string.forwarded)}: ${contact?.name ?: ""}"
    }

    /**
     * Message id followed by the hash of the current view model.
     */
    suspend fun getHash() = "${model.id}${getViewModel().hashCode()}"
    /**
     * Origin is fixed to an empty string and hidden. For the button image, a selected cell shows
     * ic_audio and any other cell shows placeholder_file.
     */
    suspend fun getViewModel():MessageRemoteAudioFileViewModel = MessageRemoteAudioFileViewModel(
                dateText = df.formatDate(model.date),
                backgroundColor = ContextCompat.getColor(context, R.color.FileMessageDate),
                clearBackground = !isOutgoing,
                fileKey = model.key,
                progress = progressTask.progress,
                isProgressVisible = progressTask.isInProgress,
                downloadButtonImage = if (isSelected) R.drawable.ic_audio else R.drawable.placeholder_file,
                origin = "",
                isOriginVisible = false,
                isPlaying = audioPlayer.isPlaying,
                position = audioPlayer.currentPosition,
                duration = audioPlayer.duration,
                forwardedText = getForwardedText()
            )

}
