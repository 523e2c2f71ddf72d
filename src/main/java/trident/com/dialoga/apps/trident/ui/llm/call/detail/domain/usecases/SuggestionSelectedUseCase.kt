package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMCurrentSuggestionDataSource

class SuggestionSelectedUseCase @Inject constructor(
    private val callLLMCurrentSuggestionDataSource: CallLLMCurrentSuggestionDataSource
) {

    /**
     * Only the suggestion under callUid is targeted; the selected value itself is neither read nor
     * saved here.
     */
    fun execute(callUid: String) {

        // When a suggestion is selected we clear the current suggestion for the call.

        callLLMCurrentSuggestionDataSource.setSuggestion(null, callUid)
    }
}
