/*
 * Converts the outer event object, made of a success boolean and a nested data object, to and from
 * OnContactChangedEventData. Keys are matched by index, and each key seen clears a mask bit. The
 * nested object goes to the adapter Moshi resolves for OnContactChangedEventDataData, which in
 * turn hands off its contactData. Missing keys are filled by the synthetic default-arguments
 * constructor, which is looked up once and kept in constructorRef.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnContactChangedEventDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnContactChangedEventData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    private val dataAdapter: JsonAdapter<OnContactChangedEventDataData> =
        moshi.adapter(OnContactChangedEventDataData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<OnContactChangedEventData>? = null

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("OnContactChangedEventData").append(')') }

    override fun fromJson(reader: JsonReader): OnContactChangedEventData {
        var localConstructorRef = constructorRef
        // Starts as false only because the type is primitive. If success is absent, its bit stays
        // set and the constructor's default replaces this value.
        var sucess: Boolean = false
        var data: OnContactChangedEventDataData? = null
        // Each set bit marks a property that was not read; defaults fill those in.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { sucess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                    mask0 = mask0 and 0xfffffffe.toInt() }

                // A JSON null for data throws instead of falling back to the default instance.
                1 -> { data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 0xfffffffd.toInt() }

                -1 -> { reader.skipName()
                    reader.skipValue() }
            }
        }
        reader.endObject()
        // Reading both keys leaves 0xfffffffc. An object with only success leaves 0xfffffffe, so
        // data becomes the default OnContactChangedEventDataData().
        if (mask0 == 0xfffffffc.toInt()) {
            return OnContactChangedEventData(sucess, data!!)
        } else {
            localConstructorRef = this.constructorRef
            val localConstructor: Constructor<OnContactChangedEventData> =
                localConstructorRef ?: OnContactChangedEventData::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, OnContactChangedEventDataData::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // data may be null here only when its bit is still set, and then the constructor
            // replaces it with the default.
            return localConstructor.newInstance(sucess, data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OnContactChangedEventData?) {
        // Null values are rejected; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success"); booleanAdapter.toJson(writer, value.success)
        writer.name("data"); dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
