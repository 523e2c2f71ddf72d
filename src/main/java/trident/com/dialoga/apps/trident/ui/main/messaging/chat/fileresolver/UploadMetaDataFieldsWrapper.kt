/*
 * Pairs a url string with a nested UploadMetaDataFields object, which is serialized under the
 * fields key.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import kotlinx.serialization.Serializable

@Serializable
data class UploadMetaDataFieldsWrapper(
    val url: String,
    val fields: UploadMetaDataFields,
)
