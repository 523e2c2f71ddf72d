/*
 * Declares the suspending operations for a storm call: loading one (the current one or one by
 * key), answering or declining its preview, and submitting its result, each returning its own
 * domain entity.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.domain.services

import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.AnswerStormPreviewCallResult
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.DeclineStormPreviewCallResult
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCall
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormResultData
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.UpdateStormResult
import trident.com.dialoga.apps.trident.ui.storm.current.domain.entities.DeclineStormReason

interface StormAPI {
    suspend fun fetchCurrentStorm(): StormCall

    /**
     * The reason passed in is the only input a decline takes, and the decline gets a result type
     * separate from the answer path.
     */
    suspend fun declineStormPreview(reason: DeclineStormReason): DeclineStormPreviewCallResult

    suspend fun answerStormPreview(): AnswerStormPreviewCallResult

    suspend fun submitStormResult(data: StormResultData): UpdateStormResult

    /**
     * Returns the same StormCall type as fetchCurrentStorm, but for a call picked by a
     * caller-supplied key.
     */
    suspend fun fetchStormByKey(key: String): StormCall
}
