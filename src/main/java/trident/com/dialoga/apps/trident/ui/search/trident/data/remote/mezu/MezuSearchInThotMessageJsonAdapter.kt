/*
 * Reads and writes MezuSearchInThotMessage JSON by hand, in the shape Moshi code generation
 * produces. fromJson walks the object's keys once and matches each against options to pick a
 * field. It passes each value to a shared String, Long or nullable String adapter, and builds the
 * message only after checking that all six required fields were seen. toJson writes the seven
 * fields back in a fixed order through the same adapters.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MezuSearchInThotMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<MezuSearchInThotMessage>() {
    /**
     * selectName returns the position of a key in this list, so this order must match the when
     * branches in fromJson: owner is 0 and messageId is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("owner", "tms", "text", "from",
        "type", "msgType", "messageId")

    /**
     * This one String adapter decodes owner, text, from, type and messageId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "owner"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(), "tms"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "msgType"
    )

    override fun fromJson(reader: JsonReader): MezuSearchInThotMessage? {
        reader.beginObject()
        var owner: String? = null
        var tms: Long? = null
        var text: String? = null
        var from: String? = null
        var type: String? = null
        var msgType: String? = null
        var messageId: String? = null
        // Keys may arrive in any order, and a repeated key is read again, so its later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key gives -1, so its name and value are skipped and extra fields
                    // in the reply are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    owner = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field throws here and names the field.
                    if (owner == null) {
                        throw Util.unexpectedNull("owner", "owner", reader)
                    }
                }
                1 -> {
                    tms = longAdapter.fromJson(reader)
                    if (tms == null) {
                        throw Util.unexpectedNull("tms", "tms", reader)
                    }
                }
                2 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                3 -> {
                    from = stringAdapter.fromJson(reader)
                    if (from == null) {
                        throw Util.unexpectedNull("from", "from", reader)
                    }
                }
                4 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                5 -> {
                    // msgType is the only field that may be null or absent, so it has no check
                    // here or after the loop.
                    msgType = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    messageId = stringAdapter.fromJson(reader)
                    if (messageId == null) {
                        throw Util.unexpectedNull("messageId", "messageId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is still null after the loop and raises a
        // missing-property error. For example, an object with only owner and tms fails at text.
        if (owner == null) {
            throw Util.missingProperty("owner", "owner", reader)
        }
        if (tms == null) {
            throw Util.missingProperty("tms", "tms", reader)
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        if (from == null) {
            throw Util.missingProperty("from", "from", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (messageId == null) {
            throw Util.missingProperty("messageId", "messageId", reader)
        }
        return MezuSearchInThotMessage(
            owner = owner,
            tms = tms,
            text = text,
            from = from,
            type = type,
            msgType = msgType,
            messageId = messageId
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MezuSearchInThotMessage?) {
        // A null value cannot be written directly; as the message says, callers who need nulls
        // wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("owner")
        this.stringAdapter.toJson(writer, value_.owner)
        writer.name("tms")
        this.longAdapter.toJson(writer, value_.tms)
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.name("from")
        this.stringAdapter.toJson(writer, value_.from)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("msgType")
        this.nullableStringAdapter.toJson(writer, value_.msgType)
        writer.name("messageId")
        this.stringAdapter.toJson(writer, value_.messageId)
        writer.endObject()
    }

    public override fun toString(): String {
        // Capacity 45 is the exact length of the result: 21 for the prefix, 23 for the class name
        // and 1 for the closing parenthesis.
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(").append("MezuSearchInThotMessage").append(')')
        return sb.toString()
    }
}
