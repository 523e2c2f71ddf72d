/*
 * Wraps viewModel.onScheduleFilesConfirm as a stateless no-argument callback for UI code.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

internal class ScheduleFilesConfirmAction(private val viewModel: ExternalShareListViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onScheduleFilesConfirm()
    }
}
