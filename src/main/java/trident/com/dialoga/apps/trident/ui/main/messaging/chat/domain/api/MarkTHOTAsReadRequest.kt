/*
 * Read mark holding only messageStatus and messageId, with no user fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api

data class MarkTHOTAsReadRequest(
	val messageStatus: Int,
	val messageId: String
)
