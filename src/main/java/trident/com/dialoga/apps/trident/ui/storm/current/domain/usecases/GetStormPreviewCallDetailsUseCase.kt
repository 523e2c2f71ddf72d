/*
 * Returns the current storm call straight from the API, with no caching or error handling, so
 * fetch failures reach the caller.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases

import javax.inject.Inject

import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCall
import trident.com.dialoga.apps.trident.ui.storm.common.domain.services.StormAPI

class GetStormPreviewCallDetailsUseCase @Inject constructor(
    private val stormAPI: StormAPI
) {
    suspend fun getDetails(): StormCall = stormAPI.fetchCurrentStorm()
}
