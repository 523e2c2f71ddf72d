/*
 * Holds the set of days that DailySelection starts with as selected.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.DayOfWeek

data class DailySelectionState(
    val selectedDays: Set<DayOfWeek>
)
