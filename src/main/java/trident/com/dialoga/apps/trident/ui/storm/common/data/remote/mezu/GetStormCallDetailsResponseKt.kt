@file:JvmName("GetStormCallDetailsResponseKt")

package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCall
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCallContactDetails
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCallDetailItem
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCallDetails

/**
 * A missing data, body or original list yields an empty item list and an empty campaign URL.
 * Contact and details stay null when their source is absent, and timePreviewEnd is always null here.
 */
fun GetStormCallDetailsResponse.toStormCall() = StormCall(
    original = ArrayList(this.data?.body?.original.orEmpty().map { original ->
        original.run {
            // Copies each item field for field, keeping the list order.
            StormCallDetailItem(
                column = column,
                value = value,
                visible = visible,
                editable = editable,
                telephone = telephone,
                url = url
            )
        }
    }),
    campaignURL = data?.body?.campaignURL.orEmpty(),
    contact = data?.body?.contact?.run {
        StormCallContactDetails(
            list = list,
            registry = registry,
            retry = retry,
            lastResult = lastResult,
            scheduledDate = scheduledDate,
            scheduledTelephone = scheduledTelephone
        )
    },
    details = this.data?.body?.let {
        StormCallDetails(
            campaignURLAutoOpen = it.campaignURLAutoOpen,
            dateFinishedCall = it.dateFinishedCall,
            calledNumber = it.calledNumber,
            propagatedNumber = it.propagatedNumber
        )
    },
    timePreviewEnd = null
)
