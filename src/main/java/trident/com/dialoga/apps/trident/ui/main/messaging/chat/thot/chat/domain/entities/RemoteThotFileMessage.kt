/*
 * Carries the same fields as RemoteThotMessage, except that prompt replaces text and a file string
 * is added.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.entities

data class RemoteThotFileMessage(
    val userId: String,
    val duid: String,
    val prompt: String,
    val timeZone: String,
    val timeZoneOffset: Int,
    val tms: Long,
    val lang: String,
    val messageId: String,
    val file: String
)
