/*
 * Signals send start, hides the send and input layouts, disables input and actions, and hides the
 * empty state.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

internal fun MainExternalMessagingViewModel.updateUiAfterAccept() {
  this.onSendStarted?.invoke()
  this.hideSendLayoutOf()
  this.hideInputLayoutOf()
  this.disableInputOf()
  this.disableActionsOf()
  this.hideEmptyState()
}
