/*
 * Converts MezuAskAlertReply to and from JSON by reading and writing its three string properties
 * directly. fromJson stores each recognised key in a nullable local, skips unknown keys, and
 * builds the object only once the closing brace is read. It throws if any value is null or
 * missing. toJson writes the fields back in a fixed order. Both directions share the options table
 * and one String adapter.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for MezuAskAlertReply data class
 */
class MezuAskAlertReplyJsonAdapter(moshi: Moshi) : JsonAdapter<MezuAskAlertReply>() {
    /**
     * Positions in this list are the indices selectName returns: 0 is reply, 1 is text and 2 is
     * timestamp, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "reply",
        "text",
        "timestamp"
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "reply")

    override fun fromJson(reader: JsonReader): MezuAskAlertReply? {
        reader.beginObject()
        var reply: String? = null
        var text: String? = null
        var timestamp: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of leaving the field unset, so null
                // and absent values give different errors.
                0 -> reply = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reply", "reply", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                2 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                -1 -> {
                    // Unknown keys, such as an extra "id", are dropped together with their values
                    // so that parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key checks run only after the whole object is consumed, so
        // {"reply":"a","text":"b"} fails here, naming timestamp.
        return MezuAskAlertReply(
            reply = reply ?: throw Util.missingProperty("reply", "reply", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MezuAskAlertReply?) {
        if (value_ == null) {
            // Writing null is rejected outright unless the caller wraps this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reply")
        stringAdapter.toJson(writer, value_.reply)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MezuAskAlertReply)"
}
