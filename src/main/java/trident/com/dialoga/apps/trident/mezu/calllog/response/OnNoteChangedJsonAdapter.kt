/*
 * Reads and writes OnNoteChanged as a JSON object with one key, data, whose value is handled by
 * the OnNoteChangedData adapter obtained from Moshi. fromJson skips unknown keys and records in a
 * mask whether data appeared. If it did, the plain constructor is used; otherwise the Kotlin
 * defaults constructor fills data with an empty OnNoteChangedData.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnNoteChangedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnNoteChanged>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<OnNoteChangedData> =
        moshi.adapter(OnNoteChangedData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<OnNoteChanged>? = null

    override fun fromJson(reader: JsonReader): OnNoteChanged {
        var data: OnNoteChangedData? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for data throws rather than taking the default.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    // Sets the mask outright instead of clearing a bit, since data is the only
                    // field; a repeated data key just overwrites the earlier value.
                    mask = 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask == 0xfffffffe.toInt()) {
            OnNoteChanged(data = data!!)
        } else {
            // Reached when data never appeared, for example with {} or {"other":1}: the mask stays
            // -1, so bit 0 tells the defaults constructor to use OnNoteChangedData().
            val localConstructor: Constructor<OnNoteChanged> =
                this.constructorRef ?: OnNoteChanged::class.java.getDeclaredConstructor(
                    OnNoteChangedData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: OnNoteChanged?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OnNoteChanged)"
}
