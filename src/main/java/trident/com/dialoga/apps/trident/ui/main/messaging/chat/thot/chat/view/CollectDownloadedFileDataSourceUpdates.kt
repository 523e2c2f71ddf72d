/*
 * Reloads the message list on every emission from the downloaded-file source, and suspends until
 * that flow completes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ThotMessagesViewModel.collectDownloadedFileDataSourceUpdates() {
    downloadedFileDataSource.observeAll().collectLatest {
        reloadListAction()
    }
}
