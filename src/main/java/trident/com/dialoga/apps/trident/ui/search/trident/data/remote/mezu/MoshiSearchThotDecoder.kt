/*
 * Decodes JSON strings into either the thot search response or one thot text message, fetching the
 * matching Moshi adapter on each call.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import com.squareup.moshi.Moshi

class MoshiSearchThotDecoder(
  private val moshi:Moshi
) {
  fun decodeResponse(json:String):MezuSearchInThotResponse? {
    return moshi.adapter(MezuSearchInThotResponse::class.java).fromJson(json)
  }

  fun decodeTextMessage(json:String):MezuSearchInThotTextMessage? {
    return moshi.adapter(MezuSearchInThotTextMessage::class.java).fromJson(json)
  }

}
