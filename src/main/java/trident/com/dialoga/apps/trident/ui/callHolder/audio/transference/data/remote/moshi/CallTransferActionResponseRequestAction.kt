/*
 * Innermost value of the action reply: a single integer action field.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.moshi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallTransferActionResponseRequestAction(
    val action: Int
)
