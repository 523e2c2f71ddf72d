/*
 * Converts TridentAckResponseText to and from a JSON object with a string messageId and a long
 * srvTms. Each field is read through its own adapter, fetched once from Moshi. fromJson accepts
 * the keys in any order, stores them in nullable locals, skips unknown ones, and builds the value
 * after the object closes. toJson always writes messageId and then srvTms.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TridentAckResponseTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TridentAckResponseText>() {
    /**
     * selectName returns 0 for "messageId", 1 for "srvTms" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageId", "srvTms")

    private val messageIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "messageId")

    private val srvTmsAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "srvTms")

    override fun fromJson(reader: JsonReader): TridentAckResponseText {
        var messageId: String? = null
        var srvTms: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A messageId that is present but null fails here with unexpectedNull, which
                // differs from the missingProperty error raised later for an absent key.
                0 -> messageId = messageIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
                    "messageId", reader)
                1 -> srvTms = srvTmsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("srvTms",
                    "srvTms", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Given {"messageId":"m1"}, the loop ends with srvTms still null, so construction throws
        // missingProperty for srvTms.
        return TridentAckResponseText(
                messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
                srvTms = srvTms ?: throw Util.missingProperty("srvTms", "srvTms", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: TridentAckResponseText?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageId")
        messageIdAdapter.toJson(writer, value.messageId)
        writer.name("srvTms")
        srvTmsAdapter.toJson(writer, value.srvTms)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TridentAckResponseText)"
}
