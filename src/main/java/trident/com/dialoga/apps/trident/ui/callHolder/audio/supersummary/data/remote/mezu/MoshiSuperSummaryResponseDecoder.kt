/*
 * Decodes a reply JSON string into SuperSummaryTranscriptionResponse with Moshi. A null parse
 * result becomes an exception, and malformed JSON makes Moshi throw.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.data.remote.mezu

import com.squareup.moshi.Moshi

class MoshiSuperSummaryResponseDecoder(
    private val moshi: Moshi
) {

    @Throws(Exception::class)
    fun decode(json: String): SuperSummaryTranscriptionResponse {
        return moshi.adapter(SuperSummaryTranscriptionResponse::class.java)
            .fromJson(json) ?: throw Exception("SS response parsing exception")
    }

}
