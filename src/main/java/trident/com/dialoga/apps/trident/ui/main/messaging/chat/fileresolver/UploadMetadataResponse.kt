/*
 * Serializable reply holding a status string, the upload field wrapper and a token.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import kotlinx.serialization.Serializable

@Serializable
data class UploadMetadataResponse(val status: String, val data: UploadMetaDataFieldsWrapper, val token: String)
