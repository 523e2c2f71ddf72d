/*
 * Converts between JSON and WhatsappAssignationResponse with Moshi. The nested text object goes to
 * the adapter Moshi supplies for WhatsappAssignationText, and tms goes to a primitive long
 * adapter. fromJson reads keys in any order into nullable locals, then requires all six before
 * building the result. toJson writes the six keys in declaration order. Because no property has a
 * default, every key must be present and non-null in the input.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [WhatsappAssignationResponse].
 */
@StabilityInferred(parameters = 0)
class WhatsappAssignationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WhatsappAssignationResponse>() {

    /**
     * selectName returns the position in this list, so 0 is type and 5 is groupId; the when
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "text", "tms", "from", "messageId", "groupId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Obtained from Moshi at construction, so the nested text object is parsed by whatever adapter
     * Moshi resolves for WhatsappAssignationText, including any missing-key or null checks that
     * adapter applies.
     */
    private val textAdapter: JsonAdapter<WhatsappAssignationText> =
        moshi.adapter(WhatsappAssignationText::class.java, emptySet(), "text")

    /**
     * Resolved for the primitive long type, matching the non-null Long property tms.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "tms")

    override fun fromJson(reader: JsonReader): WhatsappAssignationResponse {
        var type: String? = null
        var text: WhatsappAssignationText? = null
        var tms: Long? = null
        var from: String? = null
        var messageId: String? = null
        var groupId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects an explicit JSON null immediately rather than waiting for
                // the end of the object; a key seen twice keeps the later value.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                2 -> tms = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tms", "tms", reader)
                3 -> from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
                4 -> messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId", "messageId", reader)
                5 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "groupId", reader)
                -1 -> { // unknown name — skip
                    // Unknown keys are skipped whole, name and value, so extra fields in the input
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run after endObject, so an absent key is reported only once the whole
        // object has been consumed. When several keys are absent, the first one in this order
        // (type, text, tms, from, messageId, groupId) is the one reported.
        return WhatsappAssignationResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            tms = tms ?: throw Util.missingProperty("tms", "tms", reader),
            from = from ?: throw Util.missingProperty("from", "from", reader),
            messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
            groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: WhatsappAssignationResponse?) {
        // Null is rejected rather than written as JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("tms")
        longAdapter.toJson(writer, value.tms)
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("messageId")
        stringAdapter.toJson(writer, value.messageId)
        writer.name("groupId")
        stringAdapter.toJson(writer, value.groupId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WhatsappAssignationResponse)"
}
