/*
 * Converts a contact-data JSON object with the keys userId, name, number and isStarred to and from
 * OnContactChangedEventContactData. fromJson reads the object once into locals and clears one mask
 * bit for each key it sees. If every key arrived, it calls the primary constructor; otherwise
 * Kotlin's synthetic default-arguments constructor, found by reflection and cached in
 * constructorRef, fills in the missing properties. toJson always writes all four keys, in a fixed
 * order.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnContactChangedEventContactDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnContactChangedEventContactData>() {
    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * in fromJson: userId is 0 and isStarred is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "name", "number",
        "isStarred")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isStarred")

    /**
     * Looked up on the first payload that omits a key; volatile so other threads see the
     * constructor once it is cached.
     */
    @Volatile
    private var constructorRef: Constructor<OnContactChangedEventContactData>? = null

    /**
     * The capacity 54 is the exact length: 21 for the prefix, 32 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("OnContactChangedEventContactData").append(')') }

    override fun fromJson(reader: JsonReader): OnContactChangedEventContactData {
        var localConstructorRef = constructorRef
        var userId: String? = null
        var name: String? = null
        var number: String? = null
        var isStarred: Boolean = false
        // Each set bit marks a property that was not read; defaults fill those in.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt() }

                1 -> { name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt() }

                2 -> { number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                    mask0 = mask0 and 0xfffffffb.toInt() }

                3 -> { isStarred = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStarred", "isStarred", reader)
                    mask0 = mask0 and 0xfffffff7.toInt() }

                -1 -> { reader.skipName()
                    // Skipping the name first and then the value drops an unknown key together
                    // with whatever it holds.
                    reader.skipValue() }
            }
        }
        reader.endObject()
        // Example: a payload with only userId and isStarred clears bits 0 and 3, leaving
        // 0xfffffff6, so the reflective path runs and name and number take their declared
        // defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            return OnContactChangedEventContactData(userId!!, name!!, number!!, isStarred)
        } else {
            localConstructorRef = this.constructorRef
            val localConstructor: Constructor<OnContactChangedEventContactData> =
                localConstructorRef ?: OnContactChangedEventContactData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot. Locals still null or
            // false are ignored, because their set mask bits make the constructor use the
            // defaults.
            return localConstructor.newInstance(userId, name, number, isStarred, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OnContactChangedEventContactData?) {
        if (value == null) {
            // A null value is rejected; callers that must write JSON null wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId"); stringAdapter.toJson(writer, value.userId)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("number"); stringAdapter.toJson(writer, value.number)
        writer.name("isStarred"); booleanAdapter.toJson(writer, value.isStarred)
        writer.endObject()
    }
}
