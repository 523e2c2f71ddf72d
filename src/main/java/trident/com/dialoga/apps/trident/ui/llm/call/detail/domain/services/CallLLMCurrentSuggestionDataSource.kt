package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Interface for a data source that provides information about the current
 * suggestion state of a large language model (LLM) during a call.
 */
interface CallLLMCurrentSuggestionDataSource {

    /**
     * Retrieves the current suggestion from the LLM.
     *
     * This function returns the suggestion provided by the LLM during a call,
     * identified by the call ID.
     *
     * @param callId The unique identifier for the call.
     * @return The current suggestion from the LLM, or null if no suggestion is available.
     */
    fun getSuggestion(callId: String): String?

    /**
     * Observes the current suggestion from the LLM.
     *
     * @param callId The unique identifier for the call.
     * @return A state flow holding the current suggestion for the call.
     */
    fun observeSuggestion(callId: String): MutableStateFlow<String?>

    /**
     * Sets the current suggestion from the LLM.
     *
     * This function allows to set the current suggestion from the LLM, identified
     * by the call ID.
     *
     * @param suggestion The current suggestion from the LLM.
     * @param callId The unique identifier for the call.
     */
    fun setSuggestion(suggestion: String?, callId: String)
}
