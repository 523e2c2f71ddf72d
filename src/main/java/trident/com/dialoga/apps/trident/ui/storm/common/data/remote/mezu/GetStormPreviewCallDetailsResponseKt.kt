package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCall
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCallDetailItem

/**
 * A null data, body or original gives an empty item list. A missing campaign URL gives an empty
 * string, and timePreviewEnd stays null.
 */
internal fun GetStormPreviewCallDetailsResponse.toStormCall(): StormCall = StormCall(
    original = ArrayList(this.data?.body?.original?.map {
        StormCallDetailItem(
            column = it.column,
            value = it.value,
            visible = it.visible,
            editable = it.editable,
            telephone = it.telephone,
            url = it.url,
        )
    } ?: emptyList()),
    campaignURL = this.data?.body?.campaignURL ?: "",
    contact = null,
    details = null,
    timePreviewEnd = this.data?.body?.timePreviewEnd
)
