package trident.com.dialoga.apps.trident.ui.shareWith.view

/**
 * No-argument callback forwarding to viewModel.resetScheduleToOneHour; keeps no state of its own.
 */
internal class ResetScheduleToOneHourAction(private val viewModel: ExternalShareListViewModel): () -> Unit {
    override fun invoke() {
        viewModel.resetScheduleToOneHour()
    }
}
