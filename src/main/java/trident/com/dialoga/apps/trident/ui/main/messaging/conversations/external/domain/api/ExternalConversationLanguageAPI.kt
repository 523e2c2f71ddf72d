/*
 * Contract for updating an external conversation's language; its single method takes one request
 * and returns no result.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api

import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.entities.ExternalConversationLanguageRequest

interface ExternalConversationLanguageAPI {
    fun updateConversationLanguage(request: ExternalConversationLanguageRequest)
}
