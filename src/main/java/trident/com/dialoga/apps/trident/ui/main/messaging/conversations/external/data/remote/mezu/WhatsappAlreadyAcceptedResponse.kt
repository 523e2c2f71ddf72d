/*
 * Holds a response with a nested WhatsappTransferRejectedAckText under text, a Long tms and three
 * required Strings.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsappAlreadyAcceptedResponse(val type: String, val text: WhatsappTransferRejectedAckText, val tms: Long, val from: String, val messageId: String)
