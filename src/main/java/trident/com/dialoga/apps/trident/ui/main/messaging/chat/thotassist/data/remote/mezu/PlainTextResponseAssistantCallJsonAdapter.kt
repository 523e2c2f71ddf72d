/*
 * Converts PlainTextResponseAssistantCall to and from JSON. fromJson walks the object's keys,
 * fills one local per field, and builds the data class only after endObject. toJson writes the
 * five keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps PlainTextResponseAssistantCall to and from JSON. All five fields are required and none
 * may be null.
 */
public class PlainTextResponseAssistantCallJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlainTextResponseAssistantCall>() {
    /**
     * Index order matters: selectName returns 0 for text through 4 for uid, and the when branches
     * below depend on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "tms", "from", "messageId",
        "uid")

    /**
     * One String adapter serves all four string fields. The "text" argument only names the
     * property for Moshi's messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "tms")

    public override fun fromJson(reader: JsonReader): PlainTextResponseAssistantCall {
        var _reader = reader
        // A local that is still null means its key has not been seen yet. The checks after
        // endObject turn that case into a missing-property error.
        var text: String? = null
        var tms: Long? = null
        var from: String? = null
        var messageId: String? = null
        var uid: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // A repeated key overwrites the earlier value. For example, two "uid" entries keep the
            // second one.
            when (_reader.selectName(options)) {
                // unknown name: skip it and its value
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    text = stringAdapter.fromJson(_reader)
                    // An explicit JSON null is rejected here with unexpectedNull. This is
                    // different from an absent key, which is reported as missingProperty.
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", _reader)
                    }
                }
                1 -> {
                    tms = longAdapter.fromJson(_reader)
                    if (tms == null) {
                        throw Util.unexpectedNull("tms", "tms", _reader)
                    }
                }
                2 -> {
                    from = stringAdapter.fromJson(_reader)
                    if (from == null) {
                        throw Util.unexpectedNull("from", "from", _reader)
                    }
                }
                3 -> {
                    messageId = stringAdapter.fromJson(_reader)
                    if (messageId == null) {
                        throw Util.unexpectedNull("messageId", "messageId", _reader)
                    }
                }
                4 -> {
                    uid = stringAdapter.fromJson(_reader)
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", _reader)
                    }
                }
            }
        }
        // endObject must come before the required-field checks, so the reader has consumed the
        // whole object.
        _reader.endObject()
        // Fields are checked in declaration order, so with text and uid both absent, the error
        // names text.
        return PlainTextResponseAssistantCall(
                text = text ?: throw Util.missingProperty("text", "text", _reader),
                tms = tms ?: throw Util.missingProperty("tms", "tms", _reader),
                from = from ?: throw Util.missingProperty("from", "from", _reader),
                messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", _reader),
                uid = uid ?: throw Util.missingProperty("uid", "uid", _reader)
        )
    }

    /**
     * Null is not written as JSON null. Callers that need that must wrap the adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: PlainTextResponseAssistantCall?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("tms")
        longAdapter.toJson(writer, value_.tms)
        writer.name("from")
        stringAdapter.toJson(writer, value_.from)
        writer.name("messageId")
        stringAdapter.toJson(writer, value_.messageId)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    /**
     * The 54 is only an initial capacity, slightly above the 52 characters appended.
     */
    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(PlainTextResponseAssistantCall)")
    }
}
