/*
 * Stores call LLM question-and-answer history in Room under a source uid. Writes turn each
 * LLMMessage into a row whose id joins the uid with the question time. Reads turn the rows back,
 * rebuilding Date values from millisecond timestamps.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room.dao.RoomLLMMessageDao
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room.dto.RoomLLMMessage
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.entities.LLMMessage
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryDataSource

class RoomCallLLMHistoryDataSource(
    private val llmMMessageDao: RoomLLMMessageDao
) : CallLLMHistoryDataSource {

    override suspend fun insertMessage(message: LLMMessage, sourceUid: String) {
        llmMMessageDao.insertMessage(message.toRoomMessage(sourceUid))
    }

    /**
     * Re-maps every list the DAO emits for this uid, so observers see later inserts and deletes; a
     * null response timestamp yields a null responseDate.
     */
    override fun getHistoryFor(sourceUid: String): Flow<List<LLMMessage>> =
        llmMMessageDao.observeMessages(sourceUid).map { messages ->
            messages.map { room ->
                LLMMessage(
                    questionDate = Date(room.questionTimestamp),
                    responseDate = room.responseTimestamp?.let { Date(it) },
                    question = room.question,
                    response = room.response
                )
            }
        }

    override fun clearHistory(sourceUid: String) {
        llmMMessageDao.deleteBySourceUid(sourceUid)
    }

    override suspend fun saveHistory(
        messages: List<LLMMessage>,
        sourceUid: String
    ) {
        // All messages get the same uid and are wrapped in an ArrayList before a single
        // insertMessages call.
        llmMMessageDao.insertMessages(ArrayList(messages.map { it.toRoomMessage(sourceUid) }))
    }

    companion object {
        /**
         * Row id is uid plus question time in milliseconds, e.g. uid "c1" and time 1700 give
         * "c1_1700", so two questions with the same millisecond under one uid share an id.
         */
        private fun LLMMessage.toRoomMessage(sourceUid: String): RoomLLMMessage = RoomLLMMessage(
            messageId = "${sourceUid}_${questionDate.time}",
            sourceUid = sourceUid,
            question = question,
            response = response,
            questionTimestamp = questionDate.time,
            responseTimestamp = responseDate?.time
        )
    }
}
