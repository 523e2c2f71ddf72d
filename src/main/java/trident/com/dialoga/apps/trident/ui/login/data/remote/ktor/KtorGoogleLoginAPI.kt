/*
 * Signs a user in with a Google identity token by posting a JSON body to an auth endpoint and
 * returns the result as an AuthApiLoginResponse. loginWithGoogle builds a flat string map from the
 * params plus fixed values. postRequest sends that map through the injected HttpClient and decodes
 * the reply into a KtorLoginResponse, which is then converted. Nothing is stored between calls
 * besides the injected URL, client and Gson.
 */
package trident.com.dialoga.apps.trident.ui.login.data.remote.ktor

import com.google.gson.Gson

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

import trident.com.dialoga.apps.trident.authapi.AuthApiLoginResponse
import trident.com.dialoga.apps.trident.authapi.KtorLoginResponse
import trident.com.dialoga.apps.trident.ui.login.domain.api.GoogleLoginAPI
import trident.com.dialoga.apps.trident.ui.login.domain.entities.LoginGoogleParams

class KtorGoogleLoginAPI(
    private val apiURL: String,
    private val client: HttpClient,
    private val gson: Gson,
) : GoogleLoginAPI {

    override suspend fun loginWithGoogle(params: LoginGoogleParams): AuthApiLoginResponse {

        // The endpoint reads these keys by name. The token, hash and mobileId entries are fixed
        // literals; only email, tokenId, duid and description come from params.
        val requestMap: HashMap<String, String> = HashMap()

        requestMap["email"] = params.email
        requestMap["tokenId"] = params.identityToken
        requestMap["token"] = "YOUR_API_TOKEN"
        requestMap["hash"] = "YOUR_API_HASH"
        requestMap["duid"] = params.duid
        requestMap["mobileId"] = "YOUR_MOBILE_ID"
        requestMap["description"] = params.deviceDescription

        val ktorResponse = postRequest(apiURL, requestMap)

        return ktorResponse.toAuthApiLoginResponse()
    }

    private suspend fun postRequest(
        url: String,
        map: HashMap<String, String>
    ): KtorLoginResponse {

        val request: HttpRequestBuilder = HttpRequestBuilder().apply {
            url(url)
            setBody(gson.toJson(map))
            contentType(ContentType.Application.Json)
            method = HttpMethod.Post
        }

        val response: HttpResponse = client.prepareRequest(request).execute()

        // Only an exact 200 OK is decoded. Any other status, including other 2xx codes such as
        // 201, throws a generic Exception carrying no status or body. Decoding into
        // KtorLoginResponse depends on how the injected client is configured.
        return when (response.status) {

            HttpStatusCode.OK -> {
                response.body()
            }

            else -> {
                throw Exception("Auth API Error")
            }
        }
    }

    companion object
}
