/*
 * Turns a reply's JSON text into a SendCallByEmailResponse, and throws instead of returning null
 * when the text is the JSON literal null.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.remote.mezu

import com.squareup.moshi.Moshi

class MoshiSendEmailDecoder(private val moshi: Moshi) {
    @Throws(Exception::class)
    fun decode(json: String): SendCallByEmailResponse = (moshi.adapter(SendCallByEmailResponse::class.java)
        .fromJson(json)
        ?: throw Exception("SendCallByEmailResponse parsing error")
        )
}
