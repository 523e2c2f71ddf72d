/*
 * Sends two auth requests with the Ktor client: it registers a push ID for the stored user, and it
 * fetches user data. updatePushId builds a JSON body from the stored user and posts it through
 * post. It then reads the "success" flag from the reply and only logs the result, so a failed
 * registration is never reported to the caller. getUser serializes its parameters with Gson and
 * hands them to getUserRequest. That method throws on any non-200 status, and otherwise decodes
 * the body before converting it for the caller.
 */
package trident.com.dialoga.apps.trident.authapi

import javax.inject.Inject
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlin.text.Charsets
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.Urls
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.utils.DeviceUtils
import trident.com.dialoga.apps.trident.comms.ServerAddress

class KtorAuthApi @Inject constructor(
    private val client: HttpClient,
    private val deviceUtils: DeviceUtils,
    private val loggerApi: LoggerApi,
    private val userDataSource: UserDataSource,
    private val gson: Gson
) : AuthApi {

    override suspend fun updatePushId(pushId: String) {
        // When no user is stored, nothing is sent and nothing is logged.
        val user = userDataSource.getUser() ?: return
        // If building the JSON fails, the body falls back to an empty string and the request is
        // still sent.
        val postString = try {
            JSONObject().apply {
                put("userId", user.userId)
                put("duid", user.duid)
                put("pushId", pushId)
                put("deviceType", DeviceType.Android.value)
                put("token", user.token)
            }.toString()
        } catch (e: JSONException) {
            ""
        }

        val uri = Uri.Builder()
            .scheme(ServerAddress.scheme("https"))
            .encodedAuthority(ServerAddress.authority("push.service.example"))
            .appendEncodedPath("api/pushid")
            .build()
            .toString()

        // post returns null for any status other than 200, and mapping that to "" sends it into
        // the not-registered branch below.
        val response = post(uri, postString) ?: ""

        AuthApiPushIdParser()

        // A response without a readable "success" flag counts as not registered
        val pushIdResponse = if (!TextUtils.isEmpty(response)) {
             val result = AuthApiPushIdResponse()
             // The outer catch covers a body that is not JSON, which gives null. The inner catch
             // covers a missing or non-boolean "success" field, which gives false. For example,
             // {"ok":true} yields registered = false.
             try {
                 val jObj = JSONObject(response)
                 try {
                     result.setRegistered(jObj.getBoolean("success"))
                 } catch (e: JSONException) {
                     result.setRegistered(false)
                 }
                 result
             } catch (e: JSONException) {
                 Log.e("AuthApiPushIdParser", "exception", e)
                 null
             }
         } else {
             null
         }

        // A null result and a false flag are logged the same way, with the URL and the raw
        // response.
        if (pushIdResponse == null || !pushIdResponse.getRegistered()) {
            loggerApi.logDebug(TAG, "Push ID failed updating: $uri -> $response")
        } else {
            loggerApi.logDebug(TAG, "Push ID Updated: $pushId")
        }
    }

    override suspend fun getUser(userId: String, token: String): AuthApiUserResponse {
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["duid"] = deviceUtils.getDuid()
        params["deviceType"] = 1
        params["token"] = token

        val url = Urls.baseBuilder()
            .appendEncodedPath("auth/trident/user/data")
            .build()
            .toString()
            
        // getUserRequest throws on a non-200 status, so that exception reaches the caller instead
        // of a response.
        return getUserRequest(url, params).toAuthApiUserResponse()
    }

    private suspend fun getUserRequest(url: String, params: HashMap<String, Any>): KtorGetUserResponse {
        val response = client.post(url) {
            setBody(gson.toJson(params))
            contentType(ContentType.Application.Json)
        }

        // Only exactly 200 passes, so even 201 or 204 throws this generic Exception.
        if (response.status != HttpStatusCode.OK) {
            throw Exception("Auth API Error")
        }

        return response.body()
    }

    /**
     * Returns the UTF-8 body only for 200 OK and null for every other status.
     */
    private suspend fun post(url: String, postData: String): String? {
        val response = client.post(url) {
            setBody(postData)
            contentType(ContentType.Application.Json)
        }

        if (response.status != HttpStatusCode.OK) {
            return null
        }

        val responseString = response.bodyAsText(Charsets.UTF_8)

        return responseString
    }
    companion object {
        private const val TAG = "AuthApi"
    }
}
