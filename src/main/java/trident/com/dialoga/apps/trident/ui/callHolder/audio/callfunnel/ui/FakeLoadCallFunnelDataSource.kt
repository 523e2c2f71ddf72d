/*
 * Implements LoadCallFunnelDataSource by always succeeding with an empty list, whatever start time
 * is given.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui

import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.model.CallFunnelInfoItem
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.domain.LoadCallFunnelDataSource

class FakeLoadCallFunnelDataSource : LoadCallFunnelDataSource {
    override suspend fun load(startTime: String): Result<List<CallFunnelInfoItem>> = Result.success(emptyList())
}
