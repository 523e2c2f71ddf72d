/*
 * Downloads a task's URL into its destination file with Ktor, streaming the body in 8 KB chunks
 * and writing percent progress and status back onto the task. Status goes to DOWNLOADING first,
 * then COMPLETED, or FAILED if any exception is thrown, in which case the partial file is deleted.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.contentLength
import io.ktor.http.isSuccess
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlin.io.use

class KtorDownloadManager(
    private val client: HttpClient
) : IndividualDownloadManager {

    override suspend fun download(task: DownloadTask) {
        try {
            task.setStatus(DownloadStatus.DOWNLOADING)

            // Ensure parent directories exist
            task.destinationFile.parentFile?.mkdirs()

            val response = client.get(task.url)
            // A non-2xx status is thrown here so the catch block deletes the file and marks
            // FAILED, rather than saving an error body as the download.
            if (!response.status.isSuccess()) {
                throw IllegalStateException("Download failed with status ${response.status}")
            }
            val contentLength = response.contentLength()

            val channel: ByteReadChannel = response.bodyAsChannel()

            // Convert to InputStream (blocking)
            channel.toInputStream().use { input ->
                task.destinationFile.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var totalRead = 0L
                    var bytesRead: Int

                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        totalRead += bytesRead

                        // Progress is only reported when the server sends a positive length. For
                        // example, 4096 of 16384 bytes gives 25. With no length, progress is never
                        // updated.
                        if (contentLength != null && contentLength > 0) {
                            task.setCurrentProgress(((totalRead * 100) / contentLength).toInt())
                        }
                    }
                }
            }

            task.setStatus(DownloadStatus.COMPLETED)

        } catch (e: Exception) {
            task.destinationFile.delete()
            task.setStatus(DownloadStatus.FAILED)
        }
    }
}
