package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import io.ktor.client.HttpClient
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.comms.ServerAddress

/**
 * Posts each task's file to its presigned url as a multipart form (the signature fields, then the
 * file), in its own IO coroutine; progress and outcome are set on the task.
 */
internal class KtorMultiUploadManager(private val client: HttpClient) : MultiUploadManager {

    override fun upload(task: UploadTask) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val fields = task.uploadMetadata.fields
                val response = client.submitFormWithBinaryData(ServerAddress.url(task.uploadMetadata.url), formData {
                    append("key", fields.key)
                    append("bucket", fields.bucket)
                    append("X-Amz-Algorithm", fields.xAmzAlgorithm)
                    append("X-Amz-Credential", fields.xAmzCredential)
                    append("X-Amz-Date", fields.xAmzDate)
                    append("Policy", fields.policy)
                    append("X-Amz-Signature", fields.xAmzSignature)
                    append("file", task.sourceFile.readBytes(), Headers.build {
                        append(HttpHeaders.ContentType, task.fileType)
                        append(HttpHeaders.ContentDisposition, "filename=\"${task.filename}\"")
                    })
                }) {
                    onUpload { sent, total -> if (total != null && total > 0) task.setProgress((sent * 100 / total).toInt()) }
                }
                task.setStatus(if (response.status.isSuccess()) UploadStatus.COMPLETED else UploadStatus.FAILED)
            } catch (e: Exception) {
                task.setStatus(UploadStatus.FAILED)
            }
        }
    }
}
