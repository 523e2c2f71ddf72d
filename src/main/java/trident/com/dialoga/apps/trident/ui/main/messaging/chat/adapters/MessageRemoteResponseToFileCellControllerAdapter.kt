/*
 * Builds the display model for a message that replies to a file message. The replied-to message's
 * text is a JSON object holding the file's metadata. It is parsed once in the constructor and read
 * in getViewModel for the name, formatted size and thumbnail. The sender label and the reply
 * colours both depend on whether the part of the replied-to ownerId before the first dot equals
 * userId. getHash builds a new view model each time and mixes in the message id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import org.json.JSONObject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileSizeTranslator
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteResponseToFileViewModel

class MessageRemoteResponseToFileCellControllerAdapter {
    private val message: ImMessage
    private val dateFormatter: DateToStringFormatter
    private val isOutgoing: Boolean
    private val context: Context
    private val userId: String
    private val contactDataSource: IMContactListDataSource
    private val fileInfo: JSONObject

    constructor(
        model: ImMessage,
        df: DateToStringFormatter,
        isOutgoing: Boolean,
        context: Context,
        userId: String,
        imContactListDataSource: IMContactListDataSource,
    ) {
        this.message = model
        this.dateFormatter = df
        this.isOutgoing = isOutgoing
        this.context = context
        this.userId = userId
        this.contactDataSource = imContactListDataSource

        // The constructor requires responseTo to be non-null, and its text must be valid JSON;
        // otherwise construction throws. Because of this, the later `!!` uses on responseTo depend
        // on this check having passed.
        this.fileInfo = JSONObject(model.responseTo!!.text)

    }

    private suspend fun getMemberName(): String {
        if (message.responseTo == null) return ""
        if (message.responseTo!!.ownerId == null) return ""
        // Only the part before the first dot is compared, so "u42.phone" becomes "u42". An ownerId
        // with no dot is used whole.
        val from = message.responseTo!!.ownerId!!.split(".")[0]
        // The current user is labelled before any lookup, so no contact query is made for it.
        if (from == userId) return "You"

        val contact = contactDataSource.findContact(from)
        return contact?.name ?: ""
    }

    suspend fun getViewModel(): MessageRemoteResponseToFileViewModel {
        return MessageRemoteResponseToFileViewModel(
            message.text,
            dateFormatter.formatDate(message.date),
            ContextCompat.getColor(context, R.color.black60alpha),
            !isOutgoing,
            getMemberName(),
            if (message.responseTo!!.ownerId?.split(".")?.get(0) == userId) context.resources.getColor(R.color.white)
            else context.resources.getColor(R.color.black90), //replyTextTextColor: Int
            if (message.responseTo!!.ownerId?.split(".")?.get(0) == userId) context.resources.getColor(R.color.white)
            else context.resources.getColor(R.color.black90), //replyBackgroundColor: Int
            fileInfo.optString("fileName", ""), //fileName: String
            FileSizeTranslator.formatSize(fileInfo.optLong("fileSize", 0)), //fileMeta: String
            "",
            false,
            // thumbnail: the file key for images, a thumbnail for videos, otherwise none
            run {
                // optString without a default yields an empty string for missing keys, which is
                // why each check tests the length rather than null.
                val fileType = fileInfo.optString("fileType")
                val fileKey = fileInfo.optString("fileKey")
                if (fileType.length > 0 && (fileType!!.startsWith("image/") && fileKey.length > 0)) {
                    return@run fileKey
                }
                val fileThumbnail = fileInfo.optString("fileThumbnail")
                // Videos prefer fileThumbnail and fall back to thumbnailUrl. For example,
                // "video/mp4" with an empty fileThumbnail and a thumbnailUrl of "t.jpg" returns
                // "t.jpg".
                if (fileType.length > 0 && (fileType!!.startsWith("video/") && fileThumbnail.length > 0)) {
                    return@run fileThumbnail
                }
                val thumbnailUrl = fileInfo.optString("thumbnailUrl")
                if (fileType.length > 0 && (fileType!!.startsWith("video/") && thumbnailUrl.length > 0)) {
                    return@run thumbnailUrl
                }

                // Any other type, such as "application/pdf", gets no thumbnail. So does an image
                // without a fileKey.
                null
            }
        )
    }

    suspend fun getHash(): Int {
        return "${getViewModel().hashCode()}-${message.messageId}".hashCode()
    }
}
