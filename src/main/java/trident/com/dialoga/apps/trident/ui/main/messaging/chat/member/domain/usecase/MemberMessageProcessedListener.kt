/*
 * A callback that reports whether a message was processed for a given member id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

interface MemberMessageProcessedListener {

    fun onMessageProcessed(memberId: String, processed: Boolean)
}
