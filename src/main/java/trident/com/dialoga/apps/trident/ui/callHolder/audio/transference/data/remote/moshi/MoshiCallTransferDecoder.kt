/*
 * Turns raw reply text into the two transfer response types, using adapters obtained from the
 * injected Moshi.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.moshi

import com.squareup.moshi.Moshi

class MoshiCallTransferDecoder(private val moshi: Moshi) {

    /**
     * Malformed JSON throws from Moshi, while the literal null makes fromJson return null, which
     * becomes this generic Exception.
     */
    fun decodeActionResponse(json: String): CallTransferActionResponse {
        return moshi.adapter(CallTransferActionResponse::class.java)
            .fromJson(json) ?: throw Exception("Call transfer parsing exception")
    }

    fun decodeTransferResponse(json: String): CallTransferResponse {
        return moshi.adapter(CallTransferResponse::class.java)
            .fromJson(json) ?: throw Exception("Call transfer parsing exception")
    }
}
