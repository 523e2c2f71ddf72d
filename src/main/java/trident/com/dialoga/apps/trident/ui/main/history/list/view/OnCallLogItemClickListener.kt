/*
 * Receives a tapped call log entry, with a separate callback for its info action.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import trident.com.dialoga.apps.trident.domain.models.CallLog

interface OnCallLogItemClickListener {
    fun onCallLogClick(callLog: CallLog)
    fun onCallLogInfoClick(callLog: CallLog)
}
