package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.entities.LLMMessage
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.entities.LLMMessageHistory

/**
 * Interface for managing the history of LLM interactions.
 *
 * This interface provides methods for persisting and retrieving chat history between the user and a large language model (LLM).
 */
interface CallLLMHistoryDataSource {

    /**
     * Persists one message for the given call, whereas saveHistory takes a whole list. It
     * suspends, so callers need a coroutine. Its results are read back through getHistoryFor.
     */
    suspend fun insertMessage(
        message: LLMMessage,
        callId: String
    )

    /**
     * Retrieves the chat history for a specific call as a Flow.
     *
     * @param callId The ID of the call to retrieve the history for.
     * @return A Flow of the call's messages, re-emitted whenever they change.
     */
    fun getHistoryFor(
        callId: String
    ): Flow<List<LLMMessage>>

    /**
     * Clears the chat history for a specific call.
     *
     * @param callId The ID of the call to clear the history for.
     */
    fun clearHistory(
        callId: String
    )

    /**
     * Saves a list of LLMMessage objects as the chat history for a specific call.
     *
     * @param messages A list of LLMMessage objects representing the chat history to be saved.
     * @param callId The ID of the call to save the history for.
     */
    suspend fun saveHistory(
        messages: List<LLMMessage>,
        callId: String
    )

}
