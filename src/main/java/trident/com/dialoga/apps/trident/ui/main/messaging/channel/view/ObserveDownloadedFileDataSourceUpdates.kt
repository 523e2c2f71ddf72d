/*
 * Keeps the messages in step with downloaded files, matching each file's key to a message title. A
 * matched message takes the file's data and expiry, and its status becomes cancelled if the file
 * is deleted and complete otherwise.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ChannelViewModel.observeDownloadedFileDataSourceUpdates() {
    downloadedFileDataSource.observeAll().collectLatest { files ->
        if (files.isEmpty()) return@collectLatest

        var hasMatch = false
        // map hands back the same message objects, changed in place.
        val updatedMessages = messages.map { message ->
            val match = files.find { file ->
                file.key == message.title
            }
            if (match != null) {
                hasMatch = true
                message.data = match.data
                message.status = if (match.isDeleted) {
                    Message.STATUS_CANCELLED
                } else {
                    Message.STATUS_COMPLETE
                }
                message.expires = match.expires
            }
            message
        }

        // Cells are refreshed only when at least one file matched a message.
        if (hasMatch) {
            messages.clear()
            messages.addAll(updatedMessages)
            updateCells(messages)
        }
    }
}
