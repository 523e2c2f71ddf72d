/*
 * Converts JSON objects to and from VideoTranscriptionResponseTranscription with Moshi. fromJson
 * reads the object's keys once in whatever order they arrive, matches each against the options
 * list by index, and hands the value to a per-type adapter. It then builds the object, failing if
 * any of the eight required fields never appeared. toJson writes all ten fields in a fixed order.
 * The adapters are created once in the constructor and shared by both directions.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoTranscriptionResponseTranscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<VideoTranscriptionResponseTranscription>() {

    /**
     * The position of each name is the index selectName returns, so the when branches 0 to 9 in
     * fromJson must follow this exact order; inserting a name mid-list shifts every later branch.
     */
    private val options = JsonReader.Options.of(
        "message",
        "userColor",
        "date",
        "minute",
        "uid",
        "translations",
        "clientId",
        "event",
        "username",
        "userId"
    )

    /**
     * This one String adapter serves all eight required string fields; the name argument only
     * labels the lookup for Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minute")
    /**
     * The nested generic type is built with Types so Moshi can resolve an adapter for a map whose
     * values are themselves string-to-string maps; any non-string inner value fails parsing.
     */
    private val translationsAdapter: JsonAdapter<Map<String, Map<String, String>>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)), emptySet(), "translations"
    )
    /**
     * This is the same String type as stringAdapter, but it is kept separate because its call
     * sites accept a JSON null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "username")

    override fun fromJson(reader: JsonReader): VideoTranscriptionResponseTranscription {
        reader.beginObject()

        // Every local starts as null, so after the loop a null means the key never appeared; a
        // duplicate key simply overwrites the earlier value.
        var message: String? = null
        var userColor: String? = null
        var date: String? = null
        var minute: Int? = null
        var uid: String? = null
        var translations: Map<String, Map<String, String>>? = null
        var clientId: String? = null
        var event: String? = null
        var username: String? = null
        var userId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws unexpectedNull at once, which
                // differs from the missingProperty error raised when the key is absent.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                1 -> userColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userColor", "userColor", reader)
                2 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                3 -> minute = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minute", "minute", reader)
                4 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                5 -> translations = translationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translations", "translations", reader)
                6 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "clientId", reader)
                7 -> event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                // username and userId take JSON null or an absent key alike and stay null in the
                // result.
                8 -> username = nullableStringAdapter.fromJson(reader)
                9 -> userId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped name and value together, so extra fields sent by
                    // the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Required fields are checked in argument order, so for {"message":"hi"} the error
        // reported is the missing userColor, the first absent one.
        return VideoTranscriptionResponseTranscription(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            userColor = userColor ?: throw Util.missingProperty("userColor", "userColor", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            minute = minute ?: throw Util.missingProperty("minute", "minute", reader),
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            translations = translations ?: throw Util.missingProperty("translations", "translations", reader),
            clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
            event = event ?: throw Util.missingProperty("event", "event", reader),
            username = username,
            userId = userId
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoTranscriptionResponseTranscription?) {
        // A null top-level value is rejected; callers that need null must wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Output order is fixed here regardless of the order the fields were read in, and username
        // and userId go through the nullable adapter, so a null is written as a JSON null.
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("userColor")
        stringAdapter.toJson(writer, value.userColor)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("minute")
        intAdapter.toJson(writer, value.minute)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("translations")
        translationsAdapter.toJson(writer, value.translations)
        writer.name("clientId")
        stringAdapter.toJson(writer, value.clientId)
        writer.name("event")
        stringAdapter.toJson(writer, value.event)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VideoTranscriptionResponseTranscription)"
}
