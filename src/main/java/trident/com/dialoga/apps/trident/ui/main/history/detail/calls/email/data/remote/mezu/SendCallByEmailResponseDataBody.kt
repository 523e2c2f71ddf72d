/*
 * Innermost level of the reply, whose success flag send combines with the outer one.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendCallByEmailResponseDataBody(
    val success: Boolean
)
