/*
 * Serializable response with a status string, wrapped upload fields and a token.
 */
package trident.com.dialoga.apps.trident.logger.data.ktor

import kotlinx.serialization.Serializable

@Serializable
data class LogUploadMetadataResponse(
    val status: String,
    val data: LogUploadMetaDataFieldsWrapper,
    val token: String
)
