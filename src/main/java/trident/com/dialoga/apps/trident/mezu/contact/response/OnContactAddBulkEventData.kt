/*
 * Holds the list of contacts affected by a bulk add, read from the "affected" key and empty when
 * that key is absent.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class OnContactAddBulkEventData(
    @Json(name = "affected")
    val affected: List<OnContactAddBulkEventContact> = emptyList(),
)
