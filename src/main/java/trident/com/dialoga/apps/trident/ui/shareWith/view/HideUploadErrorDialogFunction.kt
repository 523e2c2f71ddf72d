/*
 * Invoking it calls hideUploadErrorDialog on the view model bound at construction.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

internal class HideUploadErrorDialogFunction(
	viewModel: ExternalShareListViewModel
) : () -> Unit by viewModel::hideUploadErrorDialog
