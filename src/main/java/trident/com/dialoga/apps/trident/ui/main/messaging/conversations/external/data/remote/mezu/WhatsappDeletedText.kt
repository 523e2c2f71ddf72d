/*
 * Wraps the one non-null convId nested in WhatsappDeletedResponse's text field.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsappDeletedText(
    val convId: String
)
