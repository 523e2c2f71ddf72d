/*
 * Holds a NewConversationEvent in a state flow that is exposed only as a read-only StateFlow.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.NewConversationEvent

class ExternalConversationNewConversationsFlow @Inject constructor() {

    /**
     * Starts from a default-constructed event, so collectors get a value at once.
     */
    private val _newConversationEvent = MutableStateFlow(NewConversationEvent())
    val newConversationEvent: StateFlow<NewConversationEvent> = _newConversationEvent

}
