/*
 * Uploads a local file as a multipart form POST to the host named in an
 * ExternalConversationFileResponse, driven by an AsyncTask. onPreExecute passes a start event and
 * the response to uploader.finishUpload; doInBackground then builds a form from the response's
 * fields plus the file, and enqueues the request on OkHttp. It returns as soon as the call is
 * queued, and the outcome arrives later on OkHttp's callback thread. Progress, success and failure
 * all reach the outside through the uploader field, which needs to be set before execute; while it
 * is null, these events are dropped. Every event carries the same id, so one notification follows
 * the whole upload.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks

import android.os.AsyncTask
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.source
import trident.com.dialoga.apps.trident.comms.sockets.uploads.ConversationFileUploader
import trident.com.dialoga.apps.trident.comms.sockets.uploads.ExternalConversationFileResponse
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileCompletion
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileProgress
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileStart
import trident.com.dialoga.apps.trident.comms.ServerAddress

class UploadConversationFileTask(
    private val destinyName: String,
    private val filename: String,
    private val type: String,
    private val path: String,
    private val externalConversationFileResponse: ExternalConversationFileResponse,
    private val loggerApi: LoggerApi,
    private val httpClient: OkHttpClient): AsyncTask<String, Any, Any>() {

    /**
     * The vararg params are not read. The method returns the response once the call is queued, or
     * null when the MIME type cannot be parsed.
     */
    override fun doInBackground(vararg params: String): Any? {
        val file = File(path)
        // Null for a malformed value such as "image" with no subtype, which sends control to the
        // failure branch below.
        val type = this.type.toMediaTypeOrNull()
        // A single completion object is shared by the failure and success callbacks.
        val completion = UploadConversationFileCompletion(id, filename)
        if (type != null) {
            val body = MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
                // Field names follow the S3-style browser POST form, and their values are copied
                // unchanged from the response.
                addFormDataPart("key", externalConversationFileResponse.fields.key)
                addFormDataPart("bucket", externalConversationFileResponse.fields.bucket)
                addFormDataPart("X-Amz-Algorithm", externalConversationFileResponse.fields.xAmzAlgorithm)
                addFormDataPart("X-Amz-Credential", externalConversationFileResponse.fields.xAmzCredential)
                addFormDataPart("X-Amz-Date", externalConversationFileResponse.fields.xAmzDate)
                addFormDataPart("X-Amz-Signature", externalConversationFileResponse.fields.xAmzSignature)
                addFormDataPart("Policy", externalConversationFileResponse.fields.policy)
                addFormDataPart("acl", externalConversationFileResponse.fields.acl)
                // The file's own name serves as both the part name and the filename, and it is
                // added after all the policy fields.
                addFormDataPart(file.name, file.name, object : RequestBody() {
                    // Time of the last progress check; starting at 0 lets the first chunk report.
                    var lastUpdate: Long = 0

                    // Returning the file size lets OkHttp send a fixed Content-Length instead of
                    // chunked encoding.
                    override fun contentLength(): Long {
                        return file.length()
                    }

                    override fun contentType(): MediaType? {
                        return type
                    }

                    override fun writeTo(sink: BufferedSink) {
                        try {
                            var totalRead: Long = 0
                            // Starting at -1 ensures the first computed percentage always differs
                            // and gets reported.
                            var progress = -1
                            file.source().use { source ->
                            val it = Buffer()
                            var read: Long = 0
                            // Copies the file in reads of up to 2048 bytes until the source
                            // returns -1 at end of file.
                            while (source.read(it, 2048).also { read = it } != -1L) {
                                sink.write(it, read)
                                totalRead += read
                                // Report progress at most every 200 ms and only when the percentage changes
                                if (lastUpdate <= System.currentTimeMillis() - 200) {
                                    lastUpdate = System.currentTimeMillis()
                                    // For example, 5120 of 10240 bytes sent gives 50.0, reported
                                    // as 50.
                                    val progressFloat = totalRead.toFloat() / file.length().toFloat() * 100
                                    val newProgress = progressFloat.toInt()
                                    if (newProgress != progress) {
                                        (delegate as ConversationFileUploader?)?.reportProgress(UploadConversationFileProgress(destinyName, id, newProgress, filename))
                                        progress = newProgress
                                    }
                                }
                            }
                            }
                        } catch (e: Exception) {
                            // Copy errors are logged and not rethrown, so the caller gets no
                            // exception from writeTo.
                            loggerApi.logError(e, LOG_TAG, "Error")
                        }
                    }
                })
            }.build()
            val url = HttpUrl.Builder()
                .scheme(ServerAddress.scheme("https"))
                .host(externalConversationFileResponse.url.replace("https://", "").substringBefore('/'))
                .port(ServerAddress.port(443))
                .build()
            val request = Request.Builder()
                .url(url)
                .post(body)
                .build()
            // enqueue returns at once, so the result below is delivered after doInBackground has
            // finished.
            httpClient.newCall(request).enqueue(object: okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (delegate != null) {
                        (delegate as ConversationFileUploader).onUploadFailed(completion, e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // Closing first releases the connection; the status code is still readable
                    // afterwards.
                    response.close()
                    // Only 204 No Content counts as success, and any other code, 200 included, is
                    // reported as a failure.
                    if (response.code == 204) {
                        if (delegate != null) {
                            (delegate as ConversationFileUploader).completeUpload(completion,
                                this@UploadConversationFileTask.externalConversationFileResponse
                            )
                        }
                    } else {
                        (delegate as ConversationFileUploader?)?.let {
                            it.onUploadFailed(completion, Exception("Upload did fail"))
                        }
                    }
                }
            })
        } else {
            // No request is sent in this case; the uploader is told directly.
            uploader?.onUploadFailed(completion, Exception("Invalid media type"))
            return null
        }
        return externalConversationFileResponse
    }

    /**
     * Runs on the main thread before doInBackground, so the start event comes before any progress.
     */
    override fun onPreExecute() {
        uploader?.finishUpload(UploadConversationFileStart(id, destinyName, filename), this@UploadConversationFileTask.externalConversationFileResponse)
    }

    /**
     * Receives every event, so it should be assigned before execute.
     */
    var uploader : ConversationFileUploader? = null

    /**
     * The same object seen as the marker interface; the callbacks above cast it back to
     * ConversationFileUploader.
     */
    val delegate: ExternalConversationUploadDelegate? get() { return uploader }

    companion object {
        private const val LOG_TAG = "UploadFileTask"
    }

    /**
     * Fixed at construction. The millisecond time plus two hash codes is narrowed to Int, so it
     * can wrap and come out negative.
     */
    private val id: Int = (System.currentTimeMillis() + destinyName.hashCode() + filename.hashCode()).toInt()
}
