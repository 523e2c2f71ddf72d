/*
 * Fields for marking messageId with an Int messageStatus for a recipient.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api

data class MarkAsReadRequest(
	val userId: String,
	val duid: String,
	val messageStatus: Int,
	val messageId: String,
	val recipient: String
)
