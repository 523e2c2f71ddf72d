/*
 * Receives the call log entry a user long-pressed in the history list.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import trident.com.dialoga.apps.trident.domain.models.CallLog

interface OnCallLogItemLongClickListener {
    fun onCallLogLongClick(callLog: CallLog)
}
