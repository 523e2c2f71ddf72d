/*
 * Carries the preselected day for WeeklySelection; null means none is selected.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.DayOfWeek

data class WeeklySelectionState(
    val selectedDay: DayOfWeek?
)
