/*
 * Holds the three string fields of an alert reply, all of them required and non-null.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuAskAlertReply(
    val reply: String,
    val text: String,
    val timestamp: String,
)
