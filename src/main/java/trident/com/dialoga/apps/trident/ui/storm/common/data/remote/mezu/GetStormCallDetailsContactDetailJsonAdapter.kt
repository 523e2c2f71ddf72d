/*
 * Converts JSON objects to and from GetStormCallDetailsContactDetail. One Int adapter serves list,
 * registry and retry, and one String adapter serves lastResult and scheduledTelephone. A nullable
 * Long adapter serves scheduledDate. fromJson reads all values into nullable locals in one pass
 * and then checks the required keys while calling the constructor. toJson writes all six keys in
 * declaration order.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetStormCallDetailsContactDetailJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "list",
            "registry",
            "retry",
            "lastResult",
            "scheduledDate",
            "scheduledTelephone",
    )
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "list")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "lastResult")
    /**
     * javaObjectType asks Moshi for the boxed Long adapter, which can return null. The Int fields
     * use the primitive form, which cannot.
     */
    private val longAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "scheduledDate")

    override fun fromJson(reader: JsonReader): Any {
        reader.beginObject()
        var list: Int? = null
        var registry: Int? = null
        var retry: Int? = null
        var lastResult: String? = null
        var scheduledDate: Long? = null
        var scheduledTelephone: String? = null
        while (reader.hasNext()) {
            // Indexes follow the options order: 0 list, 1 registry, 2 retry, 3 lastResult, 4
            // scheduledDate and 5 scheduledTelephone. Any other name gives -1, and both that name
            // and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    list = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
                }
                1 -> {
                    registry = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registry", "registry", reader)
                }
                2 -> {
                    retry = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retry", "retry", reader)
                }
                3 -> {
                    lastResult = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastResult", "lastResult", reader)
                }
                4 -> {
                    // Only scheduledDate accepts null, so a missing key and an explicit null both
                    // leave it null.
                    scheduledDate = longAdapter.fromJson(reader)
                }
                5 -> {
                    scheduledTelephone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduledTelephone", "scheduledTelephone", reader)
                }
            }
        }
        reader.endObject()
        // Required keys are checked in argument order, so if both list and retry are absent, the
        // error names list. Example:
        // {"list":1,"registry":2,"retry":0,"lastResult":"x","scheduledTelephone":"y"} builds a
        // detail with a null scheduledDate.
        return GetStormCallDetailsContactDetail(list = list ?: throw Util.missingProperty("list", "list", reader),
                registry = registry ?: throw Util.missingProperty("registry", "registry", reader),
                retry = retry ?: throw Util.missingProperty("retry", "retry", reader),
                lastResult = lastResult ?: throw Util.missingProperty("lastResult", "lastResult", reader),
                scheduledDate = scheduledDate,
                scheduledTelephone = scheduledTelephone ?: throw Util.missingProperty("scheduledTelephone", "scheduledTelephone", reader))
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        value as GetStormCallDetailsContactDetail?
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        intAdapter.toJson(writer, value.list)
        writer.name("registry")
        intAdapter.toJson(writer, value.registry)
        writer.name("retry")
        intAdapter.toJson(writer, value.retry)
        writer.name("lastResult")
        stringAdapter.toJson(writer, value.lastResult)
        writer.name("scheduledDate")
        // The key is named even when scheduledDate is null. What appears after it then depends on
        // the Long adapter and on the writer's null settings.
        longAdapter.toJson(writer, value.scheduledDate)
        writer.name("scheduledTelephone")
        stringAdapter.toJson(writer, value.scheduledTelephone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetStormCallDetailsContactDetail)"
}
