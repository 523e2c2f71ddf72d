/*
 * Wraps viewModel.setScheduleFrequency as a callback taking an ExternalShareScheduleFrequency; it
 * holds only the view model reference and forwards each selected value directly.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareScheduleFrequency

internal class SetScheduleFrequencyAction(private val viewModel: ExternalShareListViewModel): (ExternalShareScheduleFrequency) -> Unit {
    override fun invoke(frequency: ExternalShareScheduleFrequency) {
        viewModel.setScheduleFrequency(frequency)
    }
}
