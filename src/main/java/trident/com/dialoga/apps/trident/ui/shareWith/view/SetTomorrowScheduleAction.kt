/*
 * Wraps viewModel.setTomorrowSchedule as a stateless no-argument callback for UI code.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

internal class SetTomorrowScheduleAction(private val viewModel: ExternalShareListViewModel): () -> Unit {
    override fun invoke() {
        viewModel.setTomorrowSchedule()
    }
}
