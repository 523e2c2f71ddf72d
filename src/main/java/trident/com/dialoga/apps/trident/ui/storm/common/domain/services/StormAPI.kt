package trident.com.dialoga.apps.trident.ui.storm.common.domain.services

import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.AnswerStormPreviewCallResult
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.DeclineStormPreviewCallResult
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormResultData
import trident.com.dialoga.apps.trident.ui.storm.current.domain.entities.DeclineStormReason

/**
 * All calls suspend, so callers must run them from a coroutine.
 */
interface StormAPI {
    /**
     * Three calls return Any?, so callers check the runtime type before using the result.
     */
    suspend fun fetchCurrentStorm(): Any?

    suspend fun declineStormPreview(reason: DeclineStormReason): DeclineStormPreviewCallResult

    suspend fun answerStormPreview(): AnswerStormPreviewCallResult

    suspend fun submitStormResult(data: StormResultData): Any?

    suspend fun fetchStormByKey(key: String): Any?
}
