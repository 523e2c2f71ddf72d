/*
 * Turns a history reply into domain messages, one per history item and in the same order, pairing
 * each ask and response with dates built from the item's input and output timestamps.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu

import java.util.Date
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.entities.LLMMessage

fun LLMQuestionUserHistoryResponse.toLLMMessages() : List<LLMMessage> {
    if (success) {
        return (history.orEmpty()).map { historyItem ->
            LLMMessage(
                questionDate = Date(historyItem.tmsInput),
                responseDate = Date(historyItem.tmsOutput),
                question = historyItem.ask,
                response = historyItem.response,
            )
        }
    }
    // An unsuccessful reply gives an empty list, as does a successful reply with null history.
    return listOf()
}
