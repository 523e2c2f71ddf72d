/*
 * Reloads the message list whenever the downloaded-file data source emits; suspends until that
 * flow ends.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ImMessagesViewModel.observeDownloadedFileDataSourceUpdates() = downloadedFileDataSource.observeAll().collectLatest { reloadList() }
