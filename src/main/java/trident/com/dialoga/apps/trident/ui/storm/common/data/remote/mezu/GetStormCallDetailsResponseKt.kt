@file:JvmName("GetStormCallDetailsResponseKt")

package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCall
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCallContactDetails
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCallDetailItem
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCallDetails

/**
 * A missing data, body or original list yields an empty item list and an empty message. Registers
 * and storm stay null when their source is absent, and stormRoute is always null here.
 */
fun GetStormCallDetailsResponse.toStormCall() = StormCall(
    bodyData = this.data?.body?.original.orEmpty().map { original ->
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
    },
    message = data?.body?.campaignUrl.orEmpty(),
    registers = data?.body?.contactDetail?.run {
        StormCallContactDetails(
            list = list,
            registry = registry,
            retry = retry,
            lastResult = lastResult,
            scheduledDate = scheduledDate,
            scheduledTelephone = scheduledTelephone
        )
    },
    storm = this.data?.body?.let {
        StormCallDetails(
            autoOpen = it.autoOpen,
            dateFinishedCall = it.dateFinishedCall,
            calledNumber = it.calledNumber,
            propagatedNumber = it.propagatedNumber
        )
    },
    stormRoute = null
)
