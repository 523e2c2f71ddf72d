/*
 * Moshi model for one external-conversation search hit; decoding fails unless every property is
 * present and non-null.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MezuSearchInTridentExternalConvItem (
    val type: String,
    val bot: String,
    val tel: String,
    val timestamp: Long,
    val message: MezuSearchInTridentExternalConvItemMessage,
    val convId: String,
)
