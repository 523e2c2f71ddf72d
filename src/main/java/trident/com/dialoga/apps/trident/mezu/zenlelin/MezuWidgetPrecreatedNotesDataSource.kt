/*
 * Implements the precreated notes data source by turning a discard into a group-notes request to
 * MezuPresenceManager for the same group id.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin

import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetPrecreatedNotesDataSource

internal class MezuWidgetPrecreatedNotesDataSource(private val presenceManager: MezuPresenceManager) : WidgetPrecreatedNotesDataSource {

    override fun discardPrecreatedNote(groupId: String) {
        presenceManager.requestGroupNotes(groupId)
    }
}
