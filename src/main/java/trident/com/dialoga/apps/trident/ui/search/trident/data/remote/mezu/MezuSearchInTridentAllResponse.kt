/*
 * The decoded search reply: a success flag, an optional error text, and the result groups, which
 * must be present.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class MezuSearchInTridentAllResponse(
    val success: Boolean,
    val error: String?,
    val data: List<MezuSearchInTridentAllDataItem>
)
