/*
 * Keeps one CurrentCallMedia per call UUID in a plain mutable map, creates it on first lookup with
 * the shared MezuPresenceManager, and detaches its activity on release.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.media.data.remote.mezu

import java.util.UUID

import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager

class InMemoryCurrentCallMediaDataSource(
    private val mezuPresenceManager: MezuPresenceManager
) : CurrentCallMediaDataSource {
    private val mediaByCallUid = mutableMapOf<UUID, CurrentCallMedia>()

    override fun getCurrentCallMedia(callUID: UUID): CurrentCallMedia {
        // Repeated lookups for the same UUID return the same instance, so recording state
        // persists; after release, a lookup builds a fresh instance with isRecording false.
        return mediaByCallUid.getOrPut(callUID) {
            CurrentCallMedia(
                mezuPresenceManager = mezuPresenceManager
            )
        }
    }

    override fun releaseCurrentCallMedia(callUID: UUID) {
        // Clears the activity reference before removal so anyone still holding the old instance
        // stops notifying that activity; an unknown UUID does nothing.
        mediaByCallUid[callUID]?.setCallActivity(null)
        mediaByCallUid.remove(callUID)
    }

}
