/*
 * Decodes a JSON string into TranslationOwnWhatsappMessageResponse with Moshi. A null result
 * becomes an Exception whose message includes the input.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.Moshi
import javax.inject.Inject

class MoshiTranslationOwnWhatsappMessageParser @Inject constructor(
    private val moshi: Moshi
) {

    @Throws(Exception::class)
    fun parse(json: String) =
        moshi.adapter(TranslationOwnWhatsappMessageResponse::class.java).fromJson(json)
            ?: throw Exception("Error parsing own im message translation $json")

}
