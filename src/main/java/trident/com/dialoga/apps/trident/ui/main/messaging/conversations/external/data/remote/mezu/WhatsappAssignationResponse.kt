/*
 * Holds one decoded message: its type, a nested WhatsappAssignationText payload, a numeric tms,
 * the sender, a message id and a group id, all required with no defaults.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
public data class WhatsappAssignationResponse(
    public val type: String,
    public val text: WhatsappAssignationText,
    public val tms: Long,
    public val from: String,
    public val messageId: String,
    public val groupId: String,
)
