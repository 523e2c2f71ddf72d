/*
 * Converts SendEventsData to and from a JSON object with "action" and "body" keys. Parsing uses
 * the same mask scheme as the other adapters here. Only action has a default, so its mask bit
 * decides whether the plain constructor or the cached synthetic one builds the result. The body is
 * parsed by the adapter Moshi resolves for SendEventsDataBody.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendEventsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendEventsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action", "body")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "action",
        )
    /**
     * Typed nullable, so a JSON null body passes through as null instead of throwing.
     */
    private val sendEventsDataBodyAdapter: JsonAdapter<SendEventsDataBody?> =
        moshi.adapter(
            SendEventsDataBody::class.java,
            emptySet(),
            "body",
        )

    @Volatile
    private var constructorRef: Constructor<SendEventsData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SendEventsData)"

    override fun fromJson(reader: JsonReader): SendEventsData {
        var action: String? = null
        var body: SendEventsDataBody? = null

        // Each cleared bit marks a defaulted constructor parameter that was read
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null action throws rather than using the empty-string default.
                    action =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "action",
                            "action",
                            reader,
                        )
                    mask = mask and 1.inv()
                }
                1 -> body = sendEventsDataBodyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -2 means action was read, so action!! is non-null; body needs no bit because its
        // parameter has no default and a missing body stays null.
        if (mask == -2) {
            return SendEventsData(
                action = action!!,
                body = body,
            )
        }
        // Runs when action was missing: mask -1 makes the synthetic constructor substitute the
        // empty string, while body is passed as read.
        val constructor =
            constructorRef ?: SendEventsData::class.java.getDeclaredConstructor(
                String::class.java,
                SendEventsDataBody::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        return constructor.newInstance(
            action,
            body,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SendEventsData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(
            writer,
            value.action,
        )
        writer.name("body")
        sendEventsDataBodyAdapter.toJson(
            writer,
            value.body,
        )
        writer.endObject()
    }
}
