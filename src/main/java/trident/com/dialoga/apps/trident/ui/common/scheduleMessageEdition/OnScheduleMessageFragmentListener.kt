/*
 * Callback through which schedule-message content asks its host to close.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition

interface OnScheduleMessageFragmentListener {
    fun finish()
}
