/*
 * Converts MezuWidgetAbstract to and from a JSON object with Moshi, mapping the snake_case keys
 * abstract_keywords and abstract_scores to camelCase properties. fromJson reads the object once
 * and matches each key against the options table by index. It holds each value in a nullable local
 * and builds the object only after endObject, so keys may arrive in any order. The list adapters
 * are shared: keywords and abstract_keywords both go through keywordsAdapter, and scores and
 * abstract_scores both go through scoresAdapter. Every field except attitude is required and
 * non-null, and toJson writes all seven keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class MezuWidgetAbstractJsonAdapter(moshi: Moshi) :
    JsonAdapter<MezuWidgetAbstract>() {
  /**
   * The position of each name here must match the when branches in fromJson: keywords is 0,
   * abstract is 4 and attitude is 6. Reordering or inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keywords", "scores", "abstract_keywords", "abstract_scores", "abstract", "timestamp", "attitude")

  private val keywordsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "keywords")

  /**
   * javaObjectType gives the boxed java.lang.Double, because a List cannot hold primitive doubles.
   */
  private val scoresAdapter: JsonAdapter<List<Double>> = moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(), "scores")

  private val abstractAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "abstract")

  private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")

  /**
   * This is the same String adapter lookup as abstractAdapter, but typed String? because attitude
   * is the only field allowed to be JSON null or absent.
   */
  private val attitudeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "attitude")

  public override fun fromJson(reader: JsonReader): MezuWidgetAbstract {
    var keywords: List<String>? = null
    var scores: List<Double>? = null
    var abstractKeywords: List<String>? = null
    var abstractScores: List<Double>? = null
    var abstractAbstract: String? = null
    var timestamp: Long? = null
    var attitude: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's position in options, or -1 for a name not listed. For
      // example, an extra "id" key is skipped along with its whole value, nested or not.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here at once, while a missing key throws only later, at
          // construction. Both errors report the property name and the JSON name.
          keywords = keywordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keywords", "keywords",
              reader)
        }
        1 -> {
          scores = scoresAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scores", "scores", reader)
        }
        2 -> {
          abstractKeywords = keywordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abstractKeywords",
              "abstract_keywords", reader)
        }
        3 -> {
          abstractScores = scoresAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abstractScores",
              "abstract_scores", reader)
        }
        4 -> {
          // Errors name the Kotlin property abstract alongside the JSON name abstract.
          abstractAbstract = abstractAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abstract_",
              "abstract", reader)
        }
        5 -> {
          timestamp = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
        }
        6 -> {
          // Null is kept here, so a JSON null and an absent key both give attitude = null.
          attitude = attitudeAdapter.fromJson(reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // If a key appears twice, its last value wins, because each branch simply overwrites the
    // local.
    return MezuWidgetAbstract(
        keywords = keywords ?: throw Util.missingProperty("keywords", "keywords", reader),
        scores = scores ?: throw Util.missingProperty("scores", "scores", reader),
        abstractKeywords = abstractKeywords ?: throw Util.missingProperty("abstractKeywords", "abstract_keywords",
            reader),
        abstractScores = abstractScores ?: throw Util.missingProperty("abstractScores", "abstract_scores",
            reader),
        `abstract` = abstractAbstract ?: throw Util.missingProperty("abstract", "abstract", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        attitude = attitude
    )
  }

  public override fun toJson(writer: JsonWriter, value: MezuWidgetAbstract?) {
    if (value == null) {
      // A null value is rejected rather than written as JSON null, so callers that need null must
      // wrap this adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keywords")
    keywordsAdapter.toJson(writer, value.keywords)
    writer.name("scores")
    scoresAdapter.toJson(writer, value.scores)
    writer.name("abstract_keywords")
    keywordsAdapter.toJson(writer, value.abstractKeywords)
    writer.name("abstract_scores")
    scoresAdapter.toJson(writer, value.abstractScores)
    writer.name("abstract")
    abstractAdapter.toJson(writer, value.`abstract`)
    writer.name("timestamp")
    timestampAdapter.toJson(writer, value.timestamp)
    writer.name("attitude")
    // attitude goes through the nullable adapter, so a null value is handed to the writer instead
    // of throwing.
    attitudeAdapter.toJson(writer, value.attitude)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the target type; 40 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MezuWidgetAbstract").append(')')
  }
}
