/*
 * Moshi-decodable wrapper that reads the list of search hits from a JSON field named data.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchInTridentConvResponse(
    val data:ArrayList<MezuSearchInTridentConvItem>
)
