/*
 * Decoded search reply. success is required, while error and data may be null or absent.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MezuSearchInTridentConvResponse(
    val error: String?,
    val data: List<MezuSearchInTridentConvItem>?,
    val success: Boolean,
)
