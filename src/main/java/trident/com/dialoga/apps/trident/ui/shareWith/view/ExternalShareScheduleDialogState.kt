/*
 * Captures the schedule dialog's state: the chosen date, the repeat frequency, an optional single
 * day, a set of days, and flags for whether the date is one hour later or tomorrow.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import java.util.Date
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.DayOfWeek
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareScheduleFrequency

data class ExternalShareScheduleDialogState(
    val scheduledDate: Date,
    val frequency: ExternalShareScheduleFrequency,
    val selectedDay: DayOfWeek?,
    val selectedDays: Set<DayOfWeek>,
    val isDateOneHourLater: Boolean,
    val isDateTomorrow: Boolean
)
