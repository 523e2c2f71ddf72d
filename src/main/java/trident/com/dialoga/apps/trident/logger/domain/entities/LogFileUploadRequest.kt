/*
 * Identity, auth token and file name sent to request log-upload metadata.
 */
package trident.com.dialoga.apps.trident.logger.domain.entities

data class LogFileUploadRequest(
    val duid: String,
    val token: String,
    val userId: String,
    val filename: String,
    val type: String = "text/plain",
)
