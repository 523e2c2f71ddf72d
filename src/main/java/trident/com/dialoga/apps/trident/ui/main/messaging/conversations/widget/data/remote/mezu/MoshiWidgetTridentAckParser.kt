/*
 * Reads a JSON string into TridentAckResponse through a Moshi adapter. A null result is turned
 * into an Exception carrying the input.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import com.squareup.moshi.Moshi
import javax.inject.Inject

class MoshiWidgetTridentAckParser @Inject constructor(
    private val moshi: Moshi
) {

    /**
     * Moshi itself throws on malformed input, and only a JSON null reaches the elvis throw.
     */
    fun parseAck(json: String): TridentAckResponse = moshi
        .adapter(TridentAckResponse::class.java)
        .fromJson(json) ?: throw Exception("Error parsing trident ack $json")
}
