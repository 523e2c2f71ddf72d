/*
 * Reply to a text translation request: a required success flag and an optional translation
 * payload.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TextTranslationResponse(
    val success: Boolean,
    val data: TextTranslationData?,
)
