/*
 * Serializable audio message settings; each field is nullable and defaults to null.
 */
package trident.com.dialoga.apps.trident.authapi

import kotlinx.serialization.Serializable

@Serializable
data class AudioMessageFormats(
    val maxDuration: Int? = null,
    val audio: Boolean? = null,
    val transcriptions: Boolean? = null
)
