/*
 * Invoking it calls sendTextToDestinations on the view model bound at construction.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

internal class SendTextToDestinationsFunction(
	viewModel: ExternalShareListViewModel
) : () -> Unit by viewModel::sendTextToDestinations
