/*
 * Invoking it calls hideNoFilesWarning on the view model bound at construction.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

internal class HideNoFilesWarningFunction(
	viewModel: ExternalShareListViewModel
) : () -> Unit by viewModel::hideNoFilesWarning
