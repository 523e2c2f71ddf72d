/*
 * Fields for sending a text message to an external conversation, matching the file request except
 * for the text and an operator flag that callers may omit.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api

data class SendExternalConversationMessageRequest(
    val userId: String,
    val duid: String,
    val bot: String,
    val tel: String,
    val convId: String,
    val timeZoneOffset: Int,
    val timeZone: String,
    val tms: Long,
    // Messages sent from here are never operator messages
    val operator: Boolean = false,
    val text: String
)
