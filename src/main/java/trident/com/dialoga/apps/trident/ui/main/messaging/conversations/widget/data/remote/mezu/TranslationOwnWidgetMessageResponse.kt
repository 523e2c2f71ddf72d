/*
 * Holds the translation payload in a Moshi model whose required "text" key carries the nested
 * translation details.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslationOwnWidgetMessageResponse (
    @Json(name = "text") val text: TranslationOwnWidgetMessageResponseText
)
