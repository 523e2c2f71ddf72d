/*
 * A group of search hits: a type string and its list of calls, neither of them null.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class MezuSearchInTridentAllDataItem(
    val type: String,
    val data: List<MezuSearchInTridentAllCallData>
)
