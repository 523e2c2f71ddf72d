/*
 * Turns a raw JSON reply string into MezuSearchInTridentExternalConvResponse.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.data.remote.mezu

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class MoshiSearchExternalConvDecoder(private val moshi: Moshi) {

  fun decode(json: String): MezuSearchInTridentExternalConvResponse {
    // A top-level JSON null makes fromJson return null, which becomes this generic exception.
    return moshi.adapter(MezuSearchInTridentExternalConvResponse::class.java).fromJson(json)
        ?: throw Exception("Failed parsing external conv search")
  }
}
