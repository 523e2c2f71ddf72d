/*
 * Holds four required String properties, mapped to JSON keys of the same names.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsappAlreadyAcceptedText(val subtype: String, val bot: String, val tel: String, val convId: String)
