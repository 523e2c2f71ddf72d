/*
 * FetchTPVsUseCase writes TPV records through save; observeTpvs exposes stored records as a Flow.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.datasource

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.pojos.TPVRecord

interface CallTPVDataSource {
    fun save(tpvs: List<TPVRecord>)
    fun observeTpvs(): Flow<List<TPVRecord>>
}
