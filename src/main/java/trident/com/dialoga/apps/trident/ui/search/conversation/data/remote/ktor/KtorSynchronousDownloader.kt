/*
 * Streams the body of an HTTP GET on the request's source into a write channel opened on its
 * destination. The request is prepared and executed, its body is taken as a byte channel, and that
 * channel is copied out.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.ktor

import io.ktor.client.HttpClient
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsChannel
import io.ktor.util.cio.writeChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.copyAndClose

import trident.com.dialoga.apps.trident.ui.search.conversation.domain.services.DownloadRequest
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.services.SynchronousDownloader

class KtorSynchronousDownloader(private val httpClient: HttpClient) : SynchronousDownloader {
    override suspend fun download(request: DownloadRequest) {
        val httpResponse = httpClient.prepareGet {
            url(request.source)
        }.execute()
        val channel: ByteReadChannel = httpResponse.bodyAsChannel()

        // copyAndClose suspends until the body is fully copied and then closes the destination
        // channel, so download returns only after the write has finished.
        channel.copyAndClose(request.destination.writeChannel())
    }
}
