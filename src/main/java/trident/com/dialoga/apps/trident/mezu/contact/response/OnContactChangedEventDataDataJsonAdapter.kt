/*
 * Converts the object holding contactId, oldContactId and a nested contactData to and from
 * OnContactChangedEventDataData. The two strings share one adapter, and the nested object goes to
 * the adapter Moshi resolves for OnContactChangedEventContactData. Each key that is seen clears a
 * mask bit. A complete object goes straight to the primary constructor, while a partial one goes
 * through the cached synthetic default-arguments constructor, so missing properties take their
 * declared defaults. toJson writes all three keys every time.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnContactChangedEventDataDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnContactChangedEventDataData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contactId", "oldContactId",
        "contactData")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "contactId")

    /**
     * Resolved through the Moshi instance, so the nested object is read and written by whatever
     * adapter is registered or generated for that type.
     */
    private val contactDataAdapter: JsonAdapter<OnContactChangedEventContactData> =
        moshi.adapter(OnContactChangedEventContactData::class.java, emptySet(), "contactData")

    @Volatile
    private var constructorRef: Constructor<OnContactChangedEventDataData>? = null

    /**
     * 51 = 21 for the prefix + 29 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("OnContactChangedEventDataData").append(')') }

    override fun fromJson(reader: JsonReader): OnContactChangedEventDataData {
        var localConstructorRef = constructorRef
        var contactId: String? = null
        var oldContactId: String? = null
        var contactData: OnContactChangedEventContactData? = null
        // Each set bit marks a property that was not read; defaults fill those in.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { contactId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactId", "contactId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt() }

                1 -> { oldContactId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldContactId", "oldContactId", reader)
                    mask0 = mask0 and 0xfffffffd.toInt() }

                // The nested adapter consumes the whole inner object, so the loop resumes at the
                // next outer key.
                2 -> { contactData = contactDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactData", "contactData", reader)
                    mask0 = mask0 and 0xfffffffb.toInt() }

                -1 -> { reader.skipName()
                    reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xfffffff8 is the mask with bits 0 to 2 cleared, meaning all three keys were read. A
        // payload missing only oldContactId leaves 0xfffffffa and takes the reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            return OnContactChangedEventDataData(contactId!!, oldContactId!!,
                    contactData!!)
        } else {
            localConstructorRef = this.constructorRef
            // The parameter types must match the synthetic constructor exactly: the three
            // properties, the Int mask, then the marker. Any mismatch makes getDeclaredConstructor
            // throw NoSuchMethodException.
            val localConstructor: Constructor<OnContactChangedEventDataData> =
                localConstructorRef ?: OnContactChangedEventDataData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    OnContactChangedEventContactData::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(contactId, oldContactId, contactData,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OnContactChangedEventDataData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contactId"); stringAdapter.toJson(writer, value.contactId)
        writer.name("oldContactId"); stringAdapter.toJson(writer, value.oldContactId)
        writer.name("contactData"); contactDataAdapter.toJson(writer, value.contactData)
        writer.endObject()
    }
}
