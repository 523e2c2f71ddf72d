/*
 * Wraps viewModel.dismissConfirmDialog as a stateless no-argument callback for UI code.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

internal class HideConfirmDialogAction(private val viewModel: ExternalShareListViewModel): () -> Unit {
    override fun invoke() {
        viewModel.dismissConfirmDialog()
    }
}
