/*
 * Converts one contact entry of a bulk-add event between JSON and OnContactAddBulkEventContact,
 * mapping the JSON keys "id" and "data" to contactId and contactData. Reading fills local
 * variables key by key and records in a bit mask which keys appeared. That mask then picks either
 * the plain constructor or a reflective one that lets missing parameters take their defaults.
 * Writing emits both keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class OnContactAddBulkEventContactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnContactAddBulkEventContact>() {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches below (0 for
     * "id", 1 for "data") depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

    private val contactIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "contactId")

    private val contactDataAdapter: JsonAdapter<OnContactAddBulkEventContactData> =
        moshi.adapter(OnContactAddBulkEventContactData::class.java, emptySet(), "contactData")

    @Volatile
    private var cachedConstructor: Constructor<OnContactAddBulkEventContact>? = null

    override fun fromJson(reader: JsonReader): OnContactAddBulkEventContact {
        var contactId: String? = null
        var contactData: OnContactAddBulkEventContactData? = null
        // Each bit starts set and is cleared when its field is read: bit 0 for contactId, bit 1
        // for contactData. With both read, -1 and ~1 gives -2, then -2 and ~2 gives -4.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected rather than stored, so a key that is
                    // present always yields a non-null value.
                    contactId = contactIdAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("contactId", "id", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    contactData = contactDataAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("contactData", "data", reader)
                    mask = mask and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared, so both values are non-null and the casts below hold.
        if (mask == -4) {
            // All parameters - use the full constructor
            @Suppress("UNCHECKED_CAST")
            return OnContactAddBulkEventContact(
                contactId as String,
                contactData as OnContactAddBulkEventContactData)
        }
        // Otherwise at least one key was absent. The constructor with the extra Int mask and
        // marker parameters uses the bits still set to decide which parameters take their declared
        // defaults, and the trailing null fills the marker slot.
        val localConstructor: Constructor<OnContactAddBulkEventContact> =
            cachedConstructor ?: OnContactAddBulkEventContact::class.java.getDeclaredConstructor(
                String::class.java,
                OnContactAddBulkEventContactData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
        return localConstructor.newInstance(contactId, contactData,
            mask, null)
    }

    /**
     * Null is refused here; callers that must write null wrap this adapter with nullSafe(), as the
     * message says.
     */
    override fun toJson(writer: JsonWriter, value: OnContactAddBulkEventContact?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        contactIdAdapter.toJson(writer, value.contactId)
        writer.name("data")
        contactDataAdapter.toJson(writer, value.contactData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OnContactAddBulkEventContact)"
}
