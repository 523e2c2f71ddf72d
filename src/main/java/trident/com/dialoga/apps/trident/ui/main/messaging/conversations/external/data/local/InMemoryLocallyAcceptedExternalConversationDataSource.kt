/*
 * Tracks accepted conversation ids in an in-memory set.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.local

import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.datasource.LocallyAcceptedExternalConversationDataSource

class InMemoryLocallyAcceptedExternalConversationDataSource : LocallyAcceptedExternalConversationDataSource {
    private val acceptedConversationIds = mutableSetOf<String>()

    override fun addAccepted(convId: String) {
        // Adding an id twice has no further effect, and removing an absent id does nothing, so one
        // remove always clears acceptance.
        acceptedConversationIds += convId
    }

    override fun removeAccepted(convId: String) {
        acceptedConversationIds -= convId
    }

    override fun isAccepted(convId: String): Boolean {
        return acceptedConversationIds.contains(convId)
    }
}
