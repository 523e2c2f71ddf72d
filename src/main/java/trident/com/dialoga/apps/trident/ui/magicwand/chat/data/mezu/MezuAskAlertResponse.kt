/*
 * Top-level alert response: a success flag plus a required nested data object.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuAskAlertResponse(val success: Boolean, val data: MezuAskAlertResponseData)
