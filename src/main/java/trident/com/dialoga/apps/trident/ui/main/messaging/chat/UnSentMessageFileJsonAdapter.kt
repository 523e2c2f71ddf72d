/*
 * Reads and writes UnSentMessageFile as a JSON object with the keys fileUrl, filename, fileType
 * and fileSize. fromJson collects each field into a nullable local as keys appear in any order and
 * skips unknown keys. It builds the object only after the whole JSON object is consumed. toJson
 * writes the four keys in a fixed order. A JSON null or an absent key for any field raises an
 * exception built by Moshi's Util.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnSentMessageFileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnSentMessageFile>() {
  /**
   * The option indices 0 to 3 match the branches in fromJson, so reordering these names must be
   * mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fileUrl", "filename",
      "fileType", "fileSize")

  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "fileUrl")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "fileSize")

  override public fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UnSentMessageFile").append(')') }

  override public fun fromJson(reader: JsonReader): UnSentMessageFile {
    var fileUrl: String? = null
    var filename: String? = null
    var fileType: String? = null
    var fileSize: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, for example "thumbnail", and that key is
      // then skipped along with its value.
      when (reader.selectName(this@UnSentMessageFileJsonAdapter.options)) {
        0 -> fileUrl = nullableStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fileUrl", "fileUrl", reader)
        1 -> filename = nullableStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("filename", "filename", reader)
        2 -> fileType = nullableStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fileType", "fileType", reader)
        3 -> fileSize = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fileSize", "fileSize", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnSentMessageFile(
        fileUrl = fileUrl ?: throw Util.missingProperty("fileUrl", "fileUrl", reader),
        filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
        fileType = fileType ?: throw Util.missingProperty("fileType", "fileType", reader),
        fileSize = fileSize ?: throw Util.missingProperty("fileSize", "fileSize", reader),
        )
  }

  override public fun toJson(writer: JsonWriter, value_: UnSentMessageFile?): Unit {
    // Null values are rejected here; wrapping the adapter with nullSafe() handles null before this
    // point is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileUrl")
    nullableStringAdapter.toJson(writer, value_.fileUrl)
    writer.name("filename")
    nullableStringAdapter.toJson(writer, value_.filename)
    writer.name("fileType")
    nullableStringAdapter.toJson(writer, value_.fileType)
    writer.name("fileSize")
    longAdapter.toJson(writer, value_.fileSize)
    writer.endObject()
  }
}
