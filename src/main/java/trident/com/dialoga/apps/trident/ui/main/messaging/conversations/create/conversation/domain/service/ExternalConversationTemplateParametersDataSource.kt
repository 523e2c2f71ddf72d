/*
 * Holds the current external conversation template in a state flow, and setTemplate replaces it
 * whole.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationTemplate

class ExternalConversationTemplateParametersDataSource @Inject constructor() {

    /**
     * Starts from a template built with an empty string and an empty list, so collectors have a
     * value before setTemplate is called.
     */
    private val _template = MutableStateFlow(
        ExternalConversationTemplate("", emptyList())
    )
    val template: StateFlow<ExternalConversationTemplate> = _template

    fun setTemplate(template: ExternalConversationTemplate) {
        _template.value = template
    }
}
