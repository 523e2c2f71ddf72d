/*
 * Asks the file server for a signed download URL for a file key, sending the stored user's duid,
 * token and userId with the key as query parameters on a GET. It returns the parsed signed URL
 * only when the HTTP status is a success and the body's status field is "ok". With no stored user,
 * or any other answer, it returns null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import android.net.Uri
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareGet
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.isSuccess
import io.ktor.http.path
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.comms.ServerAddress

internal class KtorRemoteFileLocationResolver(
    private val client: HttpClient,
    private val userDataSource: UserDataSource
) : RemoteFileLocationResolver {
    override suspend fun resolveLocation(fileKey: String): Uri? {
        // Without a stored user there are no credentials, so no request is made.
        val user = userDataSource.getUser() ?: return null

        val duid = user.duid
        val token = user.token
        val userId = user.userId

        // Build the URL
        val url = URLBuilder().apply {
            protocol = URLProtocol.createOrDefault(ServerAddress.scheme("https"))
            host = ServerAddress.host("files.example")
            port = ServerAddress.port(port)
            path("api/transfer/sign/download")
            parameters.append("deviceType", DeviceType.Android.value.toString())
            parameters.append("duid", duid)
            parameters.append("token", token)
            parameters.append("fileKey", fileKey)
            parameters.append("userId", userId)
        }.build()

        val response =
            client.prepareGet(url).execute()

        if (response.status.isSuccess()) {
            val data = response.body<ResponseData>()

            // A successful HTTP status is not enough on its own; the body's status must also be
            // "ok".
            if (data.status == "ok") {
                return Uri.parse(data.signUrl)
            }
        }

        return null
    }
}
