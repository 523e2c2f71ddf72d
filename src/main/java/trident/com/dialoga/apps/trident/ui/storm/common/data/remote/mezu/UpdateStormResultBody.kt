/*
 * Holds the inner result body: a success flag and an optional message.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateStormResultBody(
    val success: Boolean,
    val msg: String?,
)
