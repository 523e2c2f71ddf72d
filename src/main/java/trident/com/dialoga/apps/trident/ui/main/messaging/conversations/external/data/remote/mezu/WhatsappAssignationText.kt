/*
 * Decoded nested payload of an assignation message. groupId may be absent or null and defaults to
 * null, and imReconnection defaults to false. translation and the four strings are required.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
public data class WhatsappAssignationText(
    public val subtype: String,
    public val bot: String,
    public val tel: String,
    public val convId: String,
    public val groupId: String? = null,
    public val translation: Boolean,
    public val imReconnection: Boolean = false,
)
