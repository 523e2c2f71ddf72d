/*
 * Reads and writes GetStormCallDetailsResponseBody with Moshi. fromJson walks the object once,
 * routing each recognised key to the adapter for its type and skipping the rest, then requires six
 * of the eight keys. original and contact are optional and stay null when absent. Nested values go
 * to Moshi's list adapter for GetStormCallDetailsOriginalItem and to its contact adapter, so
 * item-level checks happen there. toJson always emits all eight keys in declaration order.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetStormCallDetailsResponseBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetStormCallDetailsResponseBody>() {

    /**
     * Each name's index here must match the when branch that handles it; for instance,
     * dateFinishedCall is 4 and propagatedNumber is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success", "original", "campaignURL", "campaignURLAutoOpen", "dateFinishedCall",
        "calledNumber", "propagatedNumber", "contact"
    )

    /**
     * One boolean adapter serves both success and campaignURLAutoOpen, just as stringAdapter below
     * serves campaignURL, calledNumber and propagatedNumber.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    /**
     * Built from a parameterized List type so that Moshi parses each array element as a
     * GetStormCallDetailsOriginalItem; an exception from a single bad element fails the whole
     * body.
     */
    private val originalListAdapter: JsonAdapter<List<GetStormCallDetailsOriginalItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, GetStormCallDetailsOriginalItem::class.java
            ),
            emptySet(), "original"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "campaignURL")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "dateFinishedCall")

    private val contactDetailAdapter: JsonAdapter<GetStormCallDetailsContactDetail> =
        moshi.adapter(GetStormCallDetailsContactDetail::class.java, emptySet(), "contact")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetStormCallDetailsResponseBody {
        // Nullable locals mark keys not yet seen; original and contact carry that null into the
        // result, while the rest are checked after the loop.
        var success: Boolean? = null
        var original: List<GetStormCallDetailsOriginalItem>? = null
        var campaignURL: String? = null
        var campaignURLAutoOpen: Boolean? = null
        var dateFinishedCall: Long? = null
        var calledNumber: String? = null
        var propagatedNumber: String? = null
        var contact: GetStormCallDetailsContactDetail? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "success", "success", reader
                )

                // Unlike the required fields, this has no null check, so a null result is stored
                // and reaches the constructor as null.
                1 -> original = originalListAdapter.fromJson(reader)

                2 -> campaignURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "campaignURL", "campaignURL", reader
                )

                3 -> campaignURLAutoOpen = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull(
                    "campaignURLAutoOpen", "campaignURLAutoOpen", reader
                )

                // dateFinishedCall is read as a Long, and a key that is present but yields a null
                // result raises the exception here rather than after the loop.
                4 -> dateFinishedCall = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull(
                    "dateFinishedCall", "dateFinishedCall", reader
                )

                5 -> calledNumber = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull(
                    "calledNumber", "calledNumber", reader
                )

                6 -> propagatedNumber = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull(
                    "propagatedNumber", "propagatedNumber", reader
                )

                7 -> contact = contactDetailAdapter.fromJson(reader)

                -1 -> {
                    // An unmatched name is still pending after selectName returns -1, so skipName
                    // and then skipValue discard the pair, including nested arrays or objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, a body that lacks only calledNumber throws from missingProperty here,
        // whereas one that lacks only contact is built with contact set to null.
        return GetStormCallDetailsResponseBody(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            original = original,
            campaignURL = campaignURL ?: throw Util.missingProperty(
                "campaignURL", "campaignURL", reader
            ),
            campaignURLAutoOpen = campaignURLAutoOpen ?: throw Util.missingProperty(
                "campaignURLAutoOpen", "campaignURLAutoOpen", reader
            ),
            dateFinishedCall = dateFinishedCall ?: throw Util.missingProperty(
                "dateFinishedCall", "dateFinishedCall", reader
            ),
            calledNumber = calledNumber ?: throw Util.missingProperty(
                "calledNumber", "calledNumber", reader
            ),
            propagatedNumber = propagatedNumber ?: throw Util.missingProperty(
                "propagatedNumber", "propagatedNumber", reader
            ),
            contact = contact,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetStormCallDetailsResponseBody?) {
        // Rejects a null body outright; writing a JSON null requires wrapping this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("original")
        // original and contact may be null here and are passed to their adapters as is, so their
        // keys are written in either case.
        originalListAdapter.toJson(writer, value_.original)
        writer.name("campaignURL")
        stringAdapter.toJson(writer, value_.campaignURL)
        writer.name("campaignURLAutoOpen")
        booleanAdapter.toJson(writer, value_.campaignURLAutoOpen)
        writer.name("dateFinishedCall")
        longAdapter.toJson(writer, value_.dateFinishedCall)
        writer.name("calledNumber")
        stringAdapter.toJson(writer, value_.calledNumber)
        writer.name("propagatedNumber")
        stringAdapter.toJson(writer, value_.propagatedNumber)
        writer.name("contact")
        contactDetailAdapter.toJson(writer, value_.contact)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetStormCallDetailsResponseBody)"

}
