/*
 * Reads and writes the wrapper object whose single key, messages, holds an array of messages. Each
 * element is handed to the adapter Moshi supplies for a List of MezuTHOTAssistMessage.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class MezuTHOTAssistMessagesJsonAdapter(moshi: Moshi) :
    JsonAdapter<MezuTHOTAssistMessages>() {
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MezuTHOTAssistMessages").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("messages")

  /**
   * Built from a parameterized List type so that Moshi resolves the element adapter for the
   * message class rather than for a raw list.
   */
  private val messagesAdapter: JsonAdapter<List<MezuTHOTAssistMessage>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      MezuTHOTAssistMessage::class.java), emptySet(), "messages")

  public override fun fromJson(reader: JsonReader): MezuTHOTAssistMessages {
    reader.beginObject()
    var messages: List<MezuTHOTAssistMessage>? = null
    while (reader.hasNext()) {
      // Other keys are skipped; an empty array is accepted and gives an empty list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // JSON null for messages fails here, while a missing key fails below with missingProperty.
        0 -> messages = messagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages",
            reader)
      }
    }
    reader.endObject()
    return MezuTHOTAssistMessages(
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
    )
  }

  /**
   * Writes only the messages key; a null wrapper is rejected.
   */
  public override fun toJson(writer: JsonWriter, value_: MezuTHOTAssistMessages?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    messagesAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
