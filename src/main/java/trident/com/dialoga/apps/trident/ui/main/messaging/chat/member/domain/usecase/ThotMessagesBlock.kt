/*
 * Pairs a Long next value with a mutable list of messages.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import trident.com.dialoga.apps.trident.pojos.ImMessage

data class ThotMessagesBlock(val next: Long, val data: ArrayList<ImMessage>)
