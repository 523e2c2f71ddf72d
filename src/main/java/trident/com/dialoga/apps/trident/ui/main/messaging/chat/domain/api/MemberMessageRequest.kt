/*
 * Immutable data class carrying one text message to a single recipient; the reply target and
 * forwarding user are the only nullable fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api

import trident.com.dialoga.apps.trident.pojos.ImResponseTo

data class MemberMessageRequest(
    val userId: String,
    val duid: String,
    val text: String,
    val timeZoneOffset: Int,
    val timeZone: String,
    val tms: Long,
    val to: String,
    val responseTo: ImResponseTo?,
    val messageId: String,
    val userForwarding: String?
)
