/*
 * Immutable data class holding seven fields; its generated equals, hashCode, copy and toString
 * cover all of them.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

data class GetExternalConversationDetailsRequest(
    val userId: String,
    val duid: String,
    val convId: String,
    val next: Long,
    val timeZoneOffset: Int,
    val timeZone: String,
    val tms: Long,
)
