/*
 * Fetches a storm call record by key by passing the key to the injected StormAPI's suspend
 * fetchStormByKey and returning its result directly.
 */
package trident.com.dialoga.apps.trident.ui.storm.detail.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.storm.common.domain.services.StormAPI

class GetStormCallRecordDetailsUseCase @Inject constructor(
    private val stormAPI: StormAPI
) {
    suspend fun getCallRecordDetails(key: String) = stormAPI.fetchStormByKey(key)
}
