/*
 * Collects welcome texts from external conversation templates, filling variables from the local
 * contact and passing no channel name.
 */
package trident.com.dialoga.apps.trident.domain.utils

import javax.inject.Inject

import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationTemplate
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.replaceVariables

class TridentExternalConversationWelcomeMessageGenerator @Inject constructor(
    private val localContactDataSource: LocalContactDataSource
) : ExternalConversationWelcomeMessageGenerator {
    fun generateMessages(templates: List<ExternalConversationTemplate>): List<String> {
        val messages = mutableListOf<String>()
        localContactDataSource.contact?.let { contact ->
            for (template in templates) {
                // Other keys and null value lists are skipped. Templates [welcome:[A,B],
                // other:[C], welcome:[D]] give [A,B,D].
                template.takeIf { it.key == "welcome" }?.value?.forEach {
                    messages.add(replaceVariables(contact, it, null))
                }
            }
        }
        return messages
    }
}
