package trident.com.dialoga.apps.trident.ui.shareWith.view

/**
 * No-argument callback forwarding to viewModel.setOneHourLaterSchedule; keeps no state of its own.
 */
internal class ResetScheduleToOneHourAction(private val viewModel: ExternalShareListViewModel): () -> Unit {
    override fun invoke() {
        viewModel.setOneHourLaterSchedule()
    }
}
