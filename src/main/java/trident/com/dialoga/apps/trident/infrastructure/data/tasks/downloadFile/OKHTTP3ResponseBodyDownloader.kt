/*
 * Streams an OkHttp response body into a file in reads of up to 8192 bytes and reports
 * whole-number percentages to an optional listener. The listener fires only when the integer
 * percentage changes, not on every read.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile

import java.io.File
import java.io.IOException
import okhttp3.ResponseBody
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink

class OKHTTP3ResponseBodyDownloader {
    private var progressListener: ((Int) -> Unit)? = null

    @Throws(IOException::class)
    fun writeBodyToFile(body: ResponseBody, destFile: File) {
        val contentLength = body.contentLength()
        val source: BufferedSource = body.source()
        // The okio file sink overwrites any existing contents of destFile.
        val sink: BufferedSink = destFile.sink().buffer()
        try {
        var totalBytesRead = 0L
        var progress = -1
        var bytesRead: Long
        while (source.read(sink.buffer, 8192).also { bytesRead = it } != -1L) {
            // Writes filled segments to the file as they complete, so the in-memory buffer does
            // not grow with the download; the flush after the loop writes the remainder.
            sink.emitCompleteSegments()
            totalBytesRead += bytesRead

            // Notify progress listener
            val currentProgress = (totalBytesRead * 100.0 / contentLength).toInt()
            if (currentProgress != progress) {
                progress = currentProgress
                progressListener?.invoke(progress)
            }
        }

        sink.flush()
        } finally {
            // Closed in finally so the file handle is released even when a read or write throws.
            sink.close()
        }
        source.close()
    }

    fun setProgressListener(listener: ((Int) -> Unit)?) {
        this.progressListener = listener
    }
}
