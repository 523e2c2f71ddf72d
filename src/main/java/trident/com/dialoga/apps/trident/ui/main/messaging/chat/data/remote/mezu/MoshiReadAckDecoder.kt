package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu

import com.squareup.moshi.Moshi
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.data.remote.mezu.ThotReadAckResponse

/**
 * A class that uses the Moshi library to decode JSON strings into [ReadAckResponse] objects.
 *
 * @param moshi The [Moshi] instance used for decoding JSON strings.
 */
class MoshiReadAckDecoder(private val moshi: Moshi) {

    /**
     * Decodes a [json] string into a [ReadAckResponse] object.
     *
     * @param json The JSON string to decode.
     * @return The decoded [ReadAckResponse] object.
     * @throws Exception If parsing fails.
     */
    fun decodeReadAck(json: String): ReadAckResponse {
        // A Moshi instance caches its adapters, so looking one up on every call still reuses it.
        val adapter = moshi.adapter(ReadAckResponse::class.java)
        // fromJson returns null only for a JSON null literal. Malformed JSON, or a missing
        // non-null field, makes Moshi throw its own exception, so callers must catch Exception
        // broadly.
        return adapter.fromJson(json) ?: throw Exception("ReadAck parsing exception")

    }

    /**
     * Decodes a [json] string into a [ThotReadAckResponse] object.
     *
     * @param json The JSON string to decode.
     * @return The decoded [ThotReadAckResponse] object.
     * @throws Exception If parsing fails.
     */
    fun decodeThotReadAck(json: String): ThotReadAckResponse {
        val adapter = moshi.adapter(ThotReadAckResponse::class.java)
        return adapter.fromJson(json) ?: throw Exception("ThotReadAck parsing exception")
    }
}
