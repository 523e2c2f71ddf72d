/*
 * Persists a file transmission state through the view model's data source, so it must be called
 * from a coroutine.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.entities.FileTransmissionState

@Suppress("FunctionName")
internal suspend fun WidgetMessagesViewModel.saveDownloadState(state: FileTransmissionState) =
    fileTransmissionDataSource.saveTransmissionState(state)
