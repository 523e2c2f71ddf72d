/*
 * Builds the display model for a chat message that quotes a file message, merging this message's
 * status, text and date with file details parsed from the quoted message's JSON text. The JSON is
 * parsed once at construction, and getViewModel reads it on each call. That call resolves the
 * quoted sender's display name through the contact data source and picks colors by whether that
 * sender is the current user. getHash builds a fresh model each time, so it repeats the contact
 * lookup.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import org.json.JSONObject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileSizeTranslator
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalResponseToFileViewModel

class MessageLocalResponseToFileCellControllerAdapter (
    private val model: ImMessage,
    private val df: DateToStringFormatter,
    private val isIncoming : Boolean,
    private val messageStatusIconAssets: MessageStatusIconAssets,
    private val context: Context,
    private val userId : String,
    private val imContactListDataSource: IMContactListDataSource
) {

    private val fileJson: JSONObject

    init {
        // Construction throws if responseTo is null or its text is not valid JSON.
        fileJson = JSONObject(model.responseTo!!.text)
    }

    private suspend fun getMemberName(): String {
        val ownerId = model.responseTo!!.ownerId ?: return ""
        // Only the part before the first dot is compared, so "42.tablet" becomes "42"; an id
        // without a dot is used whole.
        val senderId = ownerId.split(".")[0]
        if(senderId == userId) return "You"
        else {
            val contact = imContactListDataSource.findContact(senderId)
            // An unknown contact or a null name yields an empty string.
            return contact?.name ?: ""
        }

    }

    suspend fun getViewModel(): MessageLocalResponseToFileViewModel {

        val statusIcon = messageStatusIconAssets.getStatusBadge(model.status)
        val statusIconTint = ContextCompat.getColor(context , messageStatusIconAssets.getStatusIcon(model.status))
        val messageText = model.text
        val messageDate = df.formatDate(model.date)
        val ownerNameTextColor = ContextCompat.getColor(context , R.color.im_accent_light)
        // True means outgoing, which the model uses for bubble alignment.
        val messageBackgroundAlignment = !isIncoming
        val ownerName = getMemberName()
        // A null ownerId makes the comparison false, so both colors fall back to im_accent.
        val replyLineColor = if(model.responseTo!!.ownerId?.split(".")?.get(0) == userId) context.resources.getColor(R.color.TridentBlue3) else context.resources.getColor(R.color.im_accent)
        val memberNameTextColor = if(model.responseTo!!.ownerId?.split(".")?.get(0) == userId) context.resources.getColor(R.color.TridentBlue3) else context.resources.getColor(R.color.im_accent)

        val fileName = fileJson.optString("fileName","")
        // A missing size is formatted as 0.
        val fileSize = FileSizeTranslator.formatSize(fileJson.optLong("fileSize" , 0))

        val fileType: String? = fileJson.optString("fileType")

        // First match wins: image key, then video thumbnail, then video thumbnail URL
        var fileThumb: String? = null
        var fileKey: String? = fileJson.optString("fileKey")
        // For example, "video/mp4" with an empty fileThumbnail but a set thumbnailUrl uses the
        // URL, while "application/pdf" leaves fileThumb null.
        if (fileType!!.length > 0 && fileType.startsWith("image/") && fileKey!!.length > 0) {
            fileThumb = fileKey
        } else {
            fileKey = fileJson.optString("fileThumbnail")
            if (fileType.length > 0 && fileType.startsWith("video/") && fileKey!!.length > 0) {
                fileThumb = fileKey
            } else {
                var url = fileJson.optString("thumbnailUrl")
                if (fileType.length > 0 && fileType.startsWith("video/") && url!!.length > 0) {
                    fileThumb = url
                }
            }
        }

        return MessageLocalResponseToFileViewModel(
            0,
            statusIcon ,
            statusIconTint ,
            messageText ,
            messageDate ,
            ownerNameTextColor ,
            messageBackgroundAlignment,
            ownerName ,
            replyLineColor,
            memberNameTextColor ,
            fileName ,
            fileSize ,
            fileThumb
        )
    }

    /**
     * The key changes whenever any model field changes, such as status or resolved sender name.
     */
    suspend fun getHash(): Any? {
        val messageId = model.messageId
        return "$messageId${getViewModel().hashCode()}"
    }

}
