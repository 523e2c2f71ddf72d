/*
 * Chooses the next prompt suggestion for a call: the stored balloon position indexes the call's
 * tagger tags, that tag's abstract keyword is turned into a prompt by
 * CustomizeCallLLMPromptUseCase, and the prompt is saved as the call's current suggestion.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMCurrentSuggestionDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryBalloonPositionDataSource

class RequestNextPromptSuggestionUseCase @Inject constructor(
    private val callDataSource: CallDataSource,
    private val balloonPositionDataSource: CallLLMHistoryBalloonPositionDataSource,
    private val currentSuggestionDataSource: CallLLMCurrentSuggestionDataSource,
    private val customizePromptUseCase: CustomizeCallLLMPromptUseCase
) {

    suspend fun requestNextPrompt(
        request: NextPromptSuggestionRequest
    ) {

        val callUID = request.callUID

        // A missing call log throws NoCallFoundException instead of returning quietly.
        val call = callDataSource.getCallLog(callUID)
            ?: throw RequestNextPromptException.NoCallFoundException(message = "No call found")

        val balloonPosition = balloonPositionDataSource.getBalloonPosition(callUID) ?: 0

        val tags = call.tagger?.tags
            ?: emptyList()

        // With no tags, or a position past the end (3 tags and position 3), nothing is stored and
        // the previous suggestion stays.
        if (tags.isEmpty() || balloonPosition >= tags.size)
            return

        val abstractKeyword = tags[balloonPosition].abstractKeyword

        val suggestion = customizePromptUseCase(abstractKeyword)

        currentSuggestionDataSource.setSuggestion(suggestion, request.callUID)

    }

}
