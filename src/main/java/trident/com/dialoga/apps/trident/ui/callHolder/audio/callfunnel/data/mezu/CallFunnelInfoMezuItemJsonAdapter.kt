/*
 * Turns a JSON object into a CallFunnelInfoMezuItem and back, field by field under the same names.
 * fromJson reads the keys in any order into local variables. It throws when a required string or
 * the timestamp is null or absent, and it records in a bit mask which of the nine nullable strings
 * were seen. If all nine were seen it calls the constructor directly; otherwise it calls the
 * Kotlin defaults constructor, found by reflection and cached in constructorRef, so the unseen
 * fields take the class defaults. toJson writes all eighteen names in a fixed order.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class CallFunnelInfoMezuItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CallFunnelInfoMezuItem>() {
    /**
     * The position of each name in this list is the index selectName returns, so the list must
     * match the when branches in fromJson. Matching is case-sensitive, so UID and uid are separate
     * keys, and so are DES and DESC.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "EVT", "SRV", "UID", "CH",
            "ANI", "DES", "EP", "LNG", "CLI", "DDI", "TIP", "DESC", "VAL", "COD", "UIDE", "uid",
            "timestamp")

    /**
     * Used for the required strings. It can still yield null on a JSON null, and each caller turns
     * that null into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "action")

    /**
     * Used for the nullable strings, so a JSON null is stored as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "CH")

    /**
     * Reads timestamp as a primitive long. A JSON null still yields null here, and fromJson
     * rejects it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "timestamp")

    /**
     * Looked up on the first read that misses a nullable field and reused after that. Two threads
     * may both look it up; either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<CallFunnelInfoMezuItem>? = null

    /**
     * The capacity of 44 is the exact length of the text built here.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CallFunnelInfoMezuItem").append(')') }

    override fun fromJson(reader: JsonReader): CallFunnelInfoMezuItem {
        var action: String? = null
        var EVT: String? = null
        var SRV: String? = null
        var UID: String? = null
        var CH: String? = null
        var ANI: String? = null
        var DES: String? = null
        var EP: String? = null
        var LNG: String? = null
        var CLI: String? = null
        var DDI: String? = null
        var TIP: String? = null
        var DESC: String? = null
        var VAL: String? = null
        var COD: String? = null
        var UIDE: String? = null
        var uid: String? = null
        var timestamp: Long? = null
        // All bits start set. Reading a nullable key clears the bit at that key's constructor
        // parameter position. For example, CH is parameter 4, so and-ing with 0xffffffef clears
        // bit 4. Required keys clear nothing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and the later value replaces the earlier one. Names
            // not in options are skipped along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null on a required key fails here with unexpectedNull. A required key
                    // that never appears fails later with missingProperty.
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                            "action", reader)
                }
                1 -> {
                    EVT = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("EVT", "EVT",
                            reader)
                }
                2 -> {
                    SRV = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("SRV", "SRV",
                            reader)
                }
                3 -> {
                    UID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UID", "UID",
                            reader)
                }
                4 -> {
                    // An explicit JSON null still clears the bit, so the item gets null rather
                    // than the declared default.
                    CH = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    ANI = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    DES = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DES", "DES",
                            reader)
                }
                7 -> {
                    EP = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("EP", "EP",
                            reader)
                }
                8 -> {
                    LNG = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    CLI = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CLI", "CLI",
                            reader)
                }
                10 -> {
                    DDI = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    TIP = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    DESC = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    VAL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    COD = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    UIDE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                            reader)
                }
                17 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                            "timestamp", reader)
                }
            }
        }
        reader.endObject()
        // The nine nullable parameters are bits 4, 5, 8 and 10 to 15, which together make 0xfd30.
        // 0xffff02cf is -1 with just those bits cleared. Example: an object that has only CH among
        // them leaves mask0 at 0xffffffef. That does not match, so the reflective branch runs, and
        // ANI, LNG, DDI and the rest take their defaults.
        if (mask0 == 0xffff02cf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CallFunnelInfoMezuItem(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                EVT = EVT ?: throw Util.missingProperty("EVT", "EVT", reader),
                SRV = SRV ?: throw Util.missingProperty("SRV", "SRV", reader),
                UID = UID ?: throw Util.missingProperty("UID", "UID", reader),
                CH = CH,
                ANI = ANI,
                DES = DES ?: throw Util.missingProperty("DES", "DES", reader),
                EP = EP ?: throw Util.missingProperty("EP", "EP", reader),
                LNG = LNG,
                CLI = CLI ?: throw Util.missingProperty("CLI", "CLI", reader),
                DDI = DDI,
                TIP = TIP,
                DESC = DESC,
                VAL = VAL,
                COD = COD,
                UIDE = UIDE,
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CallFunnelInfoMezuItem> = this.constructorRef ?:
                CallFunnelInfoMezuItem::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caches the lookup so that later reads skip getDeclaredConstructor.
                this.constructorRef = it
            }
            // mask0 is passed as the defaults bit mask: each parameter whose bit is still set
            // takes its declared default, and the value passed for it is ignored. The trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                action ?: throw Util.missingProperty("action", "action", reader),
                EVT ?: throw Util.missingProperty("EVT", "EVT", reader),
                SRV ?: throw Util.missingProperty("SRV", "SRV", reader),
                UID ?: throw Util.missingProperty("UID", "UID", reader),
                CH,
                ANI,
                DES ?: throw Util.missingProperty("DES", "DES", reader),
                EP ?: throw Util.missingProperty("EP", "EP", reader),
                LNG,
                CLI ?: throw Util.missingProperty("CLI", "CLI", reader),
                DDI,
                TIP,
                DESC,
                VAL,
                COD,
                UIDE,
                uid ?: throw Util.missingProperty("uid", "uid", reader),
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CallFunnelInfoMezuItem?) {
        // A null item throws here instead of being written as a JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The names and their order match the options list, so each field is written under the key
        // it is read from.
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("EVT")
        stringAdapter.toJson(writer, value_.EVT)
        writer.name("SRV")
        stringAdapter.toJson(writer, value_.SRV)
        writer.name("UID")
        stringAdapter.toJson(writer, value_.UID)
        writer.name("CH")
        nullableStringAdapter.toJson(writer, value_.CH)
        writer.name("ANI")
        nullableStringAdapter.toJson(writer, value_.ANI)
        writer.name("DES")
        stringAdapter.toJson(writer, value_.DES)
        writer.name("EP")
        stringAdapter.toJson(writer, value_.EP)
        writer.name("LNG")
        nullableStringAdapter.toJson(writer, value_.LNG)
        writer.name("CLI")
        stringAdapter.toJson(writer, value_.CLI)
        writer.name("DDI")
        nullableStringAdapter.toJson(writer, value_.DDI)
        writer.name("TIP")
        nullableStringAdapter.toJson(writer, value_.TIP)
        writer.name("DESC")
        nullableStringAdapter.toJson(writer, value_.DESC)
        writer.name("VAL")
        nullableStringAdapter.toJson(writer, value_.VAL)
        writer.name("COD")
        nullableStringAdapter.toJson(writer, value_.COD)
        writer.name("UIDE")
        nullableStringAdapter.toJson(writer, value_.UIDE)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
