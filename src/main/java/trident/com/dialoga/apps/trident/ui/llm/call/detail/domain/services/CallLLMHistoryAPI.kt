package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services

import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.entities.LLMMessage
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.entities.LLMMessageHistory

/**
 * API that allows to obtain the history of a call.
 */
interface CallLLMHistoryAPI {

    /**
     * Obtains the messages for a specific call id
     * @param callId The id of the specific call
     * @return a LLMMessageHistory containing the LLM messages
     * and the balloon position
     */
    suspend fun getHistory(
        callId: String
    ): LLMMessageHistory?

    /**
     * Given a LLMMessage for a call id it returns a
     * LLMMessage to display in the chat window
     * @param message the question made to the LLM
     * @param callId the call id linked to the message
     * @param balloonPosition The balloon position if provided
     * @return an LLMMessage that will be appended at
     * the chat window.
     */
    suspend fun saveMessage(
        message: LLMMessage, callId: String,
        balloonPosition: Int?
    ): LLMMessage?
}
