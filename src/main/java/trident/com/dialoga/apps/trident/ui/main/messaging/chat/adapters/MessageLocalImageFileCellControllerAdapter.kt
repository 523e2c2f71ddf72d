/*
 * Builds the display state for a cell showing an image message whose file sits in the app cache.
 * Message fields from ImMessageFile are combined with status assets, the formatted date, the
 * current ProgressTask state, a cache-file Uri and an optional forwarded-from label. Both public
 * methods suspend because that label needs a contact lookup.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.content.Context
import android.net.Uri
import android.view.View

import androidx.core.content.ContextCompat

import java.io.File

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalImageFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask

class MessageLocalImageFileCellControllerAdapter(
    private val model: ImMessageFile,
    private val df: DateToStringFormatter,
    private val hideTime: Boolean,
    private val messageStatusIconAssets: MessageStatusIconAssets,
    private val context: Context,
    private val progressTask: ProgressTask,
    private val imContactListDataSource: IMContactListDataSource
) {

    /**
     * Rebuilds the whole view model on every call, so progress values are read fresh each time.
     */
    suspend fun getViewModel(): MessageLocalImageFileViewModel {

        // Remote messages hide this element, local ones show it
        val direction = if(this.model.sender == "remote") View.GONE else View.VISIBLE

        val iconResId = messageStatusIconAssets.getStatusBadge(this.model.status)
        // The result of getStatusIcon is resolved as a color resource, not a drawable.
        val iconColorResId = messageStatusIconAssets.getStatusIcon(this.model.status)
        val csColor = ContextCompat.getColor(context, iconColorResId)
        val time = df.formatDate(this.model.date)
        val timeColor = ContextCompat.getColor(context, R.color.main_profile_date)

        return MessageLocalImageFileViewModel(
            direction,
            iconResId,
            csColor,
            time,
            timeColor,
            !hideTime,
            this.model.fileKey,
            progressTask.progress,
            progressTask.isInProgress,
            this.model.text,
            Uri.fromFile(File(context.cacheDir, this.model.fileKey).absoluteFile),
            getForwardedText(),
        )
    }

    /**
     * Appends messageId to the view model's hashCode, for example hashCode 123 and id "m7" give
     * "123m7"; each call repeats the contact lookup.
     */
    suspend fun getHash() : String? {
        val id = this.model.messageId
        return this.getViewModel().hashCode().toString() + id
    }

    private suspend fun getForwardedText(): String? {
        val contactId = this.model.userForwarding ?: return null

        val contact = this.imContactListDataSource.findContact(contactId)
        // An unknown contact yields an empty name, so the label still appears with nothing after
        // the colon.
        val chatName: String = contact?.name.orEmpty()

        return "${this.context.getString(R.string.forwarded_from)}: $chatName"
    }
}
