package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu

import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.TranslationLanguageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.TranslationLanguageChangeRequest

/**
 * A class that implements the [TranslationLanguageAPI] interface.
 *
 * @param connectionProtocol The [ConnectionProtocol] object used to send messages over the network.
 */
class MezuTranslationLanguageAPI(
    private val connectionProtocol: ConnectionProtocol
) : TranslationLanguageAPI {

    /**
     * Sends a translation language change with the specified [request] properties.
     *
     * @param request The [TranslationLanguageChangeRequest] object containing information about the translation language change.
     */
    override fun changeTranslationLanguage(request: TranslationLanguageChangeRequest) {
        // The id, user, duid and both language values are sent together in one event. None of them
        // is checked here, so an empty language string goes out as-is.
        val event = TranslationLanguageChangeEvent(
            id = request.id,
            userId = request.userId,
            duid = request.duid,
            loginLanguage = request.loginLanguage,
            incomingLanguage = request.incomingLanguage
        )
        // Nothing is returned, so the caller cannot see here whether the change was applied.
        connectionProtocol.attachHandlers(event)
    }
}
