/*
 * Signs a user in with Microsoft credentials by posting a JSON body and turning the reply into the
 * app's login response. loginWithMicrosoft fills a string map from the params and fixed fields,
 * and postRequest serializes it with Gson and posts it to apiUrl. The reply is read as a
 * KtorLoginResponse only on HTTP 200, then converted with toAuthApiLoginResponse.
 */
package trident.com.dialoga.apps.trident.ui.login.data.remote.ktor

import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import trident.com.dialoga.apps.trident.authapi.AuthApiLoginResponse
import trident.com.dialoga.apps.trident.authapi.KtorLoginResponse
import trident.com.dialoga.apps.trident.ui.login.domain.api.MicrosoftLoginAPI
import trident.com.dialoga.apps.trident.ui.login.domain.entities.LoginMicrosoftParams

class KtorMicrosoftLoginAPI(
    private val apiUrl: String,
    private val client: HttpClient,
    private val gson: Gson
) : MicrosoftLoginAPI {

    /**
     * Returns the decoded body for HTTP 200 and throws a plain Exception for every other status.
     */
    private suspend fun postRequest(
        url: String,
        bodyJsonObject: HashMap<String, String?>
    ): KtorLoginResponse {
        val response = client.request {
            url(url)
            setBody(gson.toJson(bodyJsonObject))
            contentType(ContentType.Application.Json)
            method = HttpMethod.Post
        }
        // Only an exact 200 counts as success, so 201 or 204 also throw, and the caller gets no
        // status or body in the exception.
        return if (response.status == HttpStatusCode.OK) {
            response.body<KtorLoginResponse>()
        } else throw Exception("Auth API Error")
    }

    override suspend fun loginWithMicrosoft(params: LoginMicrosoftParams): AuthApiLoginResponse {
        // Values may be null when the params lack them, so the map is typed String? rather than
        // String.
        val requestBodyMap = hashMapOf<String, String?>(
            "email" to params.username,
            "tokenId" to params.tokenId,
            "id" to params.id,
            "token" to "YOUR_API_TOKEN",
            "hash" to "YOUR_API_HASH",
            "duid" to params.duid,
            "mobileId" to "YOUR_MOBILE_ID",
            "description" to params.deviceDescription
        )
        val response = postRequest(
            apiUrl,
            requestBodyMap,
        )

        // The conversion runs only after a 200 reply was decoded, because postRequest throws
        // before this line on any other status.
        return response.toAuthApiLoginResponse()
    }
}
