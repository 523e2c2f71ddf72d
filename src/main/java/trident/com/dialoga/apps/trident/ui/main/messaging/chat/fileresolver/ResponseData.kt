/*
 * Holds a status and a signUrl string; with no defaults, decoding fails if either is missing.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import kotlinx.serialization.Serializable

@Serializable
data class ResponseData(
    val status: String,
    val signUrl: String,
)
