/*
 * Converts between JSON and WhatsappAssignationText with Moshi while honouring the Kotlin defaults
 * of groupId and imReconnection. fromJson reads keys into nullable locals and records in a bit
 * mask which defaulted parameters were actually present. If both were present, it calls the
 * ordinary constructor. Otherwise it calls the class's synthetic defaults constructor by
 * reflection and passes the mask so Kotlin fills in the missing defaults. toJson writes the seven
 * keys in declaration order, with groupId going through the nullable adapter.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [WhatsappAssignationText].
 */
@StabilityInferred(parameters = 0)
class WhatsappAssignationTextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WhatsappAssignationText>() {

    /**
     * selectName returns positions 0 to 6 in this order. The when branches and the mask bit
     * positions both rely on groupId being at index 4 and imReconnection at index 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("subtype", "bot", "tel", "convId", "groupId", "translation", "imReconnection")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subtype")

    /**
     * Same String type as stringAdapter but typed nullable, so an explicit JSON null for groupId
     * is accepted and stored as null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "groupId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "translation")

    @Volatile
    private var constructorCache: Constructor<WhatsappAssignationText>? = null

    override fun fromJson(reader: JsonReader): WhatsappAssignationText {
        var subtype: String? = null
        var bot: String? = null
        var tel: String? = null
        var convId: String? = null
        var groupId: String? = null
        var translation: Boolean? = null
        // Starts as false, matching the declared default, so the later !! and the reflective call
        // never see null when the key is absent.
        var imReconnection: Boolean? = false
        // All bits set means every defaulted parameter is treated as missing. Bit n stands for
        // constructor parameter n, and clearing it marks that parameter as supplied.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subtype = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtype", "subtype", reader)
                1 -> bot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bot", "bot", reader)
                2 -> tel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tel", "tel", reader)
                3 -> convId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("convId", "convId", reader)
                4 -> {
                    groupId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 4 (0x10), groupId's position; an explicit JSON null still counts
                    // as present.
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> translation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translation", "translation", reader)
                6 -> {
                    imReconnection = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imReconnection", "imReconnection", reader)
                    // Clears bit 6 (0x40), imReconnection's position.
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                -1 -> { // unknown name — skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFAF is -1 with bits 4 and 6 cleared, which happens only when both defaulted keys
        // were read. Example: input with groupId but no imReconnection leaves mask at 0xFFFFFFEF,
        // so the reflective path runs and bit 6 makes the constructor use false.
        if (mask == 0xFFFFFFAF.toInt()) {
            // Every defaulted parameter was present; call the constructor directly.
            return WhatsappAssignationText(
                subtype = subtype ?: throw Util.missingProperty("subtype", "subtype", reader),
                bot = bot ?: throw Util.missingProperty("bot", "bot", reader),
                tel = tel ?: throw Util.missingProperty("tel", "tel", reader),
                convId = convId ?: throw Util.missingProperty("convId", "convId", reader),
                groupId = groupId,
                translation = translation ?: throw Util.missingProperty("translation", "translation", reader),
                imReconnection = imReconnection!!,
            )
        } else {
            // The parameter list mirrors the Kotlin synthetic constructor: the seven properties,
            // then the Int mask and the DefaultConstructorMarker. It must change whenever a
            // property is added, removed, retyped or reordered.
            val localConstructor = this.constructorCache
                ?: WhatsappAssignationText::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { this.constructorCache = it }
            // Required fields are still checked here. For defaulted parameters whose mask bit is
            // set, the value passed (null groupId or false imReconnection) is replaced by the
            // declared default.
            return localConstructor.newInstance(
                subtype ?: throw Util.missingProperty("subtype", "subtype", reader),
                bot ?: throw Util.missingProperty("bot", "bot", reader),
                tel ?: throw Util.missingProperty("tel", "tel", reader),
                convId ?: throw Util.missingProperty("convId", "convId", reader),
                groupId,
                translation ?: throw Util.missingProperty("translation", "translation", reader),
                imReconnection,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WhatsappAssignationText?) {
        // Null is rejected rather than written as JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("subtype")
        stringAdapter.toJson(writer, value.subtype)
        writer.name("bot")
        stringAdapter.toJson(writer, value.bot)
        writer.name("tel")
        stringAdapter.toJson(writer, value.tel)
        writer.name("convId")
        stringAdapter.toJson(writer, value.convId)
        writer.name("groupId")
        nullableStringAdapter.toJson(writer, value.groupId)
        writer.name("translation")
        booleanAdapter.toJson(writer, value.translation)
        writer.name("imReconnection")
        booleanAdapter.toJson(writer, value.imReconnection)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WhatsappAssignationText)"
}
