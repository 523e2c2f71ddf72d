/*
 * Decodes a value marked @FCRType into a String. A JSON null gives null and a string is returned
 * as it is. An object is parsed as GetCallsCallFCR and its outputSentence is taken. Any other
 * token gives null.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

class FCRTypeAdapter(private val moshi: Moshi) {
    @FromJson
    @FCRType
    fun fromJson(reader: JsonReader): String? {
        return when (reader.peek()) {
            JsonReader.Token.NULL -> reader.nextNull()
            JsonReader.Token.STRING -> reader.readJsonValue() as? String
            JsonReader.Token.BEGIN_OBJECT -> {
                moshi.adapter(GetCallsCallFCR::class.java).fromJson(reader)?.outputSentence
            }
            else -> null
        }
    }

    // Writing is not supported; nothing is emitted.
    @ToJson
    fun toJson(writer: JsonWriter, @FCRType value: String?) {
    }
}
