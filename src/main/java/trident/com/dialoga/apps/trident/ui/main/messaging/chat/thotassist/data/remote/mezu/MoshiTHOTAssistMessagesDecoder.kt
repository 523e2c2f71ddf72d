/*
 * Turns a JSON string into MezuTHOTAssistMessagesResponse with Moshi, and throws a plain Exception
 * when the adapter returns null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import com.squareup.moshi.Moshi

class MoshiTHOTAssistMessagesDecoder(private val moshi: Moshi) {

    fun decode(json: String) : MezuTHOTAssistMessagesResponse {
        return moshi.adapter(MezuTHOTAssistMessagesResponse::class.java).fromJson(json) ?: throw Exception("Thot assist messages decoding error")
    }
}
