/*
 * Pairs a repetition frequency with its display text, which toString returns in place of the
 * data-class form.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition

import trident.com.dialoga.apps.trident.domain.scheduled.model.RepetitionFrequency

data class CalendarRepeat(
    val type: RepetitionFrequency,
    private val desc: String
) {
    override fun toString(): String {
        return desc
    }
}
