/*
 * Converts GroupsIMChannelsGroup to and from JSON objects with Moshi. Field names are matched
 * through a prebuilt options table, and the nested string and string-list adapters, fetched once
 * from the Moshi instance at construction, decode and encode each value. Reading fills local
 * variables in any key order and builds the object only after the whole JSON object has been
 * consumed.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GroupsIMChannelsGroupJsonAdapter(moshi: Moshi) :
    JsonAdapter<GroupsIMChannelsGroup>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is botId, 1 is name, 2 is
   * templates.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("botId", "name", "templates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "botId")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "templates")

  override fun toString(): String = "GeneratedJsonAdapter(${"GroupsIMChannelsGroup"})"

  override fun fromJson(reader: JsonReader): GroupsIMChannelsGroup {
    var botId: String? = null
    var name: String? = null
    var templates: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for any field throws at once rather than waiting for the
        // missing-property check.
        0 -> botId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("botId", "botId", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> templates = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templates", "templates",
            reader)
      }
    }
    reader.endObject()
    // A key absent from the JSON leaves its variable null and throws here; a repeated key keeps
    // its last value.
    return GroupsIMChannelsGroup(
        botId = botId ?: throw Util.missingProperty("botId", "botId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        templates = templates ?: throw Util.missingProperty("templates", "templates", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupsIMChannelsGroup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("botId")
    stringAdapter.toJson(writer, value.botId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("templates")
    listOfStringAdapter.toJson(writer, value.templates)
    writer.endObject()
  }
}
