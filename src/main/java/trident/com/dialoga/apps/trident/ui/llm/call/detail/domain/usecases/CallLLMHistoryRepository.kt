/*
 * Fetches a call's LLM message history from a remote API, writes it into local storage and exposes
 * a flow that reads from that local storage. Each collection of the flow refreshes the local data
 * first. It replaces the stored messages and keeps the balloon position in step with the fetched
 * one. It asks for a suggestion only when the call has none stored.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.entities.LLMMessage
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMCurrentSuggestionDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryAPI
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryBalloonPositionDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryDataSource

class CallLLMHistoryRepository @Inject constructor(callLLMHistoryAPI: CallLLMHistoryAPI, callLLMHistoryDataSource: CallLLMHistoryDataSource, callLLMHistoryBalloonPositionDataSource: CallLLMHistoryBalloonPositionDataSource, callLLMCurrentSuggestionDataSource: CallLLMCurrentSuggestionDataSource, updateSuggestionBasedOnBalloonPosition: UpdateSuggestionBasedOnBalloonPosition, loggerApi: LoggerApi) {

    private val callLLMHistoryAPI: CallLLMHistoryAPI = callLLMHistoryAPI
    private val callLLMHistoryDataSource: CallLLMHistoryDataSource = callLLMHistoryDataSource
    private val callLLMHistoryBalloonPositionDataSource: CallLLMHistoryBalloonPositionDataSource = callLLMHistoryBalloonPositionDataSource
    private val callLLMCurrentSuggestionDataSource: CallLLMCurrentSuggestionDataSource = callLLMCurrentSuggestionDataSource
    private val updateSuggestionBasedOnBalloonPosition: UpdateSuggestionBasedOnBalloonPosition = updateSuggestionBasedOnBalloonPosition
    private val loggerApi: LoggerApi = loggerApi

    fun getHistoryFor(callUID: String): Flow<List<LLMMessage>> {
        // The flow is cold, so every collector triggers a fresh fetch and store before anything is
        // emitted.
        return flow {
            try {
                val history = withContext(Dispatchers.IO) {
                    callLLMHistoryAPI.getHistory(callUID)
                }
                withContext(Dispatchers.IO) {
                    // A null response makes !! throw, which lands in the outer catch, so the
                    // suggestion is then attempted with a null balloon position.
                    val messages = history!!.messages
                    // Clearing before saving makes the stored history a replacement, not a merge;
                    // if saving throws after the clear, the outer catch runs with the history
                    // already emptied.
                    callLLMHistoryDataSource.clearHistory(callUID)
                    callLLMHistoryDataSource.saveHistory(messages, callUID)

                    val balloonPosition = history.balloonPosition

                    // Check for balloon position change
                    val currentBalloonPosition = callLLMHistoryBalloonPositionDataSource.getBalloonPosition(callUID)
                    // The write is skipped only when a non-null stored position equals the fetched
                    // one; a stored null is always overwritten, even by a null position.
                    if (currentBalloonPosition == null || currentBalloonPosition != balloonPosition) {
                        callLLMHistoryBalloonPositionDataSource.setBalloonPosition(callUID, balloonPosition)
                    }

                    // Update suggestion if none exists
                    if (callLLMCurrentSuggestionDataSource.getSuggestion(callUID) == null) {
                        try {
                            // A failure here is logged locally, so it neither stops the sync nor
                            // reaches the outer fallback.
                            updateSuggestionBasedOnBalloonPosition.invoke(callUID, balloonPosition)
                        } catch (e: Exception) {
                            loggerApi.logError(e, TAG, e.toString())
                        }
                    }
                }
            } catch (e: Exception) {
                // This branch runs in the collector's context rather than on the IO dispatcher.
                loggerApi.logError(e, TAG, e.toString())

                // Try to set a suggestion even if history fetch fails
                if (callLLMCurrentSuggestionDataSource.getSuggestion(callUID) == null) {
                    try {
                        updateSuggestionBasedOnBalloonPosition.invoke(callUID, null)
                    } catch (suggErr: Exception) {
                        loggerApi.logError(suggErr, TAG, suggErr.toString())
                    }
                }
            }

            // Reached after both the success and failure paths, so the flow's items come only from
            // local storage, never directly from the API response.
            emitAll(callLLMHistoryDataSource.getHistoryFor(callUID))
        }
    }

    companion object {

        private val TAG = CallLLMHistoryRepository::class.java.simpleName
    }
}
