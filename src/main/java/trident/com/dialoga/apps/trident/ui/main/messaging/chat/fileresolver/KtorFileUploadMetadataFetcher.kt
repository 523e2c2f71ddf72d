/*
 * Asks the transfer server for signed upload metadata for one file. The stored user's credentials
 * are sent with the file name and type as query parameters. Returns null when no user is stored or
 * the response status is not a success; otherwise the body is deserialized into
 * UploadMetadataResponse.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.isSuccess
import io.ktor.http.path
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.comms.ServerAddress

class KtorFileUploadMetadataFetcher(
    private  val client: HttpClient,
    private val userDataSource: UserDataSource
) : FileUploadMetadataFetcher {

    companion object {
    }

    override suspend fun fetchMetadata(
        fileName: String,
        fileType: String
    ): UploadMetadataResponse? {

        // With no stored user there are no credentials to send, so no request is made.
        val user = userDataSource.getUser() ?: return null

        val url = URLBuilder().apply {
            protocol = URLProtocol.createOrDefault(ServerAddress.scheme("https"))
            host = ServerAddress.host("transfer.example")
            port = ServerAddress.port(port)
            path("api/transfer/sign/upload")

            parameters.apply {
                append("deviceType", DeviceType.Android.value.toString())
                append("duid", user.duid)
                append("token", user.token)
                append("fileName", fileName)
                append("fileType", fileType)
                append("userId", user.userId)
            }
        }.build()

        val response: HttpResponse = client.get(url)

        // The status is checked before body() so that error responses give null instead of a
        // failed conversion; a success body that cannot be converted still throws.
        return if (response.status.isSuccess()) {
            response.body()
        } else {
            null
        }
    }
}
