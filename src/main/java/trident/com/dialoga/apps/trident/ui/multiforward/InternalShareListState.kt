/*
 * Tells the share list whether to show its send button.
 */
package trident.com.dialoga.apps.trident.ui.multiforward

data class InternalShareListState constructor(
    val showSendButton: Boolean,
)
