/*
 * Pairs the upload target URL with the signed form fields decoded alongside it.
 */
package trident.com.dialoga.apps.trident.logger.data.ktor

import kotlinx.serialization.Serializable

@Serializable
data class LogUploadMetaDataFieldsWrapper(
    val url: String,
    val fields: LogUploadMetaDataFields,
)
