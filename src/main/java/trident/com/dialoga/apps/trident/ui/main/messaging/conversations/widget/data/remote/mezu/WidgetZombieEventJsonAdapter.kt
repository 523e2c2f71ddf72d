/*
 * Converts WidgetZombieEvent to and from JSON by handling the single "text" member itself and
 * leaving the inner object to the WidgetZombieEventText adapter that Moshi supplies.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for trident protocol zombie messages.
 *
 * Expected protocol payload:
 *
 * {
 *   "text": {
 *      "srvTms": 123456789,
 *      "chatId": "chat-id"
 *   }
 * }
 */
@Suppress("ClassName")
class WidgetZombieEventJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetZombieEvent>() {

    /**
     * selectName returns 0 for "text" and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("text")

    /**
     * Looked up once at construction and reused for every read and write.
     */
    private val textAdapter: JsonAdapter<WidgetZombieEventText> =
        moshi.adapter(
            WidgetZombieEventText::class.java,
            emptySet(),
            "text"
        )

    override fun fromJson(reader: JsonReader): WidgetZombieEvent? {

        reader.beginObject()

        // If "text" appears twice, the later value overwrites the earlier one.
        var text: WidgetZombieEventText? = null

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                // An explicit "text": null raises unexpectedNull instead of being stored.
                0 -> text = textAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)

                else -> {
                    // selectName leaves an unmatched name unconsumed, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, {"other":1} skips "other", leaves text null, and then fails with
        // missingProperty.
        return WidgetZombieEvent(
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WidgetZombieEvent?
    ) {

        // Nulls are rejected; callers needing nullable output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("text")
        textAdapter.toJson(writer, value.text)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WidgetZombieEvent)"
    }
}
