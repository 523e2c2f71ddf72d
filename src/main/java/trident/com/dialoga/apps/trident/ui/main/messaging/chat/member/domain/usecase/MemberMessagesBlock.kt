/*
 * Groups one batch of a member's messages with the Long next and previous values returned with it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import trident.com.dialoga.apps.trident.pojos.ImMessage

data class MemberMessagesBlock(
    val next : Long,
    val previous : Long,
    val data : ArrayList<ImMessage>,
    val memberId: String)
