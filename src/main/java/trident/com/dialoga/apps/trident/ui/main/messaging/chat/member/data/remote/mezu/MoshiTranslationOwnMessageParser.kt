/*
 * Parses a JSON string into a TranslationOwnMessageResponse with a Moshi adapter built for that
 * class. When fromJson returns null, as for a JSON null literal, it throws an Exception whose
 * message includes the raw input. Malformed or mismatched JSON makes Moshi throw its own
 * exception.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject

class MoshiTranslationOwnMessageParser @Inject constructor(
    private val moshi: Moshi

) {

    fun parseTranslationOwnMessage(json: String)
            : TranslationOwnMessageResponse {

        val adapter: JsonAdapter<TranslationOwnMessageResponse> =
            moshi.adapter(TranslationOwnMessageResponse::class.java)

        return adapter.fromJson(json) ?: throw Exception(
            "Error parsing plain text response assistant "
                    + json
        )

    }


}
