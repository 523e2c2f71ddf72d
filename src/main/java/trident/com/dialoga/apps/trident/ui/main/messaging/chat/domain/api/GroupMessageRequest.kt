/*
 * Same fields as ChannelMessageRequest, but addressed to a group by groupId; reply and forwarding
 * may be null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api

import trident.com.dialoga.apps.trident.pojos.ImResponseTo

data class GroupMessageRequest(
	val groupId: String,
	val userId: String,
	val duid: String,
	val text: String,
	val tms: Long,
	val responseTo: ImResponseTo?,
	val userForwarding: String?
)
