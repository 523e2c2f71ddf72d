/*
 * Clears the focused position.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

internal fun MainExternalMessagingViewModel.resetFocusedIndex() {
  // Negative means none; the callback receives the old index before it becomes -1.
  if (this.focusedIndex >= 0) {
    onPositionSelected?.invoke(this.focusedIndex)
    this.focusedIndex = -1
  }
}
