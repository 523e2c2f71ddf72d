/*
 * Audio message to member to, carrying a time zone name and an Int offset.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api

data class MemberAudioMessageRequest(
	val userId: String,
	val duid: String,
	val text: String,
	val timeZoneOffset: Int,
	val timeZone: String,
	val tms: Long,
	val to: String,
	val messageId: String
)
