/*
 * Builds the MessageRemoteAudioFileViewModel for one remote audio message cell from the file
 * message, the date formatter, the progress task, the audio player and the contact list. Playback
 * state (playing, position, duration) and download progress are read at call time, so each view
 * model is a snapshot. getHash rebuilds that snapshot, forwarded-contact lookup included.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.media.AudioPlayer
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteAudioFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask

class MessageRemoteAudioFileCellControllerAdapter(
    private val model: ImMessageFile,
    private val df: DateToStringFormatter,
    private val isIncoming: Boolean,
    private val context: Context,
    private val progressTask: ProgressTask,
    private val isActive: Boolean,
    private val audioPlayer : AudioPlayer,
    private val imContactListDataSource: IMContactListDataSource
) {
    /**
     * Null when there is no userForwarding. An unknown contact still gets the forwarded label, just with
     * an empty name.
     */
    private suspend fun getForwardedText(): String? {
        return model.userForwarding?.let { payload ->
            val contactName = imContactListDataSource.findContact(payload)?.name ?: ""
            "${context.getString(R.string.forwarded)}: $contactName"
        }
    }
    /**
     * The key is messageId followed directly by the view model's hashCode, so id "a7" and hashCode
     * -3 give "a7-3".
     */
    suspend fun getHash() = model.messageId.let { messageId -> "$messageId${getViewModel().hashCode()}" }

    /**
     * Arguments are positional except forwardedText. The source key prefers a non-empty cachePath
     * and falls back to fileKey, so a cachePath of "" or null yields fileKey. The text argument is
     * always "" and the flag after it is always false. isActive chooses the save icon over the
     * download icon.
     */
    suspend fun getViewModel() =MessageRemoteAudioFileViewModel(
        df.formatDate(model.date),
        ContextCompat.getColor(context, R.color.Alizarin),
        !isIncoming,
        model.cachePath?.takeIf { it.isNotEmpty() }?: model.fileKey,
        progressTask.progress,
        progressTask.isInProgress,
        if (isActive) R.drawable.ic_save_giphy_24 else R.drawable.ic_download_giphy_24,
        "",
        false,
        audioPlayer.isPlaying,
        audioPlayer.currentPosition,
        audioPlayer.duration,
        forwardedText = getForwardedText()
    )
}
