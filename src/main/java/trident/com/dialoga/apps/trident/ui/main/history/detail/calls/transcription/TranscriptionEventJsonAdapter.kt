/*
 * Moshi adapter that converts TranscriptionEvent to and from JSON, passing the "streams" array to
 * a list adapter for TranscriptionEventStream. When reading, every key other than "streams" is
 * skipped.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class TranscriptionEventJsonAdapter(moshi: Moshi) : JsonAdapter<TranscriptionEvent>() {
    /**
     * selectName returns 0 for "streams" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("streams")

    private val streamsAdapter: JsonAdapter<List<TranscriptionEventStream>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            TranscriptionEventStream::class.java), emptySet(), "streams")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TranscriptionEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): TranscriptionEvent {
        // Stays null if the object has no "streams" key.
        var streams: List<TranscriptionEventStream>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "streams" appears more than once, the last value wins.
                0 -> streams = streamsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader is left after this object for the caller.
        reader.endObject()
        return TranscriptionEvent(
                streams = streams
        )
    }

    override fun toJson(writer: JsonWriter, value: TranscriptionEvent?) {
        if (value == null) {
            // A null event is rejected here. Callers that need nulls must wrap the adapter in
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("streams")
        streamsAdapter.toJson(writer, value.streams)
        writer.endObject()
    }
}
