/*
 * Reads and writes a MezuSupraGroupContact as a JSON object with four string fields, all required
 * and none nullable. fromJson stores each known field in a local as it appears and skips unknown
 * keys. It builds the object only after the closing brace is consumed. toJson writes the four
 * fields in a fixed order through the same string adapter.
 */
package trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MezuSupraGroupContactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MezuSupraGroupContact>() {

    /**
     * selectName returns the index of the matched name in this list, so the order here fixes the
     * case numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "companyId", "companyName", "userId")

    /**
     * One String adapter is shared by all four fields for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): MezuSupraGroupContact {
        var name: String? = null
        var companyId: String? = null
        var companyName: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not listed in options. Both its name and its value
            // are skipped, so an unknown key such as "extra":1 is ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws at once, while an absent key is caught only
                    // after the loop. If a key repeats, its last value wins.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    companyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId", "companyId", reader)
                }
                2 -> {
                    companyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyName", "companyName", reader)
                }
                3 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }
            }
        }
        reader.endObject()
        // Any local that is still null here never appeared in the object. For example, an object
        // without "userId" fails with a missing-property error for userId.
        return MezuSupraGroupContact(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            companyId = companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
            companyName = companyName ?: throw Util.missingProperty("companyName", "companyName", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MezuSupraGroupContact?) {
        // A null value is rejected instead of being written as JSON null. A caller that needs null
        // output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("companyId")
        stringAdapter.toJson(writer, value.companyId)
        writer.name("companyName")
        stringAdapter.toJson(writer, value.companyName)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MezuSupraGroupContact)"
}
