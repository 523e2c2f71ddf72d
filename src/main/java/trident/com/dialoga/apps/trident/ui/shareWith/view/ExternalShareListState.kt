/*
 * Holds whether the send button shows and the local user's presence.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import trident.com.dialoga.apps.trident.pojos.PresenceState

data class ExternalShareListState(
    val showSendButton: Boolean,
    val localUserState: PresenceState,
)
