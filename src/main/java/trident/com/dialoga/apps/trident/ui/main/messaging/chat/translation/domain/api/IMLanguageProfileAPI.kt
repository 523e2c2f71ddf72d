/*
 * Domain port for sending language settings, which keeps callers apart from the Mezu wire types.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.domain.api

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.domain.entities.TranslationLanguageRequest

interface IMLanguageProfileAPI {

    fun sendLanguageRequest(request: TranslationLanguageRequest)
}
