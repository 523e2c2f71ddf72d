/*
 * Converts JSON objects to ImNotificationDetailsMessage and back with Moshi's streaming reader and
 * writer. fromJson reads the object once and stores each known key through a per-type adapter. For
 * each of the six defaulted fields it reads, it clears one bit of a mask. If all six were seen, it
 * calls the constructor directly. Otherwise it calls a cached reflective constructor that takes
 * the mask and gives the unseen fields their declared defaults. toJson writes all seven fields in
 * a fixed order.
 */
package trident.com.dialoga.apps.trident.mezu.im.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ImNotificationDetailsMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImNotificationDetailsMessage>() {
    /**
     * selectName returns the position of the key in this list, so the order must match the 0 to 6
     * branches in fromJson. Reordering a name would put its value into the wrong field without any
     * error.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("from", "to", "text", "tms", "client", "operator", "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "from"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "tms"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "client"
    )

    private val messageAdapter: JsonAdapter<ImNotificationDetailMessage> = moshi.adapter(
        ImNotificationDetailMessage::class.java,
        emptySet(), "message"
    )

    /**
     * Synthetic constructor with default values, looked up when the first incomplete object
     * arrives and reused after that. It is volatile so other threads see the stored value; if two
     * threads race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<ImNotificationDetailsMessage>? = null

    override fun fromJson(reader: JsonReader): ImNotificationDetailsMessage {
        var from: String? = null
        var to: String? = null
        var text: String? = null
        var tms: Long? = 0L
        var client: Boolean? = false
        var operatorBoolean: Boolean? = false
        // Starts with every bit set. Bits 0 to 5 stand for from, to, text, tms, client and
        // operator, and each is cleared when its key is read.
        var mask = -1
        var detailMessage: ImNotificationDetailMessage? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys that are not in options are skipped along with their values, so extra
                    // fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for any field throws unexpectedNull; it does not fall back to
                    // the default. A repeated key overwrites the earlier value, and its bit stays
                    // cleared.
                    from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "from",
                        "from", reader
                    )
                    mask = mask and 1.inv()
                }

                1 -> {
                    to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "to", "to",
                        reader
                    )
                    mask = mask and 2.inv()
                }

                2 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "text", reader
                    )
                    mask = mask and 4.inv()
                }

                3 -> {
                    tms = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tms", "tms", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    client = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("client", "client", reader)

                    mask = mask and 16.inv()
                }

                5 -> {
                    operatorBoolean = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "operator_",
                        "operator", reader
                    )
                    mask = mask and 32.inv()
                }

                // message has no default and clears no bit. Whether it is missing is checked only
                // after the whole object has been read.
                6 -> detailMessage = messageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)

            }
        }
        reader.endObject()

        // Clearing all six bits leaves 0xFFFFFFC0, which is -1 with its low six bits off. In that
        // case every defaulted field was read as non-null, so the casts below cannot fail.
        return if (mask == 0xFFFFFFC0.toInt()) {
            // finalized alanlar eksiksiz ise
            // Primitive olmayan alanları kontrol et.
            val message = detailMessage ?: throw Util.missingProperty("message", "message", reader)
            @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
            ImNotificationDetailsMessage(
                from = from as String,
                to = to as String,
                text = text as String,
                tms = tms!!,
                client = client!!,
                operator = operatorBoolean!!,
                message = message
            )

        } else {
            // Varsayılan Kurucu marker ile birlikte alanları boş bırakabilir
            val localConstructor = constructorRef ?: ImNotificationDetailsMessage::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                ImNotificationDetailMessage::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }


            val detailmessage = detailMessage ?: throw Util.missingProperty("message", "message", reader)

            // Example: a payload with only from and message leaves mask equal to -1 and 1.inv().
            // Bit 0 is clear and bits 1 to 5 are set, so to, text, tms, client and operator get
            // "", "", 0, false and false. The trailing null fills the marker slot.
            localConstructor.newInstance(
                from,
                to,
                text,
                tms,
                client,
                operatorBoolean,
                detailmessage,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ImNotificationDetailsMessage?) {
        if (value == null) {
            // Null values are rejected here; a caller that needs to write null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written, defaults included, so reading and then writing an object adds
        // keys that the input did not have.
        writer.beginObject()
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("to")
        stringAdapter.toJson(writer, value.to)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("tms")
        longAdapter.toJson(writer, value.tms)
        writer.name("client")
        booleanAdapter.toJson(writer, value.client)
        writer.name("operator")
        booleanAdapter.toJson(writer, value.operator)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(50) { append("GeneratedJsonAdapter(ImNotificationDetailsMessage)") }
}
