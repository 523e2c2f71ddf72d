/*
 * Asks the transfer server, through OkHttp, for a signed download URL for one file key.
 * requestSignedUrl reads the current user and builds the endpoint URL with the user's duid, token
 * and userId plus the key as query parameters. It then runs the call synchronously and parses the
 * JSON reply. Only a successful reply whose status field is "ok" yields a value, its signUrl. A
 * missing user, an empty key, an HTTP error, unparsable JSON or a caught exception each end in
 * null.
 */
package trident.com.dialoga.apps.trident.comms.downloadmanager

import android.text.TextUtils
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.comms.ServerAddress

class DownloadsManagerKt(
    private val client: OkHttpClient,
    private val userDataSource: UserDataSource,
    private val loggerApi: LoggerApi
) {

    /**
     * Requests a signed download URL for the given file key; returns null on any failure.
     */
    fun requestSignedUrl(key: String): String? {
        val currentUser = userDataSource.getUser()
        // A null user or an empty key skips the request entirely and returns null.
        if (currentUser != null && !TextUtils.isEmpty(key)) {
            try {
                val httpURL: HttpUrl = buildDownloadUrl(currentUser, key)
                // The query carries the user's token, so it is left out of the log
                loggerApi.logDebug(logTag, "Download Full URL: " + httpURL.toString().substringBefore('?'))

                val request = Request.Builder()
                    .url(httpURL)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .build()

                // execute() blocks the calling thread until the response arrives.
                val responseCall = client
                    .newCall(request)
                    .execute()

                return if (responseCall.isSuccessful) {
                    // string() reads the whole body and closes it, so this branch needs no
                    // explicit close.
                    val response: String = responseCall.body!!.string()
                    try {
                        val jsonObject = JSONObject(response)
                        // A reply without a status, or with any status other than ok, falls
                        // through to null. A missing signUrl throws JSONException, which is logged
                        // below.
                        if (jsonObject.has("status")) {
                            val status: String = jsonObject.getString("status")
                            if (status == "ok") {
                                return jsonObject.getString("signUrl")
                            }
                        }
                    } catch (e: JSONException) {
                        loggerApi.logError(e, logTag, "exception")
                    }

                    null
                } else {
                    loggerApi.logDebug(
                        logTag,
                        "Status code " + responseCall.code + " not successful"
                    )
                    // The unread body is closed here to release the connection.
                    responseCall.close()
                    null
                }
            } catch (throwable: Exception) {
                // Catches exceptions from URL building and from the network call, such as
                // IOException. They are logged and the method returns null.
                loggerApi.logError(throwable, logTag, "exception")
            }
        }
        return null
    }

    companion object {
        private const val logTag: String = "DownloadsManagerKt"

        /**
         * addQueryParameter percent-encodes each value, so the token and key need no manual
         * escaping.
         */
        private fun buildDownloadUrl(currentUser: User, fileKey: String): HttpUrl {
            return HttpUrl.Builder()
                .scheme(ServerAddress.scheme("https"))
                .host(ServerAddress.host("transfer.example"))
                .port(ServerAddress.port(443))
                .addPathSegments("api/transfer/sign/download")
                .addQueryParameter("deviceType", DeviceType.Android.value.toString())
                .addQueryParameter("duid", currentUser.duid)
                .addQueryParameter("token", currentUser.token)
                .addQueryParameter("fileKey", fileKey)
                .addQueryParameter("userId", currentUser.userId)
                .build()
        }
    }
}
