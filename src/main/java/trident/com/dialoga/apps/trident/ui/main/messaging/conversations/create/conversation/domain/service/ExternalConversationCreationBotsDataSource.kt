/*
 * Holds the current list of external conversation bots in a state flow that collectors observe,
 * and setBots replaces the whole list.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationBot

class ExternalConversationCreationBotsDataSource @Inject constructor(){

    /**
     * Starts empty, so collectors see an empty list until setBots runs.
     */
    private val _bots = MutableStateFlow<List<ExternalConversationBot>>(emptyList())
    val bots: StateFlow<List<ExternalConversationBot>> = _bots

    fun setBots(bots: List<ExternalConversationBot>) {
        _bots.value = bots
    }

}
