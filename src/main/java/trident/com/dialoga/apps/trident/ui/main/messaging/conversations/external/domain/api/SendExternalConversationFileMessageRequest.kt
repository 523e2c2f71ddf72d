/*
 * Fields for sending a file message to an external conversation; the file goes as a url with its
 * type, mime type and name, not as bytes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api

data class SendExternalConversationFileMessageRequest(
    val userId: String,
    val duid: String,
    val bot: String,
    val tel: String,
    val convId: String,
    val timeZoneOffset: Int,
    val timeZone: String,
    val tms: Long,
    val fileType: String,
    val url: String,
    val mimeType: String,
    val filename: String
)
