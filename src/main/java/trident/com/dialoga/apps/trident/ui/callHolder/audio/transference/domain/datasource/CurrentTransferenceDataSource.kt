/*
 * Contract for the single pending transfer: read once or observed as a flow; null means none.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource

import kotlinx.coroutines.flow.Flow

interface CurrentTransferenceDataSource {

    fun getTransfer(): CallTransfer?

    fun observeTransfer(): Flow<CallTransfer?>

    fun saveTransfer(callTransfer: CallTransfer)

    fun clear()
}
