/*
 * Body of an alert response: the response text and its request id.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuAskAlertResponseData(val response: String, val requestId: String)
