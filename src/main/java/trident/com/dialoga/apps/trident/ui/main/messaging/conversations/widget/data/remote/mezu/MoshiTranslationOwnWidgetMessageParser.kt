/*
 * Reads a JSON string into TranslationOwnWidgetMessageResponse with Moshi. A JSON null result
 * becomes an Exception that includes the raw input.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import com.squareup.moshi.Moshi
import javax.inject.Inject

class MoshiTranslationOwnWidgetMessageParser @Inject constructor(
    private val moshi: Moshi
) {

    /**
     * A new adapter is fetched from Moshi on each call. Malformed JSON makes Moshi throw before
     * the null check is reached.
     */
    fun parseTranslation(json: String): TranslationOwnWidgetMessageResponse = moshi
        .adapter(TranslationOwnWidgetMessageResponse::class.java)
        .fromJson(json) ?: throw Exception("Error parsing own widget message translation $json")
}
