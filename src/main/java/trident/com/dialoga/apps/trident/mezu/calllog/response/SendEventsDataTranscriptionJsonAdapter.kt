/*
 * Converts SendEventsDataTranscription to and from JSON with Moshi, mapping ten fixed keys to the
 * constructor's properties. The adapter fields are built once from the Moshi instance and shared
 * across keys of the same type: the String adapter serves action, uid, type and service, and the
 * nullable one serves data, error and user_id. fromJson collects values into local nullables while
 * scanning the object and checks the required ones only after the object is closed. toJson writes
 * every key in a fixed order.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [SendEventsDataTranscription].
 */
@StabilityInferred(parameters = 0)
class SendEventsDataTranscriptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendEventsDataTranscription>() {
    /**
     * Order matters here: selectName returns the index of the matched key, and fromJson's branches
     * use those indexes, so a key read as "uid" lands in branch 2. Adding or reordering names
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "params", "uid", "streams", "timestamp", "data", "error", "type", "service", "user_id")
    /**
     * Shared by every required String property; a JSON null for any of them becomes an error
     * naming that property.
     */
    private val actionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")
    private val paramsAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "params")
    private val streamsAdapter: JsonAdapter<List<SendEventsDataStream>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SendEventsDataStream::class.java), emptySet(), "streams")
    private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet()
        , "timestamp")
    /**
     * Shared by data, error and user_id, which may be absent or null and end up null in either
     * case.
     */
    private val dataAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(SendEventsDataTranscription)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SendEventsDataTranscription {
        reader.beginObject()
        // Each local stays null until its key is seen; a repeated key overwrites the earlier
        // value.
        var action: String? = null
        var params: Map<String, Any>? = null
        var uid: String? = null
        var streams: List<SendEventsDataStream>? = null
        var timestamp: Long? = null
        var data: String? = null
        var error: String? = null
        var type: String? = null
        var service: String? = null
        var user_id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> action = actionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> params = paramsAdapter.fromJson(reader)
                2 -> uid = actionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uid", "uid", reader)
                3 -> streams = streamsAdapter.fromJson(reader)
                // timestamp must not be null, since the property it fills is a non-null Long.
                4 -> timestamp = timestampAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                5 -> data = dataAdapter.fromJson(reader)
                6 -> error = dataAdapter.fromJson(reader)
                7 -> type = actionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                8 -> service = actionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("service", "service", reader)
                9 -> user_id = dataAdapter.fromJson(reader)
            }
        }
        // The object is closed before the required checks, so a missing property is reported only
        // after the whole object has been read.
        reader.endObject()
        // Required properties that never appeared throw missingProperty here; for example
        // {"action":"x","uid":"u","timestamp":1,"type":"t"} fails on service. Optional ones pass
        // through as null, and the user_id key feeds userId.
        return SendEventsDataTranscription(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            params = params,
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            streams = streams,
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            data = data,
            error = error,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            service = service ?: throw Util.missingProperty("service", "service", reader),
            userId = user_id
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendEventsDataTranscription?) {
        // This adapter never writes a null value itself; the message points to nullSafe() for
        // that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written in the same order as the options, nullable ones included,
        // through the same shared adapters used for reading.
        writer.beginObject()
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("params")
        paramsAdapter.toJson(writer, value_.params)
        writer.name("uid")
        actionAdapter.toJson(writer, value_.uid)
        writer.name("streams")
        streamsAdapter.toJson(writer, value_.streams)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value_.timestamp)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("error")
        dataAdapter.toJson(writer, value_.error)
        writer.name("type")
        actionAdapter.toJson(writer, value_.type)
        writer.name("service")
        actionAdapter.toJson(writer, value_.service)
        writer.name("user_id")
        dataAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
