/*
 * Submits the storm result data through the API and returns what submitStormResult returns, with
 * exceptions passing through unchanged.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases

import javax.inject.Inject

import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormResultData
import trident.com.dialoga.apps.trident.ui.storm.common.domain.services.StormAPI

class SaveStormContactDetailsUseCase @Inject constructor(
    private val stormAPI: StormAPI
) {

    suspend fun save(data: StormResultData) = stormAPI.submitStormResult(data)
}
