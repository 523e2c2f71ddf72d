/*
 * Holds one search reply: a required success flag, an optional error message and an optional list
 * of result items.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.data.remote.mezu

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
class MezuSearchInTridentExternalConvResponse(
  val error: String?,
  val data: List<MezuSearchInTridentExternalConvItem>?,
  val success: Boolean
)
