/*
 * Converts between JSON objects and ImNotificationDetailMessage with Moshi's streaming reader and
 * writer. fromJson matches keys by index against options and decodes strings and doubles through
 * two shared adapters. It clears one bit of mask0 per key seen. When all nine keys appear it
 * builds the object directly; otherwise the reflective defaults constructor, cached in
 * constructorRef, fills the absent ones from the data class defaults. toJson always writes all
 * nine keys in options order, and a null value throws.
 */
package trident.com.dialoga.apps.trident.mezu.im.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImNotificationDetailMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImNotificationDetailMessage>() {
    /**
     * Index order here drives the when branches below; "mime_type" keeps its snake-case spelling
     * both as the JSON key and as the property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "body", "text",
        "payload", "url", "mime_type", "filename", "latitude", "longitude")

    /**
     * One string adapter serves all seven string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "type")

    /**
     * Shared by latitude and longitude.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        kotlin.collections.emptySet(), "latitude")

    /**
     * Filled on the first partial object and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<ImNotificationDetailMessage>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ImNotificationDetailMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): ImNotificationDetailMessage {
        var type: String? = null
        var body: String? = null
        var text: String? = null
        var payload: String? = null
        var url: String? = null
        // The local mimeType carries the value for the mime_type property.
        var mimeType: String? = null
        var filename: String? = null
        // The 0.0 starting values are only placeholders. When a coordinate key is absent, its mask
        // bit stays set and the constructor uses the declared default instead.
        var latitude: Double? = 0.0
        var longitude: Double? = 0.0
        // Bits 0 to 8 track the nine keys in options order, from type at 0x1 up to longitude at
        // 0x100.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips unknown keys along with their values, so unexpected fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws rather than yielding the empty-string default;
                    // every branch below behaves the same way.
                    type = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    body = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("body", "body", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    text = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("text", "text", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    payload = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("payload", "payload", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    url = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    mimeType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("mime_type", "mime_type", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    filename = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("filename", "filename", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    latitude = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("latitude", "latitude", reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    longitude = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("longitude", "longitude", reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with the low nine bits cleared, so only an object containing all nine
        // keys takes the direct path. Example: an object with only type and body gives 0xfffffffc
        // and lands in the reflective branch.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ImNotificationDetailMessage> = this.constructorRef ?:
            ImNotificationDetailMessage::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Boxed latitude and longitude unbox into the primitive slots. With mask 0xfffffffc
            // the last seven properties are replaced by their defaults, giving empty strings and
            // 0.0.
            return localConstructor.newInstance(
                type,
                body,
                text,
                payload,
                url,
                mimeType,
                filename,
                latitude,
                longitude,
                mask0,
                null
            )
        }
        // Only reached when every key was present, so all locals hold decoded non-null values.
        @Suppress("UNCHECKED_CAST")
        return ImNotificationDetailMessage(
            type as String,
            body as String,
            text as String,
            payload as String,
            url as String,
            mimeType as String,
            filename as String,
            latitude as Double,
            longitude as Double
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImNotificationDetailMessage?) {
        // Null input throws here; callers holding a possibly null value must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written in options order, so a default-valued field still appears, as
        // "" or 0.0.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("payload")
        stringAdapter.toJson(writer, value_.payload)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("mime_type")
        stringAdapter.toJson(writer, value_.mime_type)
        writer.name("filename")
        stringAdapter.toJson(writer, value_.filename)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
