/*
 * Uploads a local file to a storage host with a signed multipart form POST. doInBackground first
 * asks DownloadsManager for an upload signature for the filename and type and parses it. Only when
 * the status is "ok" does it call postFile, which sends the signature fields plus a file part that
 * streams the file at path. The request is sent asynchronously with OkHttp, so doInBackground
 * returns before the upload ends. Progress, completion and errors arrive later on OkHttp's thread
 * through uploadListener, which is read at each event, so events are skipped while it is null.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks

import android.os.AsyncTask
import android.text.TextUtils
import android.util.Log
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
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
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManager
import trident.com.dialoga.apps.trident.comms.downloadmanager.UploadResponse
import trident.com.dialoga.apps.trident.comms.downloadmanager.UploadResponseParser
import trident.com.dialoga.apps.trident.comms.ServerAddress

/**
 * One instance handles one upload. filename and type go to the signature request, type also
 * becomes the file part's media type, and path names the file that is read.
 */
internal class UploadFileTask(
    private val downloadsManager: DownloadsManager,
    private val filename: String,
    private val type: String,
    private val path: String
) :
    AsyncTask<String, Any?, Any?>() {

    /**
     * Set it before execute, since onStart is called from the background thread and later events
     * from OkHttp's callback thread.
     */
    var uploadListener: AsyncResponse? = null

    /**
     * params is not read, and the result is always null. An empty signature result or a status
     * other than "ok" ends the task with no listener call; a JSONException is only logged.
     */
    override fun doInBackground(vararg params: String): Any? {
        val res = downloadsManager.requestUploadSignature(
            filename,
            type
        )

        if (!TextUtils.isEmpty(res)) {
            try {
                val jsonObject = JSONObject(res)
                val uploadResponse =
                    UploadResponseParser(jsonObject).parse()
                if (uploadResponse.status == "ok") {
                    val file = File(path)
                    // The file size in bytes is stored in the timestamp field before onStart, so
                    // every listener call receives it with the response.
                    uploadResponse.timestamp = file.length()

                    this.uploadListener?.onStart(uploadResponse)

                    // postFile only enqueues the request, so any outcome is reported after this
                    // method has returned.
                    postFile(uploadResponse, file, type, TaskUploadCallback(this, uploadResponse));
                }
            } catch (e: JSONException) {
                Log.e(TAG, "Error", e);
            }

        }
        return null
    }

    /**
     * postFile sends an invalid media type, a stream failure, a network failure or a non-204 reply
     * through this interface.
     */
    internal interface UploadCallback {
        fun onError(e: Exception)
    }

    /**
     * onStart comes before any other call for an upload. onProgress follows once for each new
     * whole percent written, and onUploadFinished comes only on a 204 reply.
     */
    interface AsyncResponse {
        fun onStart(response: UploadResponse)
        fun onProgress(response: UploadResponse, progress: Int)
        fun onFailure(e: Exception)
        fun onUploadFinished(result: UploadResponse)
    }

    companion object {

        private const val TAG = "UploadFileTask"
        /**
         * An unparsable postType stops here with a call to onError, and nothing is sent.
         */
        private fun postFile(
            response: UploadResponse,
            file: File,
            postType: String,
            uploadCallback: TaskUploadCallback
        ) {
            val mediaType = postType.toMediaTypeOrNull()
            if (mediaType == null) {
                uploadCallback.onError(Exception("Invalid media type"))
                return
            }

            val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)


            // The signature fields are added before the file part, because S3-style POST uploads
            // ignore form fields that follow the file.
            builder.addFormDataPart("key", response.getKey());
            builder.addFormDataPart("bucket", response.getBucket());
            builder.addFormDataPart("X-Amz-Algorithm", response.getAlgorithm());
            builder.addFormDataPart("X-Amz-Credential", response.getCredential());
            builder.addFormDataPart("X-Amz-Date", response.getDate());
            builder.addFormDataPart("Policy", response.getPolicy());
            builder.addFormDataPart("X-Amz-Signature", response.getSignature());

            // The part's field name and file name are both the local file's name. The body streams
            // the file instead of loading it whole.
            builder.addFormDataPart(file.name, file.name,
                object : RequestBody() {
                    override fun writeTo(sink: BufferedSink) {
                        try {
                            file.source().use { source ->
                                var total = 0L
                                var read: Long = 0
                                var currentPercent = -1

                                val buffer = Buffer()
                                // Reads chunks of up to 2048 bytes and reports an integer percent
                                // of file.length(). currentPercent starts at -1, so the first
                                // chunk always reports. Example: for 10000 bytes, after 2048 bytes
                                // the percent is 20.48, reported as 20; a later chunk that stays
                                // at 20 reports nothing.
                                while (source.read(buffer, 2048L).also { read = it } != -1L) {
                                    sink.write(buffer, read)
                                    total += read
                                    val progress =
                                        (total.toFloat() / file.length() * 100f).toInt()
                                    if (progress != currentPercent) {
                                        uploadCallback.task.uploadListener?.onProgress(
                                            uploadCallback.response, progress
                                        )
                                        currentPercent = progress
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A read or write failure is logged and sent to onError, and it is not
                            // rethrown to OkHttp.
                            Log.e(TAG, "Error", e)
                            uploadCallback.onError(e)
                        }
                    }

                    override fun contentType(): MediaType? {
                        return mediaType
                    }

                    override fun contentLength(): Long {
                        return file.length()
                    }
                })

            val requestBody = builder.build()

            // Only the host comes from the signed url. The scheme and port come from
            // ServerAddress, called with "https" and 443.
            val urlBuilder = HttpUrl.Builder()
            urlBuilder.scheme(ServerAddress.scheme("https"))
            // The signed url may name the file after its host (https://host/?key=...): the host alone is taken.
            urlBuilder.host(response.getUrl().replace("https://", "").substringBefore("/"))
            urlBuilder.port(ServerAddress.port(443))


            val url = urlBuilder.build()
            // The path of the signed url is dropped, so the POST goes to the host's root.
            val request = Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("Content-Type", "multipart/form-data")
                .build()

            val client = OkHttpClient()
            val call = client.newCall(request)
            // enqueue returns at once, and both callbacks run on an OkHttp worker thread, not the
            // main thread.
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    uploadCallback.onError(e)
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // Only a 204 reports completion. Other codes are reported through onError.
                    response.use {
                        when (response.code) {
                            204 -> {
                                uploadCallback.task.uploadListener?.onUploadFinished(uploadCallback.response)
                            }
                            else -> {
                                uploadCallback.onError(IOException("Upload failed with code " + response.code))
                            }
                        }
                    }
                }
            })
        }
    }
}
