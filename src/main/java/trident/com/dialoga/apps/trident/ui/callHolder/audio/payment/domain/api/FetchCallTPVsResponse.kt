/*
 * Wraps the TPV records returned by fetchCallTPVs, later saved through CallTPVDataSource.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.api

import trident.com.dialoga.apps.trident.pojos.TPVRecord

data class FetchCallTPVsResponse(
    val tpvs: ArrayList<TPVRecord>
)
