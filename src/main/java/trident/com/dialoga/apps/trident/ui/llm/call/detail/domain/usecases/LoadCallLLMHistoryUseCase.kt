/*
 * Supplies the saved LLM chat history of one call as a Flow of message lists from
 * CallLLMHistoryRepository; flowOn moves the repository's upstream work onto the IO dispatcher.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.entities.LLMMessage

class LoadCallLLMHistoryUseCase @Inject constructor(
    private val historyRepository: CallLLMHistoryRepository
) {
    fun loadHistory(callUid: String): Flow<List<LLMMessage>> {
        return historyRepository.getHistoryFor(callUID = callUid)
            .flowOn(Dispatchers.IO)
    }
}
