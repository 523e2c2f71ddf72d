/*
 * Reads and writes OnNoteChangedData as a JSON object with string keys uid and note. fromJson
 * skips unknown keys and clears one mask bit per field it reads. If both fields were read, it
 * calls the plain constructor. Otherwise it builds the instance through the Kotlin defaults
 * constructor, so missing fields take their declared empty defaults.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnNoteChangedDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnNoteChangedData>() {
    /**
     * The key order fixes the indexes that selectName returns: 0 for uid and 1 for note.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "note")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * Caches the defaults-constructor lookup; a race between threads at worst repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OnNoteChangedData>? = null

    override fun fromJson(reader: JsonReader): OnNoteChangedData {
        var uid: String? = null
        var note: String? = null
        // Starts as all ones; bit 0 is cleared once uid is read and bit 1 once note is read, for
        // example only uid present gives -1 and ~1 = 0xfffffffe.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note", "note", reader)
                    mask = mask and 0x2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits are cleared, so both values were read and the non-null
        // assertions hold.
        return if (mask == 0xfffffffc.toInt()) {
            OnNoteChangedData(
                uid = uid!!,
                note = note!!,
            )
        } else {
            val localConstructor: Constructor<OnNoteChangedData> =
                this.constructorRef ?: OnNoteChangedData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                uid,
                note,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: OnNoteChangedData?,
    ) {
        if (value == null) {
            // toJson always writes both keys; null input must go through nullSafe instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OnNoteChangedData)"
}
