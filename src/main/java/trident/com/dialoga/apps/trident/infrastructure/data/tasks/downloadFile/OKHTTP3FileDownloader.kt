/*
 * Downloads a URL into a given file synchronously with OkHttp, without progress reporting. An
 * unparsable URL, a non-successful response or a missing body each end in a thrown Exception, and
 * use closes the response in every case.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile

import javax.inject.Inject
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

class OKHTTP3FileDownloader @Inject constructor(private val okHttpClient: OkHttpClient) : FileDownloader {

    private val bodyDownloader = OKHTTP3ResponseBodyDownloader()

    @Throws(Exception::class)
    override fun download(file: File, url: String) {
        val httpUrl = url.toHttpUrlOrNull() ?: throw Exception("Invalid url")

        val request = Request.Builder()
            .url(httpUrl)
            .build()

        okHttpClient.newCall(request).execute().use { response ->
            response.body?.takeIf {
                response.isSuccessful
            }?.also {
                // Clears any listener so this write reports nothing.
                bodyDownloader.setProgressListener(null)
                bodyDownloader.writeBodyToFile(it, file)
            } ?: throw Exception("Failed download")
        }
    }
}
