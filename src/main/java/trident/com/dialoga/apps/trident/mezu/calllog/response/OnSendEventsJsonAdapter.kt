/*
 * Reads and writes OnSendEvents as a JSON object with "success" and "data" keys, and hands each
 * value to an adapter obtained from Moshi at construction. fromJson walks the object's keys and
 * records in a bit mask whether the defaulted success parameter was supplied. It then builds the
 * result through the ordinary constructor, or, when a default is still needed, through a cached
 * reflective constructor. toJson writes both keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnSendEventsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnSendEvents>() {
    /**
     * selectName returns the index of the matched key in this list, so the order here must match
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "success",
        )
    private val sendEventsDataAdapter: JsonAdapter<SendEventsData> =
        moshi.adapter(
            SendEventsData::class.java,
            emptySet(),
            "data",
        )

    /**
     * Cached after the first lookup; a race between threads only repeats the lookup and stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OnSendEvents>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OnSendEvents)"

    override fun fromJson(reader: JsonReader): OnSendEvents {
        var success: Boolean = false
        var data: SendEventsData? = null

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
                    success =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "success",
                            "success",
                            reader,
                        )
                    mask = mask and 1.inv()
                }
                1 -> data = sendEventsDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -2 means only bit 0 was cleared, so success was present and no default is needed; data
        // has no bit because a missing data is simply passed as null.
        if (mask == -2) {
            return OnSendEvents(
                success = success,
                data = data,
            )
        }
        // Reached when success was absent and the mask stayed -1: the Kotlin synthetic constructor
        // takes the mask plus a marker argument and fills in the default for every set bit.
        val constructor =
            constructorRef ?: OnSendEvents::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                SendEventsData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        return constructor.newInstance(
            success,
            data,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OnSendEvents?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(
            writer,
            value.success,
        )
        writer.name("data")
        sendEventsDataAdapter.toJson(
            writer,
            value.data,
        )
        writer.endObject()
    }
}
