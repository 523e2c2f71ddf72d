/*
 * One call in a search result: a required id and a historyId that may be null.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class MezuSearchInTridentAllCallData(
    val id: String,
    val historyId: String?
)
