package trident.com.dialoga.apps.trident.domain.mezu

import javax.inject.Inject
import trident.com.dialoga.apps.trident.pojos.PresenceState

class CanUser @Inject constructor(
    private val localContactStatusDataSource: LocalContactStatusDataSource
) {
    /**
     * Status is read fresh on every access. An unknown own status blocks sending, and any other
     * state allows it.
     */
    val canSendMessage: Boolean
        get() = when(localContactStatusDataSource.status) {
            PresenceState.UNKNOWN -> false
            else -> true
        }

    /**
     * Blocks exactly the same states as canSendMessage; any other state allows a call.
     */
    val canStartCall: Boolean
        get() = when(localContactStatusDataSource.status) {
            PresenceState.UNKNOWN -> false
            else -> true
        }
}
