/*
 * Middle level of the reply, which wraps only the body object.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendCallByEmailResponseData(
    val body: SendCallByEmailResponseDataBody
)
