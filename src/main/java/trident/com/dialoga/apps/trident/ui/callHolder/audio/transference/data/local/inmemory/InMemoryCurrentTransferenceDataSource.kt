/*
 * Holds at most one current call transfer, both in a plain field for getTransfer and in a state
 * flow for observers. saveTransfer replaces any earlier transfer and clear sets it back to null,
 * writing the field first and the flow second.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.local.inmemory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CallTransfer
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentTransferenceDataSource

class InMemoryCurrentTransferenceDataSource : CurrentTransferenceDataSource {

    private var currentTransfer:CallTransfer? = null
    /**
     * currentTransfer is still null when this runs, so observers first see null.
     */
    private val transferState = MutableStateFlow(currentTransfer)
    override fun observeTransfer(): Flow<CallTransfer?> = transferState

    override fun getTransfer(): CallTransfer? = currentTransfer

    override fun saveTransfer(transfer: CallTransfer) {
        currentTransfer = transfer
        // Saving a transfer equal to the current one leaves the flow unchanged, so there is no new
        // emission.
        transferState.value = currentTransfer
    }

    override fun clear() {
        currentTransfer = null
        transferState.value = currentTransfer
    }
}
