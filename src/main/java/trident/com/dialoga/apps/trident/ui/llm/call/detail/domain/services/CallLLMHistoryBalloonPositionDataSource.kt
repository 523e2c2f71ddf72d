package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services

/**
 * Interface representing a data source for managing the balloon position
 * data for the LLM (Large Language Model) call history.
 */
interface CallLLMHistoryBalloonPositionDataSource {

    /**
     * Sets the balloon position for a given call id.
     *
     * @param callId The id of the call to set the balloon position for.
     * @param balloonPosition The position of the balloon to set.
     */
    fun setBalloonPosition(callId: String, balloonPosition: Int?)

    /**
     * Retrieves the balloon position for a given call id.
     *
     * @param callId The id of the call to retrieve the balloon position for.
     * @return The balloon position for the given call id, or null if not set.
     */
    fun getBalloonPosition(callId: String): Int?
}
