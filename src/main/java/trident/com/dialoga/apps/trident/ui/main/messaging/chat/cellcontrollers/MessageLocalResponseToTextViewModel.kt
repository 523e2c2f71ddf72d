/*
 * Holds display data for one local text-reply row: the same fields as the file variant minus name,
 * size and key, with responseToText as the quoted text.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

data class MessageLocalResponseToTextViewModel(
        val statusVisibility: Int,
        val statusResourceId: Int,
        val statusColor: Int,
        val message: String,
        val dateText: String,
        val backgroundColor: Int,
        val clearBackground: Boolean,
        val memberName: String,
        val memberNameTextColor: Int,
        val memberReplyViewColor: Int,
        val responseToText: String
)
