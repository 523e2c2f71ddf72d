/*
 * Turns a call concept into a question prompt by asking AskAQuestionToThotUseCase to rewrite an
 * instruction that embeds the concept, in the user's login language.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.usecase.AskAQuestionToThotUseCase

class CustomizeCallLLMPromptUseCase @Inject constructor(imLanguageProfileDataSource: ImLanguageProfileDataSource, askAQuestionToThotUseCase: AskAQuestionToThotUseCase) {

    private val imLanguageProfileDataSource: ImLanguageProfileDataSource = imLanguageProfileDataSource
    private val askAQuestionToThotUseCase: AskAQuestionToThotUseCase = askAQuestionToThotUseCase

    suspend operator fun invoke(concept: String): String {
        // Uppercased login language, for example "es" becomes "ES"; a null language falls back to
        // "EN".
        val language = imLanguageProfileDataSource.loginLanguage
                ?.uppercase() ?: "EN"
        // trimIndent drops the leading and trailing blank lines and the shared indentation.
        var customPrompt = """
                I have a call between a customer and an agent with the following call concept: 
                '$concept' Transform this into a prompt to ask a question about the call transcription, 
                and keep the concept's original language. Return only the prompt.
            """
                .trimIndent()
        try {
            val response = askAQuestionToThotUseCase.askQuestion(customPrompt, language)
            customPrompt = response.prompt
            return customPrompt
        } catch (e: Exception) {
            // Any exception from the question use case returns the instruction text itself, with
            // the concept embedded, rather than the bare concept.
            return customPrompt
        }
    }

    companion object
}
