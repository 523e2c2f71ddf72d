/*
 * Converts CallMediaData to and from a JSON object with thirteen named keys, using adapters
 * obtained from the given Moshi instance for each value. Reading matches each key against options,
 * stores the decoded value in a local and clears that key's bit in an int mask. After the object
 * closes, the mask decides between two constructors: the primary one, called directly, or a
 * defaults-aware one found by reflection and cached. Writing emits every property in a fixed
 * order. The key order in options, the when cases and the mask bits must stay aligned.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CallMediaDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CallMediaData>() {
    /**
     * selectName returns a key's position in this list, so index n maps to case n and to mask bit
     * n; a key not in the list returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "ani", "service", "note", "uid", "trigger", "events", "metadata", "duration", "media", "devices", "tagger", "llm")

    private val typeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet<Annotation>(), "type")

    /**
     * One String adapter is shared by ani, service, note, uid and trigger; the "ani" argument does
     * not tie it to that key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "ani")

    private val eventsAdapter: JsonAdapter<CallMediaDataEvents> = moshi.adapter(CallMediaDataEvents::class.java, emptySet<Annotation>(), "events")

    private val metadataAdapter: JsonAdapter<CallMediaMetadata> = moshi.adapter(CallMediaMetadata::class.java, emptySet<Annotation>(), "metadata")

    private val durationAdapter: JsonAdapter<CallMediaDuration> = moshi.adapter(CallMediaDuration::class.java, emptySet<Annotation>(), "duration")

    private val mediaAdapter: JsonAdapter<CallMediaInfo> = moshi.adapter(CallMediaInfo::class.java, emptySet<Annotation>(), "media")

    private val devicesAdapter: JsonAdapter<CallMediaDevices> = moshi.adapter(CallMediaDevices::class.java, emptySet<Annotation>(), "devices")

    private val taggerAdapter: JsonAdapter<MezuCallMediaTagger> = moshi.adapter(MezuCallMediaTagger::class.java, emptySet<Annotation>(), "tagger")

    private val llmAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet<Annotation>(), "llm")

    /**
     * The constructor is looked up on the first read that lacks a key and reused afterwards;
     * volatile makes the stored value visible to other threads, and a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CallMediaData>? = null

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CallMediaData").append(')')
    }

    public override fun fromJson(reader: JsonReader): CallMediaData {
        // type and llm start as 0 and false rather than null because the reflective call unboxes
        // them into primitive parameters; when their keys are missing, these placeholders are
        // passed with their bits still set.
        var mutableType: Int? = 0
        var mutableAni: String? = null
        var mutableService: String? = null
        var mutableNote: String? = null
        var mutableUid: String? = null
        var mutableTrigger: String? = null
        var mutableEvents: CallMediaDataEvents? = null
        var mutableMetadata: CallMediaMetadata? = null
        var mutableDuration: CallMediaDuration? = null
        var mutableMedia: CallMediaInfo? = null
        var mutableDevices: CallMediaDevices? = null
        var mutableTagger: MezuCallMediaTagger? = null
        var mutableLlm: Boolean? = false
        // All 32 bits start set, and reading key n clears bit n, so any set bit among bits 0 to 12
        // marks a field the JSON did not supply. A repeated key overwrites the earlier value and
        // clears the same bit again.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for this field fails at once with a JsonDataException naming the
                    // field and the reader's path; it does not fall back to a default.
                    mutableType = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    mutableAni = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ani", "ani", reader
                            )
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    mutableService = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("service", "service", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    mutableNote = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("note", "note", reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    mutableUid = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("uid", "uid", reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    mutableTrigger = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("trigger", "trigger", reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    mutableEvents = eventsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("events", "events",
                            reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    mutableMetadata = metadataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("metadata", "metadata", reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    mutableDuration = durationAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("duration", "duration", reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    mutableMedia = mediaAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("media", "media", reader)
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    mutableDevices = devicesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("devices", "devices", reader)
                    mask = mask and
                            0xfffffbff.toInt()
                }

                11 -> {
                    // tagger is the only field read without a null check, so an explicit JSON null
                    // is stored and still clears bit 11, and null is passed instead of a default.
                    mutableTagger = taggerAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }

                12 -> {
                    mutableLlm = llmAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("llm", "llm", reader)
                    mask = mask and
                            0xffffefff.toInt()
                }

            }
        }
        reader.endObject()
        // 0xffffe000 is -1 with bits 0 to 12 cleared, so all thirteen keys arrived and no
        // reflection is needed. The !! calls hold because each bit is cleared only after a
        // non-null value is stored; tagger is passed as it is.
        if (mask == 0xffffe000.toInt()) {
            return CallMediaData(type = mutableType!!, ani = mutableAni!!, service =
                    mutableService!!, note = mutableNote!!, uid = mutableUid!!, trigger =
                    mutableTrigger!!, events = mutableEvents!!, metadata = mutableMetadata!!,
                    duration = mutableDuration!!, media = mutableMedia!!, devices =
                    mutableDevices!!, tagger = mutableTagger, llm = mutableLlm!!)
        }

        // Any missing key leads here. For example, JSON with only type and ani leaves mask at
        // 0xfffffffc, so bits 2 to 12 stay set for the constructor to fill those eleven
        // parameters. Its parameters are the thirteen property types in order, then the mask and
        // the marker.
        val localConstructor: Constructor<CallMediaData> = this.constructorRef ?:
                CallMediaData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, CallMediaDataEvents::class.java, CallMediaMetadata::class.java,
                CallMediaDuration::class.java,
                CallMediaInfo::class.java, CallMediaDevices::class.java,
                MezuCallMediaTagger::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it}
        // The final null goes to the marker parameter, which only sets this constructor's
        // signature apart.
        return localConstructor.newInstance(mutableType, mutableAni, mutableService, mutableNote,
                mutableUid, mutableTrigger, mutableEvents, mutableMetadata, mutableDuration,
                mutableMedia, mutableDevices, mutableTagger, mutableLlm, mask, null)
    }

    public override fun toJson(writer: JsonWriter, value_: CallMediaData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, even those equal to their defaults, in the same order as
        // options; tagger goes to its adapter even when it is null.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("ani")
        stringAdapter.toJson(writer, value_.ani)
        writer.name("service")
        stringAdapter.toJson(writer, value_.service)
        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("trigger")
        stringAdapter.toJson(writer, value_.trigger)
        writer.name("events")
        eventsAdapter.toJson(writer, value_.events)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.name("duration")
        durationAdapter.toJson(writer, value_.duration)
        writer.name("media")
        mediaAdapter.toJson(writer, value_.media)
        writer.name("devices")
        devicesAdapter.toJson(writer, value_.devices)
        writer.name("tagger")
        taggerAdapter.toJson(writer, value_.tagger)
        writer.name("llm")
        llmAdapter.toJson(writer, value_.llm)
        writer.endObject()
    }
}
