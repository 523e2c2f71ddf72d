/*
 * Holds the latest external conversation creation result for collectors, where null means there is
 * no result.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationCreationResult

class ExternalConversationCreationResultFlow @Inject constructor(){

    private val _result = MutableStateFlow<ExternalConversationCreationResult?>(null)
    val result: StateFlow<ExternalConversationCreationResult?> = _result

    /**
     * Passing null clears the result. Setting a value equal to the current one emits nothing,
     * because a state flow skips equal values.
     */
    fun setResult(result: ExternalConversationCreationResult?) {
        _result.value = result
    }

}
