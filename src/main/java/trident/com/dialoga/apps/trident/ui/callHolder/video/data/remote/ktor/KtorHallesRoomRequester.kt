/*
 * Builds a room-creation GET request from the stored user and the chosen video-call language,
 * sends it through the injected Ktor client and decodes the reply into a RoomCreationResponse.
 * Failures surface as thrown exceptions: a missing user stops the call before any network traffic,
 * and a non-success status stops it before the body is read.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.ktor

import android.net.Uri
import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.http.isSuccess
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.GetVideoCallLanguageUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesRoomRequester
import trident.com.dialoga.apps.trident.comms.ServerAddress

class KtorHallesRoomRequester(
    private val userDataSource: UserDataSource,
    private val client: HttpClient,
    private val getVideoCallLanguageUseCase: GetVideoCallLanguageUseCase,
) : HallesRoomRequester {
    companion object {
        private const val logTag = "KtorHallesRoomRequester"
    }

    suspend fun requestNewRoom(): RoomCreationResponse {
        // Throws before the URL is built, so no request is made when getUser returns null.
        val user =
            userDataSource.getUser() ?: throw Exception("No user available")

        val requestUrl = Uri.Builder().apply {
            scheme(ServerAddress.scheme("https"))
            encodedAuthority(ServerAddress.authority("video-service.example"))
            appendPath("api")
            appendPath("halles")
            appendPath("createroom")
            appendPath("null")
            appendPath("false")
            appendPath("null")
            // Path segments are positional, so this value must stay in its slot between the fixed
            // segments; appendPath encodes it as a single segment.
            appendPath(getVideoCallLanguageUseCase.videoCallLanguage())
            appendPath("6")
            appendPath("15")
            appendQueryParameter("deviceType", DeviceType.Android.value.toString())
            appendQueryParameter("duid", user.duid)
            appendQueryParameter("token", user.token)
            appendQueryParameter("userId", user.userId)
            appendQueryParameter("clientId", user.userId)
        }.toString()

        // The query carries the user's token, so only the path is logged
        Log.d(logTag, requestUrl.substringBefore('?'))

        val requestResponse = client.prepareGet {
            url(requestUrl)
        }.execute()
        // Only the status is checked here; the body of a success reply is decoded without further
        // checks, and body() fails if it does not match RoomCreationResponse.
        if (!requestResponse.status.isSuccess()) {
            throw Exception("Server error exception")
        }
        return requestResponse.body()
    }
}
