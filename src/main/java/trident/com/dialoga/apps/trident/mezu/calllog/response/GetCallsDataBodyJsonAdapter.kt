/*
 * Reads and writes GetCallsDataBody with Moshi, passing the calls list to the MezuCall list
 * adapter and next to a nullable Long adapter. fromJson records in a mask which keys it saw. If
 * either key is missing, it builds the object through Kotlin's cached defaults constructor so that
 * absent fields get their declared defaults.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCallsDataBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCallsDataBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("calls", "next")

    /**
     * Built from the parameterized List<MezuCall> type, so each element is read by whatever
     * adapter Moshi has for MezuCall.
     */
    private val arrayListOfMezuCallAdapter: JsonAdapter<List<MezuCall>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, MezuCall::class.java), emptySet(),
            "calls")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "next")

    @Volatile
    private var cachedConstructor: Constructor<GetCallsDataBody>? = null

    override fun fromJson(reader: JsonReader): GetCallsDataBody? {
        var calls: List<MezuCall>? = null
        var next: Long? = null
        // Bit 1 marks calls and bit 2 marks next; reading both gives -1 & ~3 = -4, the value
        // checked below.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for calls throws, since the list is non-null; only an
                    // absent key falls back to the empty default.
                    calls = arrayListOfMezuCallAdapter.fromJson(reader)?: throw Util.unexpectedNull("calls",
                        "calls", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // An explicit null and a missing key end the same way, with next set to null.
                    next = nullableLongAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        if (mask == -4) {
            return GetCallsDataBody(
                calls = calls!!,
                next = next
            )
        } else {
            var localConstructor: Constructor<GetCallsDataBody>? = cachedConstructor
            if (localConstructor == null) {
                // For example, {"calls": []} leaves the mask at -2, so this constructor fills next
                // from its default. It takes the two properties, the mask and a marker.
                localConstructor = GetCallsDataBody::class.java.getDeclaredConstructor(
                    List::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                cachedConstructor = localConstructor
            }
            return localConstructor.newInstance(calls, next, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetCallsDataBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("calls")
        arrayListOfMezuCallAdapter.toJson(writer, value_.calls)
        writer.name("next")
        nullableLongAdapter.toJson(writer, value_.next)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(GetCallsDataBody)") }
}
