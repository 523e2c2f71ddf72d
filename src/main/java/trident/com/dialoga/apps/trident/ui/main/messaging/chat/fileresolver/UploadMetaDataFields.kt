/*
 * Maps seven required string properties to the serialized keys given by each SerialName, so
 * camel-case Kotlin names stand for hyphenated wire names.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UploadMetaDataFields(
    @SerialName("key")
    val key: String,
    @SerialName("bucket")
    val bucket: String,
    @SerialName("X-Amz-Algorithm")
    val xAmzAlgorithm: String,
    @SerialName("X-Amz-Credential")
    val xAmzCredential: String,
    @SerialName("X-Amz-Date")
    val xAmzDate: String,
    @SerialName("Policy")
    val policy: String,
    @SerialName("X-Amz-Signature")
    val xAmzSignature: String,
)
