/*
 * Wraps viewModel.onSendClicked as a stateless no-argument callback for UI.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

internal class SendClickedAction(private val viewModel: ExternalShareListViewModel): () -> Unit {
    override fun invoke() {
        viewModel.onSendClicked()
    }
}
