/*
 * Lengthens a message by sending it to the text-actions API with the "extend" action and the
 * user's login language, and returns the expanded text from the reply.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.api.TextActionRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.api.TextActionsAPI

class LengthenTextUseCase @Inject constructor(
	private val textActionsApi: TextActionsAPI,
	private val languageProfileDataSource: ImLanguageProfileDataSource
) {
	suspend fun lengthenText(text: String): String {
		// Without a login language the request uses "EN"; a value such as "es" is sent as "ES".
		val language = languageProfileDataSource.loginLanguage?.uppercase() ?: "EN"
		val request = TextActionRequest(question = "extend", language = language, text = text)
		return textActionsApi.improveText(request).text
	}
}
