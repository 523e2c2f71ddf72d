/*
 * Turns a message into a more professional version by suspending while the text-actions API
 * handles a request tagged "professional" with the login language, then returning the reply's
 * text.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.api.TextActionRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.api.TextActionsAPI

class ProfessionalTextUseCase @Inject constructor(
	private val textActionsApi: TextActionsAPI,
	private val languageProfileDataSource: ImLanguageProfileDataSource
) {
	suspend fun makeProfessional(text: String): String {
		// The language is read on every call, so a changed login language applies to the next
		// request, and null yields "EN".
		val language = languageProfileDataSource.loginLanguage?.uppercase() ?: "EN"
		val request = TextActionRequest(question = "professional", language = language, text = text)
		return textActionsApi.improveText(request).text
	}
}
