/*
 * Value passed to ThotMessagesAPI.sendMessage, with user ids, text, time zone data, tms, language
 * and messageId.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.entities

data class RemoteThotMessage(
    val userId: String,
    val duid: String,
    val text: String,
    val timeZone: String,
    val timeZoneOffset: Int,
    val tms: Long,
    val lang: String,
    val messageId: String
)
