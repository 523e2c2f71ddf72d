/*
 * Groups the values for uploading one local file into a conversation: message and file identity,
 * MIME type, whatsappID, tel, bot, the local Uri, a date and a ConversationFileCallback, with
 * isOperator false unless given.
 */
package trident.com.dialoga.apps.trident.comms.sockets.uploads

import android.net.Uri
import java.util.Date

data class ExternalConversationUploadFileFullParamsRequest(
    val messageId: String,
    val fileName: String,
    val fileType: String,
    val mimeType: String,
    val whatsappID: String,
    val tel: String,
    val bot: String,
    val localFileURL: Uri,
    val date: Date,
    val isOperator: Boolean = false,
    val fileCallback: ConversationFileCallback

) {
    /**
     * Lists every constructor property in declaration order, printing the callback through its own
     * toString.
     */
    override fun toString(): String =
        "ExternalConversationUploadFileFullParamsRequest(" +
                "messageId=$messageId, " +
                "fileName=$fileName, " +
                "fileType=$fileType, " +
                "mimeType=$mimeType, " +
                "whatsappID=$whatsappID, " +
                "tel=$tel, " +
                "bot=$bot, " +
                "localFileURL=$localFileURL, " +
                "date=$date, " +
                "isOperator=$isOperator, " +
                "fileCallback=$fileCallback" +
                ")"
}
