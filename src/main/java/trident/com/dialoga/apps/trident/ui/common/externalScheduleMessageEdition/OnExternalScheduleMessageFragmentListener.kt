/*
 * Single callback through which an implementer is asked to finish.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition

interface OnExternalScheduleMessageFragmentListener {
    fun finish()
}
