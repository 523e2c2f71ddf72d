/*
 * Posts Apple sign-in details as a JSON body to one configured auth endpoint and converts the
 * reply into the app's login response. loginWithApple builds a string map from the params plus
 * fixed values. postRequest serialises that map with Gson, sends it and reads the body as
 * KtorLoginResponse, which toAuthApiLoginResponse then maps.
 */
package trident.com.dialoga.apps.trident.ui.login.data.remote.ktor

import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import trident.com.dialoga.apps.trident.authapi.AuthApiLoginResponse
import trident.com.dialoga.apps.trident.authapi.KtorLoginResponse
import trident.com.dialoga.apps.trident.ui.login.domain.api.AppleLoginAPI
import trident.com.dialoga.apps.trident.ui.login.domain.entities.AppleLoginParams

class KtorAppleLoginAPI(
    private val apiURL: String,
    private val client: HttpClient,
    private val gson: Gson
): AppleLoginAPI {

    private suspend fun postRequest(
        url: String,
        body: HashMap<String, String>
    ): KtorLoginResponse {

        val response = client.post(urlString = url) {

            body.let {
                setBody(gson.toJson(it))
            }

            contentType(type = ContentType.Application.Json)

        }

        // Any status other than 200, even another 2xx such as 201, counts as failure, and the body
        // is not read.
        if (response.status != HttpStatusCode.OK) {
            throw Exception("Auth API Error")
        }

        return response.body()
    }

    override suspend fun loginWithApple(
        params: AppleLoginParams
    ): AuthApiLoginResponse {
        // Gson writes these fields in HashMap iteration order, not in the order they are put here.
        val body = hashMapOf<String, String>().apply {
            put("email", params.email)
            put("tokenId", params.identityToken)
            put("token", "YOUR_API_TOKEN")
            put("hash", "YOUR_API_HASH")
            put("duid", params.duid)
            put("mobileId", "YOUR_MOBILE_ID")
            put("description", params.deviceDescription)
        }
        return postRequest(
            url = apiURL,
            body = body
        ).toAuthApiLoginResponse()
    }

    companion object
}
