/*
 * Moshi model for a hit's message, holding only its required body text.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MezuSearchInTridentExternalConvItemMessage(
    val body: String
)
