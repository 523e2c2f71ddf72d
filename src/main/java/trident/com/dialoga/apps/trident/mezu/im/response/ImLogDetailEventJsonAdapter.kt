/*
 * Converts between JSON objects and ImLogDetailEvent using Moshi's streaming reader and writer.
 * fromJson matches each key against options by index and decodes its value with an adapter shared
 * per type. It records in the bit mask mask0 which keys appeared. If all five appeared it calls
 * the normal constructor; otherwise it calls Kotlin's defaults constructor, found by reflection
 * and cached in constructorRef, so absent keys take the data class defaults. toJson writes all
 * five fields back in a fixed order.
 */
package trident.com.dialoga.apps.trident.mezu.im.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImLogDetailEventJsonAdapter  (
    moshi: Moshi,
) : JsonAdapter<ImLogDetailEvent>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 4
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "attended",
        "attendedBy", "historyId", "messages")

    /**
     * One adapter decodes and encodes both success and attended.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "success")

    /**
     * Shared by attendedBy and historyId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "attendedBy")

    /**
     * Built for a MutableList parameterized type; the read-only List property maps to the same
     * Java List type, so the adapter fits it.
     */
    private val listOfImNotificationDetailsMessageAdapter:
            JsonAdapter<List<ImNotificationDetailsMessage>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            ImNotificationDetailsMessage::class.java), kotlin.collections.emptySet(),
            "messages")

    @Volatile
    private var constructorRef: Constructor<ImLogDetailEvent>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ImLogDetailEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): ImLogDetailEvent {
        var success: Boolean? = false
        var attended: Boolean? = false
        var attendedBy: String? = null
        var historyId: String? = null
        var messages: List<ImNotificationDetailsMessage>? = null
        // Every bit starts at 1, and each key read clears its own bit, success at bit 0 through
        // messages at bit 4. A bit still set at the end means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here throws instead of falling back to the default; only a
                    // missing key gets the default.
                    success =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                            "success", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    attended =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attended",
                            "attended", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    attendedBy =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attendedBy",
                            "attendedBy", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    historyId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("historyId",
                            "historyId", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    // Non-null value.
                    messages =
                        listOfImNotificationDetailsMessageAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull(
                            "messages", "messages", reader
                        )
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, reached only when every key appeared at
        // least once. A repeated key overwrites the earlier value and leaves the mask unchanged.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<ImLogDetailEvent> =
                this.constructorRef ?:
                ImLogDetailEvent::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace, and the trailing
            // null fills the marker slot. Example: JSON holding only historyId leaves mask0 at
            // 0xfffffff7. Bits 0, 1, 2 and 4 stay set, so success, attended, attendedBy and
            // messages take their declared defaults, and the placeholder values passed for them
            // are ignored.
            return localConstructor.newInstance(
                success,
                attended,
                attendedBy,
                historyId,
                messages,
                mask0,
                null
            )
        }
        // Reached only when all five keys were read, so each local holds a decoded non-null value.
        @Suppress("UNCHECKED_CAST")
        return ImLogDetailEvent(
            success as Boolean,
            attended as Boolean,
            attendedBy as String,
            historyId as String,
            messages as List<ImNotificationDetailsMessage>
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImLogDetailEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, defaults included, in options order, so the output always
        // carries all five keys.
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("attended")
        booleanAdapter.toJson(writer, value_.attended)
        writer.name("attendedBy")
        stringAdapter.toJson(writer, value_.attendedBy)
        writer.name("historyId")
        stringAdapter.toJson(writer, value_.historyId)
        writer.name("messages")
        listOfImNotificationDetailsMessageAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }
}
