/*
 * Builds the display state for a remote video file message and a string key from it. getViewModel
 * combines the date, the file key and the cached thumbnail path with the download progress read
 * from the shared ProgressTask at call time. It picks one of two download icons by useAltIcon and
 * awaits getForwardedText, which may query the contact data source. getHash calls getViewModel
 * again, so it reads the current progress and repeats any contact lookup.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.content.Context

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteVideoFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask

class MessageRemoteVideoFileCellControllerAdapter(private val model: ImMessageFile,
                                                  private val df: DateToStringFormatter,
                                                  private val incoming: Boolean,
                                                  private val context: Context,
                                                  private val progressTask: ProgressTask,
                                                  private val useAltIcon: Boolean,
                                                  private val imContactListDataSource: IMContactListDataSource) {

    suspend fun getViewModel(): MessageRemoteVideoFileViewModel {
        // A null or empty cachePath both become a null thumbnailKey. Text and origin are always
        // empty here.
        return MessageRemoteVideoFileViewModel(
            dateText = df.formatDate(model.date),
            backgroundColor =  ContextCompat.getColor(context, R.color.message_date),
            isOriginVisible = !incoming,
            fileKey = model.fileKey,
            thumbnailKey = if(model.cachePath.isNullOrEmpty()) null else model.cachePath,
            progress = progressTask.progress,
            isProgressVisible = progressTask.isInProgress,
            downloadButtonImage = if(useAltIcon) R.drawable.arrow_down_v4 else R.drawable.arrow_down_solid,
            origin = "",
            clearBackground = false,
            text = "",
            forwardedText = getForwardedText()
        )

    }

    suspend fun getHash(): String {
        // Appends the message id to the hashCode of a newly built view model.
        return getViewModel().hashCode().toString() + model.messageId
    }

    /**
     * A null userForwarding means no forwarded label. Otherwise userForwarding is looked up as a contact id.
     * An unknown contact still gives the label, followed by ": " and an empty name.
     */
    private suspend fun getForwardedText(): String? {
        // Read once into a local so the null check smart-casts it for findContact.
        val payload = model.userForwarding
        return if (payload == null) null
        else {
            val name = imContactListDataSource.findContact(payload)?.name ?: ""
            context.getString(R.string.im_message_forwarded_descriptor) + ": " + name
        }

    }
}
