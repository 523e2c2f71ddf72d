/*
 * Asks the transfer server for signed-upload metadata for a plain-text log file. It sends one GET
 * request with the device type, device id, session token, filename and user id as query
 * parameters. A 2xx reply is decoded into UploadMetadataResponse, and any other status throws.
 */
package trident.com.dialoga.apps.trident.logger.data.ktor

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.isSuccess
import io.ktor.http.path
import javax.inject.Inject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.logger.domain.api.LogFileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.logger.domain.entities.LogFileUploadRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetadataResponse
import trident.com.dialoga.apps.trident.comms.ServerAddress

class KtorLogFileUploadMetadataFetcher @Inject constructor(
    private val httpClient: HttpClient,
) : LogFileUploadMetadataFetcher {
    override suspend fun fetch(request: LogFileUploadRequest): UploadMetadataResponse {
        val url =
            URLBuilder().apply {
                protocol = URLProtocol.createOrDefault(ServerAddress.scheme("https"))
                host = ServerAddress.host("transfer.example")
                // The builder's own current port value is passed in as the argument.
                port = ServerAddress.port(port)
                path("api/transfer/sign/upload")
                parameters.apply {
                    append("deviceType", DeviceType.Android.value.toString())
                    append("duid", request.duid)
                    append("token", request.token)
                    append("fileName", request.filename)
                    // File type and folder are fixed values, so only the request's identifiers
                    // change between calls.
                    append("fileType", "text/plain")
                    append("userId", request.userId)
                    append("folder", "1")
                }
            }.build()

        val response = httpClient.get(url)
        when (response.status.isSuccess()) {
            true -> {
                return response.body<UploadMetadataResponse>()
            }

            false -> {
                // Status code and body are dropped here, so callers get only this fixed message.
                throw Exception("Failed to retrieve metadata")
            }
        }
    }

    companion object
}
