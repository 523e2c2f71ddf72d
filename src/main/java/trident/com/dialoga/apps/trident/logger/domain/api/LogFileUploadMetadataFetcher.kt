/*
 * Contract for turning a LogFileUploadRequest into the metadata needed before a log upload; it
 * must be called from a coroutine.
 */
package trident.com.dialoga.apps.trident.logger.domain.api

import trident.com.dialoga.apps.trident.logger.domain.entities.LogFileUploadRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetadataResponse

interface LogFileUploadMetadataFetcher {

    suspend fun fetch(request: LogFileUploadRequest): UploadMetadataResponse

}
