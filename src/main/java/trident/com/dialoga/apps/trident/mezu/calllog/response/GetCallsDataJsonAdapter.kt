/*
 * Reads and writes the JSON object holding the call-log data, whose only key is "body". fromJson
 * parses body with a nested adapter. It records in a bit mask whether body was present. It then
 * builds the result either directly or through a cached reflective constructor that takes that
 * mask. toJson always writes the single "body" key.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCallsDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GetCallsData>() {

    /**
     * selectName returns 0 for "body" and -1 for any other key; the when branches below rely on
     * this index.
     */
    private val options: JsonReader.Options = 
            JsonReader.Options.of("body")

    private val bodyAdapter: JsonAdapter<GetCallsDataBody> =
            moshi.adapter(GetCallsDataBody::class.java, emptySet(), "body")

    @Volatile
    private var cachedConstructor: Constructor<GetCallsData>? = null

    override fun fromJson(reader: JsonReader): GetCallsData {
        // All bits start set. Reading body clears bit 0, so the mask ends up recording whether the
        // JSON supplied body.
        var mask0 = 0xffffffff.toInt()
        var bodyBody: GetCallsDataBody? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    bodyBody = bodyAdapter.fromJson(reader)
                    if (bodyBody == null) {
                        // An explicit JSON null for body is rejected with an error rather than
                        // stored; a duplicate "body" key simply overwrites the earlier value.
                        throw Util.unexpectedNull(
                                "body", "body",
                                reader
                        )
                    }
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is all ones with only bit 0 cleared, meaning body was read, so the plain
        // constructor can take it directly.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetCallsData(
					body = bodyBody as GetCallsDataBody
            )
        } else {
            @Suppress("UNCHECKED_CAST") val localConstructor = this.cachedConstructor
            // Here body was absent. The constructor taking body, the mask and a marker argument is
            // looked up once and then reused. It is handed a null body with bit 0 still set in the
            // mask.
            val constructor = localConstructor ?: GetCallsData::class.java.getDeclaredConstructor(
                    GetCallsDataBody::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.cachedConstructor = constructor
            return constructor.newInstance(bodyBody, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetCallsData?) {
        // Null is refused outright; callers wanting null output must wrap the adapter as the
        // message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value_.body)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetCallsData)"
    }
}
