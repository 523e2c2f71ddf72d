package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases

import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.entities.LLMMessage
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryAPI
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryBalloonPositionDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMRequestStateDataSource

class SendQuestionToCallLLMUseCase @Inject constructor(
    private val callLLMHistoryAPI: CallLLMHistoryAPI,
    private val callLLMHistoryDataSource: CallLLMHistoryDataSource,
    private val callLLMHistoryBalloonPositionDataSource: CallLLMHistoryBalloonPositionDataSource,
    private val callLLMRequestStateDataSource: CallLLMRequestStateDataSource
) {
    /**
     * The request flag is set before anything else and cleared once the response is stored or the
     * request fails, so it stays on through both inserts and the API call.
     */
    suspend operator fun invoke(message: String, uid: String) {

        callLLMRequestStateDataSource.setRequestState(true)
        try {
            // Store user message.

            val messageToSend = LLMMessage(Date(), null, message, null)
            // The user message goes into the history before the API call, so it shows while the
            // response is pending.
            withContext(Dispatchers.IO) { callLLMHistoryDataSource.insertMessage(
                messageToSend,
                uid
            ) }

            // Send question and retrieve response.

            val assistantMessageBalloonPosition = callLLMHistoryBalloonPositionDataSource.getBalloonPosition(uid)
            // The balloon position is read after the user message is inserted and is sent along with
            // it to the API.
            val responseMessage = withContext(Dispatchers.IO) { callLLMHistoryAPI.saveMessage(messageToSend, uid, assistantMessageBalloonPosition) }

            // Store LLM response.

            withContext(Dispatchers.IO) {
                responseMessage?.let { callLLMHistoryDataSource.insertMessage(it, uid) }
            }
        } finally {
            callLLMRequestStateDataSource.setRequestState(false)
        }
    }
}
