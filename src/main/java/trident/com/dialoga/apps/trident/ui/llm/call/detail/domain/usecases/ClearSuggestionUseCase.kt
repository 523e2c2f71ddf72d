/*
 * Clears the stored current suggestion for a call by storing null for it.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMCurrentSuggestionDataSource

class ClearSuggestionUseCase @Inject constructor(callLLMCurrentSuggestionDataSource: CallLLMCurrentSuggestionDataSource) {

    private val callLLMCurrentSuggestionDataSource: CallLLMCurrentSuggestionDataSource = callLLMCurrentSuggestionDataSource

    operator fun invoke(callUID: String) {
        // Storing null is the same state that CallLLMHistoryRepository checks for before it asks
        // for a new suggestion.
        callLLMCurrentSuggestionDataSource.setSuggestion(null, callUID)
    }
}
