/*
 * Parses a search reply string with Moshi's adapter for MezuSearchInTridentConvResponse, looked up
 * again on every call.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.mezu

import com.squareup.moshi.Moshi

class MoshiSearchConvDecoder(
    private val moshi: Moshi,
) {
    fun decode(json: String): MezuSearchInTridentConvResponse? = moshi.adapter(
        MezuSearchInTridentConvResponse::class.java
    ).fromJson(json)
}
