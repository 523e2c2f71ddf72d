package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases

import android.app.Application
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMCurrentSuggestionDataSource

/**
 * This class updates the suggestion in the [CallLLMCurrentSuggestionDataSource] based on the
 * position of the selected balloon.
 *
 */
class UpdateSuggestionBasedOnBalloonPosition @Inject constructor(
    private val application: Application,
    private val suggestionDataSource: CallLLMCurrentSuggestionDataSource,
    private val callDataSource: CallDataSource,
    private val customizePromptUseCase: CustomizeCallLLMPromptUseCase
) {

    /**
     * A null position yields the no-tags message, while a position with no matching tag clears the
     * suggestion to null.
     */
    suspend operator fun invoke(callUID: String, balloonPosition: Int?) {
        val log = callDataSource.getCallLog(callUID)
            ?: throw RequestNextPromptException.NoCallFoundException("No call found")

        if (balloonPosition != null) {
            // A log without a tagger counts as having no tags, so the suggestion is cleared.
            val tags = log.tagger?.tags ?: emptyList()

            if(tags.isEmpty() || balloonPosition >= tags.size) {
                // If the tag list is empty or the position index is higher than the size of the tag
                // list, we must set the suggestion as null as we not have the correct customized prompt
                suggestionDataSource.setSuggestion(null, callUID)
            } else {
                // The position indexes the call's tag list directly, so balloon N maps to tags[N].
                val tag = tags[balloonPosition]
                val customizedPrompt = customizePromptUseCase(tag.abstractKeyword)
                suggestionDataSource.setSuggestion(customizedPrompt, callUID)
            }
        } else {
            // Set as NO_TAG
            suggestionDataSource.setSuggestion(application.getString(R.string.no_tags_message), callUID)
        }
    }
}
