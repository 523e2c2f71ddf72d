/*
 * Top level of the reply: an outer success flag and the nested data object.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendCallByEmailResponse(
    val success: Boolean,
    val data: SendCallByEmailResponseData
)
