/*
 * Domain entry point that is invoked like a function. It passes the call id to the bound data
 * source unchanged and returns its Result as it is.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.domain

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.model.CallFunnelInfoItem

class LoadCallFunnelUseCase @Inject constructor(private val dataSource: LoadCallFunnelDataSource) {
    /**
     * Adds no validation, retries or error mapping.
     */
    suspend operator fun invoke(callId: String) : Result<List<CallFunnelInfoItem>> {
        return dataSource.load(callId)
    }
}
