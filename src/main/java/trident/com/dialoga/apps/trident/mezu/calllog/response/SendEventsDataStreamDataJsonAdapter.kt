/*
 * Converts SendEventsDataStreamData to and from JSON without reflection, using adapters that Moshi
 * supplies once, in the constructor, for each value type. fromJson matches keys against a fixed
 * Options table and gathers values into nullable locals. It builds the data class only after the
 * object closes, so key order in the input does not matter. toJson writes the nine keys back in a
 * fixed order, under the same JSON names the reader accepts. Both directions refuse nulls: null
 * values in the input, and a null object to write.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The JSON adapter for SendEventsDataStreamData
 *
 * @param moshi Source of the adapters for the single fields
 */
public class SendEventsDataStreamDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendEventsDataStreamData>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the when branches in fromJson; for example, "confidence" is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "is_final",
      "start_conversation", "alternatives", "confidence", "end_speech_time", "start_speech",
      "end_speech", "start_speech_time")

  /**
   * One String adapter is shared by all five text properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFinal")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "alternatives")

  /**
   * Shared by start_speech and end_speech, which are read as JSON numbers.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "startSpeech")

  /**
   * Capacity 46 is the exact length of the result: 21 characters for the prefix, 24 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").
      append("SendEventsDataStreamData").append(')') }

  public override fun fromJson(reader: JsonReader): SendEventsDataStreamData {
    var status: String? = null
    var isFinal: Boolean? = null
    var startConversation: String? = null
    var alternatives: List<String>? = null
    var confidence: String? = null
    var endSpeechTime: String? = null
    var startSpeech: Double? = null
    var endSpeech: Double? = null
    var startSpeechTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears more than once overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is dropped together with its whole value, including any nested object
          // or array.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here, and the error names both the Kotlin property and
          // the JSON key.
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        1 -> {
          isFinal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFinal",
              "is_final", reader)
        }
        2 -> {
          startConversation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "startConversation", "start_conversation", reader)
        }
        3 -> {
          alternatives = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "alternatives", "alternatives", reader)
        }
        4 -> {
          confidence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confidence",
              "confidence", reader)
        }
        5 -> {
          endSpeechTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "endSpeechTime", "end_speech_time", reader)
        }
        6 -> {
          startSpeech = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startSpeech",
              "start_speech", reader)
        }
        7 -> {
          endSpeech = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endSpeech",
              "end_speech", reader)
        }
        8 -> {
          startSpeechTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "startSpeechTime", "start_speech_time", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Absent keys are caught only here. Arguments are checked in the order written, so the input
    // {"status":"ok"} fails on isFinal first.
    return SendEventsDataStreamData(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        isFinal = isFinal ?: throw Util.missingProperty("isFinal", "is_final", reader),
        startConversation = startConversation ?: throw Util.missingProperty("startConversation",
            "start_conversation", reader),
        alternatives = alternatives ?: throw Util.missingProperty("alternatives", "alternatives",
            reader),
        confidence = confidence ?: throw Util.missingProperty("confidence", "confidence", reader),
        endSpeechTime = endSpeechTime ?: throw Util.missingProperty("endSpeechTime",
            "end_speech_time", reader),
        startSpeech = startSpeech ?: throw Util.missingProperty("startSpeech", "start_speech",
            reader),
        endSpeech = endSpeech ?: throw Util.missingProperty("endSpeech", "end_speech", reader),
        startSpeechTime = startSpeechTime ?: throw Util.missingProperty("startSpeechTime",
            "start_speech_time", reader)
    )
  }

  /**
   * Every property is written, even an empty string or an empty list, because none is optional.
   */
  public override fun toJson(writer: JsonWriter, value_: SendEventsDataStreamData?) {
    // Writing a nullable value needs the nullSafe() wrapper, which handles null before this method
    // is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("is_final")
    booleanAdapter.toJson(writer, value_.isFinal)
    writer.name("start_conversation")
    stringAdapter.toJson(writer, value_.startConversation)
    writer.name("alternatives")
    listOfStringAdapter.toJson(writer, value_.alternatives)
    writer.name("confidence")
    stringAdapter.toJson(writer, value_.confidence)
    writer.name("end_speech_time")
    stringAdapter.toJson(writer, value_.endSpeechTime)
    writer.name("start_speech")
    doubleAdapter.toJson(writer, value_.startSpeech)
    writer.name("end_speech")
    doubleAdapter.toJson(writer, value_.endSpeech)
    writer.name("start_speech_time")
    stringAdapter.toJson(writer, value_.startSpeechTime)
    writer.endObject()
  }
}
