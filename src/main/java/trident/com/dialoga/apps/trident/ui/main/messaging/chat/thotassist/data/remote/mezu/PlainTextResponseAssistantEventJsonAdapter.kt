/*
 * Reads and writes PlainTextResponseAssistantEvent, which has a single responseType key. fromJson
 * goes through every key of the object, keeps responseType, and skips any other key together with
 * its value. It returns the event only if responseType was present and not null. For example,
 * {"responseType":"call","text":"x"} yields responseType "call". Missing or null responseType
 * throws instead. toJson writes an object with only that key.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Reads only "responseType"; other keys of the plaintextResponseAssistant frame are skipped. */
class PlainTextResponseAssistantEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlainTextResponseAssistantEvent>() {
  /**
   * With a single option, selectName returns 0 for responseType and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("responseType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "responseType")

  override fun fromJson(reader: JsonReader): PlainTextResponseAssistantEvent {
    var responseType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated responseType key replaces the earlier value, and a null value throws at once.
        0 -> responseType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseType", "responseType", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The missing check comes after endObject, so an object with no responseType key is fully read
    // before it fails.
    reader.endObject()
    return PlainTextResponseAssistantEvent(
        responseType = responseType ?: throw Util.missingProperty("responseType", "responseType", reader)
    )
  }

  /**
   * Null values throw rather than producing JSON null, and nullSafe() allows null.
   */
  override fun toJson(writer: JsonWriter, value: PlainTextResponseAssistantEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("responseType")
    stringAdapter.toJson(writer, value.responseType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PlainTextResponseAssistantEvent)"
}
