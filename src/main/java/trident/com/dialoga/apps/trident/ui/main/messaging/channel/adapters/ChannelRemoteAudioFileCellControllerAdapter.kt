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
 * Builds the cell view model for a remote audio file in a channel. Playback state comes from the
 * audio player at call time.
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

    /**
     * Null without an attachment. An unknown contact leaves the name after the label empty.
     */
    private suspend fun getForwardedText(): String? {
        val forwarded = model.getAttachment() ?: return null
        val contact = imContactListDataSource.findContact(forwarded)
        return "${context.getString(R.string.forwarded)}: ${contact?.getName() ?: ""}"
    }

    /**
     * Message id followed by the hash of the current view model.
     */
    suspend fun getHash() = "${model.getId()}${getViewModel().hashCode()}"
    /**
     * Playing state, position and duration come from the player, so the view model and getHash
     * change while audio plays. Selection swaps the placeholder for the audio icon.
     */
    suspend fun getViewModel():MessageRemoteAudioFileViewModel = MessageRemoteAudioFileViewModel(
                date = df.formatDate(model.getDate()),
                dateTextColor = ContextCompat.getColor(context, R.color.FileMessageDate),
                showSender = !isOutgoing,
                fileName = model.getFileKey(),
            progress = progressTask.getProgress(),
            showProgressBar = progressTask.isInProgress(),
                placeholderImage = if (isSelected) R.drawable.ic_audio else R.drawable.placeholder_file,
                forwardedMessage = "",
                false,
                isPlaying = audioPlayer.isPlaying(),
                currentPosition = audioPlayer.getCurrentPosition(),
                duration = audioPlayer.getDuration(),
                forwardedMessageText = getForwardedText()
            )

}
