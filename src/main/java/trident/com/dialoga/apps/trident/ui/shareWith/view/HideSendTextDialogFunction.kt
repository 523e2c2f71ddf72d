package trident.com.dialoga.apps.trident.ui.shareWith.view

/**
 * Calling this runs dismissSendTextDialog on the view model passed in here.
 */
internal class HideSendTextDialogFunction(
	viewModel: ExternalShareListViewModel
) : () -> Unit by viewModel::dismissSendTextDialog
