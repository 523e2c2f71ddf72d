/*
 * Turns raw JSON strings into storm response and message types through one shared Moshi instance.
 * Each decode method looks up the adapter for its target class and parses the whole string. A JSON
 * null literal yields null, and malformed JSON surfaces as an IOException, declared through
 * @Throws for Java callers.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.Moshi
import java.io.IOException

class MoshiStormDecoder(private val moshi: Moshi) {

  /**
   * The adapter is looked up on every call rather than cached in a field.
   */
  @Throws(IOException::class)
  fun decodeGetStormCallDetails(json: String): GetStormCallDetailsResponse? =
      moshi.adapter(GetStormCallDetailsResponse::class.java).fromJson(json)

  @Throws(IOException::class)
  fun decodeGetStormPreviewCallDetails(json: String): GetStormPreviewCallDetailsResponse? =
      moshi.adapter(GetStormPreviewCallDetailsResponse::class.java).fromJson(json)

  @Throws(IOException::class)
  fun decodeUpdateStormResultResponse(json: String): UpdateStormResultResponse? =
      moshi.adapter(UpdateStormResultResponse::class.java).fromJson(json)

  @Throws(IOException::class)
  fun decodeAnswerStormPreviewCall(json: String): AnswerStormPreviewCallResponse? =
      moshi.adapter(AnswerStormPreviewCallResponse::class.java).fromJson(json)

  @Throws(IOException::class)
  fun decodeDeclineStormPreviewCall(json: String): DeclineStormPreviewCallResponse? =
      moshi.adapter(DeclineStormPreviewCallResponse::class.java).fromJson(json)

  @Throws(IOException::class)
  fun decodePreviewStormCallMessage(json: String): PreviewStormCallMessage? =
      moshi.adapter(PreviewStormCallMessage::class.java).fromJson(json)

}
