/*
 * Reads and writes a MezuSupraGroup as a JSON object with groupId, groupName and a members array,
 * each required and non-null. Unknown keys are skipped while the object is read. Missing keys are
 * reported only after the whole object has been consumed. Reading and writing the members array
 * are both delegated to a list adapter obtained from Moshi.
 */
package trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MezuSupraGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MezuSupraGroup>() {

    private val options: JsonReader.Options = JsonReader.Options.of("groupId", "groupName", "members")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupId")

    /**
     * MutableList::class.java is Java's List type, so Moshi supplies its collection adapter for
     * it. An empty JSON array yields an empty list, not an error.
     */
    private val membersAdapter: JsonAdapter<List<MezuSupraGroupContact>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, MezuSupraGroupContact::class.java), emptySet(), "members")

    override fun fromJson(reader: JsonReader): MezuSupraGroup {
        var groupId: String? = null
        var groupName: String? = null
        var members: List<MezuSupraGroupContact>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The case numbers follow the order of names in options: 0 is groupId, 1 is groupName
            // and 2 is members.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "groupId", reader)
                }
                1 -> {
                    groupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupName", "groupName", reader)
                }
                2 -> {
                    // An explicit null for members fails here, but an empty array is accepted.
                    members = membersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("members", "members", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"groupId":"trident_group_7","groupName":"A"} reaches this point with
        // members still null and fails as a missing property.
        return MezuSupraGroup(
            groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
            groupName = groupName ?: throw Util.missingProperty("groupName", "groupName", reader),
            members = members ?: throw Util.missingProperty("members", "members", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MezuSupraGroup?) {
        // A null value is rejected instead of being written as JSON null. Wrapping this adapter
        // with nullSafe() allows null output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupId")
        stringAdapter.toJson(writer, value.groupId)
        writer.name("groupName")
        stringAdapter.toJson(writer, value.groupName)
        writer.name("members")
        membersAdapter.toJson(writer, value.members)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MezuSupraGroup)"
}
