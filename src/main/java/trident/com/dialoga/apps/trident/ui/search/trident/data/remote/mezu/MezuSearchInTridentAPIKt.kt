/*
 * Maps the decoded socket reply into the domain SearchInTridentResponse, keeping success and, for
 * each item, its type and call ids.
 */
@file:JvmName("MezuSearchInTridentAPIKt")

package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import trident.com.dialoga.apps.trident.ui.search.trident.domain.entities.SearchInTridentData
import trident.com.dialoga.apps.trident.ui.search.trident.domain.entities.SearchInTridentDataID
import trident.com.dialoga.apps.trident.ui.search.trident.domain.entities.SearchInTridentResponse

fun MezuSearchInTridentAllResponse.toSearchInTridentResponse() = SearchInTridentResponse(
    success = this.success,
    data = this.data.map { dataItem ->
        SearchInTridentData(
            data = ArrayList(dataItem.data.map { callData ->
                SearchInTridentDataID(data = callData.id)
            }),
            type = dataItem.type
        )
    }
)
