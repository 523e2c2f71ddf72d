/*
 * Maps each DayOfWeek to the string resource id for its label, which the caller turns into text.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.DayOfWeek

/**
 * A when used as a value must be exhaustive and has no else branch, so a new DayOfWeek case will
 * not compile until it is mapped here.
 */
fun DayOfWeek.getWeekDayNameRes() = when (this) {
    DayOfWeek.MONDAY -> R.string.label_monday
    DayOfWeek.TUESDAY -> R.string.label_tuesday
    DayOfWeek.WEDNESDAY ->R.string.label_wednesday
    DayOfWeek.THURSDAY ->R.string.label_thursday

    DayOfWeek.FRIDAY -> R.string.label_friday
    DayOfWeek.SATURDAY -> R.string.label_saturday
    DayOfWeek.SUNDAY -> R.string.label_sunday
}
