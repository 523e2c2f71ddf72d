/*
 * Reads and writes WidgetZombieEventText as a JSON object holding a required numeric "srvTms" and
 * a required string "chatId", and skips any other keys. Reading fills nullable locals while
 * scanning the object's keys, then builds the value only if both keys were present.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

@Suppress("ClassName")
class WidgetZombieEventTextJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetZombieEventText>() {
    /**
     * The option order fixes the indexes: srvTms is 0 and chatId is 1, matching the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "srvTms",
        "chatId"
    )
    /**
     * This is the primitive long adapter, typed Long? so that its result can be null-checked.
     * Moshi's reader rejects a value such as 1.5 that cannot be represented exactly as a long.
     */
    private val srvTmsAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "srvTms"
    )
    private val chatIdAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "chatId"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): WidgetZombieEventText? {
        // A local that stays null means that key never appeared; a repeated key overwrites the
        // earlier value.
        var srvTms: Long? = null
        var chatId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null for a present key fails at once, which is separate from the
                // missing-key error raised after the loop.
                0 -> {
                    srvTms = srvTmsAdapter.fromJson(reader)
                    if (srvTms == null) {
                        throw Util.unexpectedNull("srvTms", "srvTms", reader)
                    }
                }

                1 -> {
                    chatId = chatIdAdapter.fromJson(reader)
                    if (chatId == null) {
                        throw Util.unexpectedNull("chatId", "chatId", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown name is not consumed by selectName, so both its name and its
                    // value are skipped to keep the reader in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"srvTms":5} reads srvTms as 5, but chatId stays null, so missingProperty
        // is thrown for "chatId".
        return WidgetZombieEventText(
            srvTms = srvTms ?: throw Util.missingProperty("srvTms", "srvTms", reader),
            chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: WidgetZombieEventText?) {
        // Nulls are rejected here; wrap the adapter with nullSafe() to write a nullable value.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output always uses the fixed order srvTms, then chatId, whatever the key order was when
        // the value was read.
        writer.name("srvTms")
        srvTmsAdapter.toJson(writer, value.srvTms)
        writer.name("chatId")
        chatIdAdapter.toJson(writer, value.chatId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WidgetZombieEventText)"
    }
}
