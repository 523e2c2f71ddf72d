/*
 * Wraps viewModel.setScheduleDays as a (Set<DayOfWeek>) -> Unit callback; whatever set arrives,
 * including an empty one, goes straight through.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.DayOfWeek

internal class SetScheduleDaysAction(private val viewModel: ExternalShareListViewModel): (Set<DayOfWeek>) -> Unit {
    override fun invoke(days: Set<DayOfWeek>) {
        viewModel.setScheduleDays(days)
    }
}
