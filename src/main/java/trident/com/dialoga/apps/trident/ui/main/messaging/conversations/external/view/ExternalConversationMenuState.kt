/*
 * Immutable flags choosing which controls ExternalConversationMenu shows; each is read
 * independently.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view

data class ExternalConversationMenuState(
    val showTransfer: Boolean,
    val showRecoverTransfer: Boolean,
    val showNotes: Boolean,
    val showTHOTAssist: Boolean
)
