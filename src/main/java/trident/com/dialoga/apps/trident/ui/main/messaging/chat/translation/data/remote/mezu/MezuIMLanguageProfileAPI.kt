/*
 * Turns a domain TranslationLanguageRequest into a MezuTranslationLanguageRequest by copying its
 * four fields, then hands that emitable to the injected ConnectionProtocol. The method returns
 * nothing, so the caller gets no reply or status from this call.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.data.remote.mezu

import androidx.compose.runtime.internal.StabilityInferred
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.domain.api.IMLanguageProfileAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.domain.entities.TranslationLanguageRequest

@StabilityInferred(parameters = 1)
class MezuIMLanguageProfileAPI(
    private val connectionProtocol: ConnectionProtocol
) : IMLanguageProfileAPI {

    override fun sendLanguageRequest(request: TranslationLanguageRequest) {
        val emitable = MezuTranslationLanguageRequest(
            userId = request.userId,
            duid = request.duid,
            incomingLanguage = request.incomingLanguage,
            loginLanguage = request.loginLanguage
        )

        // The emitable is passed on as is. Sending it, and handling any response, happen inside
        // ConnectionProtocol.attachHandlers, not here.
        connectionProtocol.attachHandlers(emitable)
    }
}
