/*
 * Implements the widget notes data source by handing each call to MezuPresenceManager, keyed by
 * chat id.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin

import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetNotesDataSource

internal class MezuWidgetNotesDataSource(private val presenceManager: MezuPresenceManager) : WidgetNotesDataSource {

    /**
     * deleteNote sends only a chat action for the chat id, and no note text goes out.
     */
    override fun deleteNote(chatId: String) {
        presenceManager.sendChatAction(chatId)
    }

    override fun saveNote(chatId: String, note: String) {
        // The arguments go note first, then chat id, which is the reverse of saveNote's own
        // parameters.
        presenceManager.sendChatNote(note, chatId)
    }
}
