package trident.com.dialoga.apps.trident.ui.shareWith.view

/**
 * No-argument callback forwarding to viewModel.scheduleTextToDestinations; keeps no state of its own.
 */
internal class SendScheduledTextAction(private val viewModel: ExternalShareListViewModel): () -> Unit {
    override fun invoke() {
        viewModel.scheduleTextToDestinations()
    }
}
