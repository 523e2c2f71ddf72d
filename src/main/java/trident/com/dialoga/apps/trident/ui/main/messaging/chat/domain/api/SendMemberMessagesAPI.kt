/*
 * Contract for sending one-to-one messages, with separate entry points for text and audio.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api

interface SendMemberMessagesAPI {
    fun sendMemberMessage(request: MemberMessageRequest)
    fun sendMemberAudioMessage(request: MemberAudioMessageRequest)
}
