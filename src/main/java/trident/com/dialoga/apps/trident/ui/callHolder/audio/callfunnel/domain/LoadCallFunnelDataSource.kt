/*
 * Domain contract for loading a call's funnel events. It suspends, then reports success or failure
 * through Result.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.domain

import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.model.CallFunnelInfoItem

interface LoadCallFunnelDataSource {

    suspend fun load(callId: String): Result<List<CallFunnelInfoItem>>
}
