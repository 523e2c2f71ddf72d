/*
 * Converts MezuWidgetTransfer to and from JSON by hand, using Moshi's streaming reader and writer.
 * Reading walks the object key by key, matches each name against a fixed option list and stores
 * each value in a local nullable variable. The required fields are checked and the instance is
 * built only after the object closes. Writing emits the six keys in a fixed order and hands each
 * value to a per-type adapter created once from the Moshi instance.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [MezuWidgetTransfer].
 */
@StabilityInferred(parameters = 0)
class MezuWidgetTransferJsonAdapter(moshi: Moshi) : JsonAdapter<MezuWidgetTransfer>() {

    /**
     * Option indices 0 to 5 follow this key order and must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "from", "to", "action", "tms", "isOperator", "acceptedBy"
    )

    /**
     * Each String adapter serves two fields: fromAdapter handles from and action, and toAdapter
     * handles to and acceptedBy.
     */
    private val fromAdapter: JsonAdapter<String>   = moshi.adapter(String::class.java,                       emptySet(), "from")
    private val toAdapter: JsonAdapter<String?>     = moshi.adapter(String::class.java,                       emptySet(), "to")
    private val tmsAdapter: JsonAdapter<Long>       = moshi.adapter(Long::class.javaPrimitiveType!!,           emptySet(), "tms")
    private val isOperatorAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,   emptySet(), "isOperator")

    override fun fromJson(reader: JsonReader): MezuWidgetTransfer {
        var from: String? = null
        var to: String? = null
        var action: String? = null
        var tms: Long? = null
        var isOperator: Boolean? = null
        var acceptedBy: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key outside the options, and that name is still
            // unread, so it is skipped before its value. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> from        = fromAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from",        "from",        reader)
                1 -> to          = toAdapter.fromJson(reader)
                2 -> action      = fromAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",      "action",      reader)
                // An explicit JSON null for a required field fails here, while an absent key is
                // caught only after the loop.
                3 -> tms         = tmsAdapter.fromJson(reader)      ?: throw Util.unexpectedNull("tms",         "tms",         reader)
                4 -> isOperator  = isOperatorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOperator", "isOperator", reader)
                5 -> acceptedBy  = toAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // For {"from":"a","action":"b","tms":5,"isOperator":false} this yields null for to and for
        // acceptedBy. Dropping tms from that input would throw a missing-property error instead.
        return MezuWidgetTransfer(
            from       = from        ?: throw Util.missingProperty("from",       "from",       reader),
            to         = to,
            action     = action      ?: throw Util.missingProperty("action",     "action",     reader),
            tms        = tms         ?: throw Util.missingProperty("tms",        "tms",        reader),
            isOperator = isOperator  ?: throw Util.missingProperty("isOperator", "isOperator", reader),
            acceptedBy = acceptedBy
        )
    }

    override fun toJson(writer: JsonWriter, value: MezuWidgetTransfer?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("from");       fromAdapter.toJson(writer, value.from)
        writer.name("to");         toAdapter.toJson(writer, value.to)
        writer.name("action");     fromAdapter.toJson(writer, value.action)
        writer.name("tms");        tmsAdapter.toJson(writer, value.tms)
        writer.name("isOperator"); isOperatorAdapter.toJson(writer, value.isOperator)
        // Whether a null value keeps its name in the output depends on the writer's serializeNulls
        // setting.
        writer.name("acceptedBy"); toAdapter.toJson(writer, value.acceptedBy)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(MezuWidgetTransfer)"
}
