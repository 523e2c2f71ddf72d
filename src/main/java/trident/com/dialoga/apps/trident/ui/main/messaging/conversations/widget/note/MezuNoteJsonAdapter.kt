/*
 * Reads and writes MezuNote as a JSON object through Moshi, handing each field's value to a String
 * or List<String> adapter. Reading matches each key against a fixed option list, skips unknown
 * keys, and builds the object only once both fields are present and non-null. Writing emits "id"
 * and then "notes".
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MezuNoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MezuNote>() {
    /**
     * selectName returns 0 for "id" and 1 for "notes", following this order, and -1 for any other
     * key.
     */
    private val options = JsonReader.Options.of("id", "notes")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val notesAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "notes",
    )

    override fun fromJson(reader: JsonReader): MezuNote {
        var id: String? = null
        var notes: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once. If a key appears twice, the later value
                // wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> notes = notesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes", "notes", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its variable null, which throws here after the whole
        // object has been read.
        return MezuNote(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            notes = notes ?: throw Util.missingProperty("notes", "notes", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: MezuNote?) {
        if (value == null) {
            // This adapter does not accept a null value. Callers that need null must use a
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("notes")
        notesAdapter.toJson(writer, value.notes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MezuNote)"
}
