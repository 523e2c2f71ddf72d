/*
 * Wraps viewModel.hideSendTextError as a stateless no-argument callback for UI code.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

internal class HideSendTextErrorAction(private val viewModel: ExternalShareListViewModel): () -> Unit {
    override fun invoke() {
        viewModel.hideSendTextError()
    }
}
