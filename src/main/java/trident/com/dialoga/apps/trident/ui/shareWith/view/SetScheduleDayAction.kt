/*
 * Wraps viewModel.setScheduleDay as a (DayOfWeek) -> Unit callback, passing the chosen day
 * straight through without checks.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.DayOfWeek

internal class SetScheduleDayAction(private val viewModel: ExternalShareListViewModel): (DayOfWeek) -> Unit {
    override fun invoke(day: DayOfWeek) {
        viewModel.setScheduleDay(day)
    }
}
