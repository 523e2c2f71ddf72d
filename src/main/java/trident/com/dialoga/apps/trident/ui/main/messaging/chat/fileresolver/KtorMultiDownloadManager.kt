/*
 * Downloads files over HTTP into each task's destination file and reports state to both the task
 * and a shared progress entry looked up by the task's key. download registers the task in a
 * URL-keyed map under a lock, so a second start for a URL that is still downloading is refused. It
 * then launches an IO coroutine that streams the response body to disk. Status moves to
 * DOWNLOADING, then to COMPLETED or FAILED, and percentages are pushed only when the server sends
 * a positive content length.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareGet
import io.ktor.http.contentLength
import io.ktor.http.isSuccess
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import kotlin.io.appendBytes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.io.readByteArray

internal class KtorMultiDownloadManager(
    private val client: HttpClient,
    private val fileProgressDataSource: FileProgressDataSource
) : MultiDownloadManager {
    /**
     * Maps each URL to its latest task; the map is changed in place and never replaced, and its
     * flow object also serves as the lock.
     */
    private val downloadTasks = MutableStateFlow(mutableMapOf<String, DownloadTask>())

    override fun download(task: DownloadTask) {
        // The check and the insert happen together under the lock, so two concurrent calls for one
        // URL cannot both start.
        synchronized(downloadTasks) {
            val existingTask = downloadTasks.value[task.url]

            if (existingTask?.status == DownloadStatus.DOWNLOADING) {
                return
            }

            downloadTasks.value[task.url] = task
            task.setStatus(DownloadStatus.DOWNLOADING)
        }
        val progressTask = fileProgressDataSource.getTask(task.key)

        CoroutineScope(Dispatchers.IO).launch {
            try {
                task.destinationFile.parentFile?.mkdirs()
                progressTask.updateStatus(newStatus = ProgressStatus.DOWNLOADING)

                client.prepareGet(task.url).execute { response ->
                    if (!response.status.isSuccess()) {
                        throw IllegalStateException("Unexpected response status ${response.status}")
                    }
                    // Bytes are appended below, so an earlier file is removed first to keep a
                    // retry from adding onto old data.
                    task.destinationFile.delete()

                    var progress = 0L
                    val contentLength = response.contentLength() ?: -1L
                    val channel = response.body<ByteReadChannel>()

                    if (channel.isClosedForRead) {
                        task.setStatus(DownloadStatus.COMPLETED)
                        progressTask.updateStatus(newStatus = ProgressStatus.COMPLETED)
                        return@execute
                    }

                    while (!channel.isClosedForRead) {
                        val packet = channel.readRemaining(8192)

                        while (!packet.exhausted()) {
                            val bytes = packet.readByteArray()
                            task.destinationFile.appendBytes(bytes)
                            progress += bytes.size

                            // Percentages need a known, non-zero content length
                            if (contentLength > 0) {
                                // For example, 4096 of 10000 bytes gives 409600 / 10000 = 40
                                // percent, with integer division truncating.
                                val percentage = ((progress * 100) / contentLength).toInt()
                                task.setCurrentProgress(percentage)
                                progressTask.updateProgress(progress = percentage)
                            }
                        }
                    }

                    task.setStatus(DownloadStatus.COMPLETED)
                    progressTask.updateStatus(newStatus = ProgressStatus.COMPLETED)
                }
            } catch (e: Exception) {
                // Any exception, including the one thrown for a non-success status, marks both the
                // task and the progress entry FAILED.
                task.setStatus(DownloadStatus.FAILED)
                progressTask.updateStatus(newStatus = ProgressStatus.FAILED)
            }
        }
    }
}
