/*
 * Turns a search-all JSON string into its response, looking up the Moshi adapter on every call.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import com.squareup.moshi.Moshi

class MoshiSearchAllDecoder(
  private val moshi:Moshi
) {
  fun decode(json:String):MezuSearchInTridentAllResponse? {
    return moshi.adapter(MezuSearchInTridentAllResponse::class.java).fromJson(json)
  }
}
