/*
 * Keeps the latest TPV list in a state flow: save replaces the whole list, and collectors of
 * observeTpvs get the current list at once and then each replacement.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.data.local.inmemory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import trident.com.dialoga.apps.trident.pojos.TPVRecord
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.datasource.CallTPVDataSource

class InMemoryCallTPVDataSource: CallTPVDataSource {

    /**
     * Starts empty, so observers see an empty list before the first save.
     */
    private val tpvState: MutableStateFlow<List<TPVRecord>> = MutableStateFlow(emptyList())

    override fun save(tpvs: List<TPVRecord>) { tpvState.value = tpvs }
    override fun observeTpvs(): Flow<List<TPVRecord>> { return tpvState.asStateFlow() }
}
