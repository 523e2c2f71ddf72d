/*
 * Requests conversation details through detailsUseCase for the timestamp kept in
 * timestampDataStore, recording each requested timestamp as a Long in selectedItems.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

internal suspend inline fun MainExternalMessagingViewModel.fetchNextMessages() {
    if(!timestampDataStore.hasTimestamp(conversationId)) {
        val timestamp = timestampDataStore.getTimestamp(conversationId)
        // Each timestamp is requested only once
        if(!selectedItems.contains(timestamp.toLong())) {
            selectedItems.add(timestamp.toLong())
            detailsUseCase(conversationId, timestamp)
        }
    }
}
