/*
 * Carries one message addressed to a channel by channelId; responseTo and userForwarding may be
 * null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api

import trident.com.dialoga.apps.trident.pojos.ImResponseTo

data class ChannelMessageRequest(
	val channelId: String,
	val userId: String,
	val duid: String,
	val text: String,
	val tms: Long,
	val responseTo: ImResponseTo?,
	val userForwarding: String?
)
