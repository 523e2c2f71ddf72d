/*
 * Moshi adapter that turns a JSON object with string userId and action fields and an object data
 * field into OnContactDeleteResponse, and back. fromJson matches each key by its position in
 * options and clears one bit of mask per field it reads. If all three fields arrived it calls the
 * normal constructor; otherwise it calls the defaults constructor, found once by reflection and
 * cached in constructorRef. toJson writes the same three fields in a fixed order.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import java.lang.reflect.Constructor

public class OnContactDeleteResponseJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<OnContactDeleteResponse>() {
    /**
     * The index of each name here is the value selectName returns, so this order must match the
     * when branches 0, 1 and 2 below.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
            com.squareup.moshi.JsonReader.Options.of("userId", "action", "data")

    /**
     * One String adapter serves both userId and action; the "userId" argument only labels the
     * field.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
            moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "userId")

    private val dataAdapter: com.squareup.moshi.JsonAdapter<OnContactDeleteEventData> =
            moshi.adapter(OnContactDeleteEventData::class.java, kotlin.collections.emptySet(), "data")

    @kotlin.jvm.Volatile()
    private
    /**
     * Volatile makes a constructor found on one thread visible to others; if two threads race,
     * each just repeats the lookup.
     */
    var constructorRef: Constructor<OnContactDeleteResponse>? = null

    override
    fun fromJson(reader: com.squareup.moshi.JsonReader): OnContactDeleteResponse {
        var data_: String? = null
        var action: String? = null
        var data: OnContactDeleteEventData? = null
        // Starts with every bit set; bits 0, 1 and 2 are cleared when userId, action and data are
        // read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra server fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // userId_
                    data_ = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("userId",
                            "userId", reader)
                    // -1 and 0xfffffffe clears bit 0, marking userId as present; an explicit JSON
                    // null has already thrown above.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // action
                    action = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("action",
                            "action", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // data_
                    data = dataAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("data_",
                            "data", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // All three present gives -1 with bits 0–2 cleared, which is 0xfffffff8. Without action,
        // bit 1 stays set (0xfffffffa), so the defaults path runs.
        return if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            OnContactDeleteResponse(
                userId = data_!!,
                action = action!!,
                data = data!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<OnContactDeleteResponse> = this.constructorRef ?:
                OnContactDeleteResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    OnContactDeleteEventData::class.java, kotlin.Int::class.javaPrimitiveType,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).
                    also { this.constructorRef = it }
            // mask tells Kotlin's synthetic constructor which parameters to take from their
            // declared defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                data_,
                action,
                data,
                mask,
                null
            )
        }
    }

    override
    fun toJson(writer: com.squareup.moshi.JsonWriter, value_: OnContactDeleteResponse?) {
        // A null value is rejected here; nullSafe() is the way to write nullable values.
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override
    fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(").append("OnContactDeleteResponse").append(')') }
    }
}
