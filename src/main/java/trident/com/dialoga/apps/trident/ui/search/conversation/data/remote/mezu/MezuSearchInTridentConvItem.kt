/*
 * One search hit as sent over the socket. The generated adapter requires all six fields.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MezuSearchInTridentConvItem(
    val text: String,
    val tms: Long,
    val from: String,
    val to: String,
    val messageId: String,
    val srvTms: Long,
)
