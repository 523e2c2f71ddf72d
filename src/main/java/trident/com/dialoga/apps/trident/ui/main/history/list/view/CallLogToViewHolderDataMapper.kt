/*
 * Contract for turning a domain CallLog into one row's display data.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import trident.com.dialoga.apps.trident.domain.models.CallLog

interface CallLogToViewHolderDataMapper {
    fun map(callLog: CallLog): CallLogViewHolderData
}
