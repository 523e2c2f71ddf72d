/*
 * Holds the form fields for an S3-style presigned upload, mapping the X-Amz-* and Policy JSON keys
 * onto Kotlin properties.
 */
package trident.com.dialoga.apps.trident.logger.data.ktor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogUploadMetaDataFields(
    val key: String,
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
