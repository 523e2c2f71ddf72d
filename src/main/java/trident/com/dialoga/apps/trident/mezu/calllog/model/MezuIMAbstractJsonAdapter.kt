/*
 * Converts MezuIMAbstract to and from JSON by mapping each key to a property, delegating lists and
 * strings to adapters taken once from the Moshi instance at construction. Reading tolerates
 * missing, null and unknown keys, while writing emits all six keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MezuIMAbstractJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MezuIMAbstract>() {
  /**
   * Each name's position is the index selectName returns, so the when branches in fromJson must
   * keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keywords", "scores", "abstract_keywords",
      "abstract_scores", "abstract", "attitude")

  /**
   * Shared by keywords and abstract_keywords, and built once so each read reuses it.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "keywords")

  /**
   * javaObjectType gives the boxed Double that a List element needs.
   */
  private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(),
      "scores")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "abstract")

  public override fun fromJson(reader: JsonReader): MezuIMAbstract {
    var keywords: List<String>? = null
    var scores: List<Double>? = null
    var abstractKeywords: List<String>? = null
    var abstractScores: List<Double>? = null
    var abstractText: String? = null
    var attitude: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options; skipName and skipValue then discard it,
      // nested content included.
      when (reader.selectName(options)) {
        // There is no null check, so a JSON null or an absent key leaves the property null.
        0 -> keywords = listOfStringAdapter.fromJson(reader)
        1 -> scores = listOfDoubleAdapter.fromJson(reader)
        2 -> abstractKeywords = listOfStringAdapter.fromJson(reader)
        3 -> abstractScores = listOfDoubleAdapter.fromJson(reader)
        4 -> abstractText = stringAdapter.fromJson(reader)
        5 -> attitude = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MezuIMAbstract(
        keywords = keywords,
        scores = scores,
        abstractKeywords = abstractKeywords,
        abstractScores = abstractScores,
        `abstract` = abstractText,
        attitude = attitude
    )
  }

  /**
   * With serializeNulls off, a null property writes nothing for its key; for example, keywords =
   * null drops "keywords" from the output.
   */
  public override fun toJson(writer: JsonWriter, value: MezuIMAbstract?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keywords")
    listOfStringAdapter.toJson(writer, value.keywords)
    writer.name("scores")
    listOfDoubleAdapter.toJson(writer, value.scores)
    writer.name("abstract_keywords")
    listOfStringAdapter.toJson(writer, value.abstractKeywords)
    writer.name("abstract_scores")
    listOfDoubleAdapter.toJson(writer, value.abstractScores)
    writer.name("abstract")
    stringAdapter.toJson(writer, value.`abstract`)
    writer.name("attitude")
    stringAdapter.toJson(writer, value.attitude)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact length: 21 for the prefix, 14 for the name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MezuIMAbstract").append(')') }
}
