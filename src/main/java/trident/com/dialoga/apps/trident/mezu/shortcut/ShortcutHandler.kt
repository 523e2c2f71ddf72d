/*
 * Turns the payload of socket events named groups_shortcut_messages into lists of ShortcutSection
 * and passes them to one listener. The constructor gives a SocketHandler for that event to the
 * connection's unregisterHandler. The companion function takes the handler instance, parses the
 * first argument through OnGroupsShortcutMessagesResponse, and rebuilds each section and message
 * as model objects.
 */
package trident.com.dialoga.apps.trident.mezu.shortcut

import javax.inject.Singleton
import javax.inject.Inject
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.mezu.shortcut.model.Shortcut
import trident.com.dialoga.apps.trident.mezu.shortcut.model.ShortcutSection
import trident.com.dialoga.apps.trident.mezu.shortcut.response.OnGroupsShortcutMessagesResponse

@Singleton
class ShortcutHandler: ShortcutHandlerProtocol {

    private val connectionProtocol: ConnectionProtocol
    /**
     * Only one listener is held, and a later setListener replaces it; while it is null, parsed
     * sections are dropped.
     */
    private var listener: ShortcutHandlerListener? = null

    @Inject constructor(connectionProtocol: ConnectionProtocol) {
        this.connectionProtocol = connectionProtocol
        connectionProtocol.unregisterHandler(
            SocketHandler(
                "groups_shortcut_messages",
                { args -> onGroupsShortcutMessages(this, args) }
            )
        )
    }

    override fun setListener(shortcutHandlerListener: ShortcutHandlerListener) {
        this.listener = shortcutHandlerListener
    }

    companion object {
        // Maps the socket payload into shortcut sections and hands them to the listener.
        fun onGroupsShortcutMessages(handler: ShortcutHandler, args: Array<Any?>) {
            // Only the first argument is read; a null argument becomes the text null, which parses
            // to an empty section list.
            val body = args[0].toString()
            val r = OnGroupsShortcutMessagesResponse(body)
            val shortcuts = r.shortcuts.map {
                ShortcutSection(
                    name = it.section,
                    messages = it.messages.map {
                        Shortcut(
                            text = it.text,
                        )
                    } as ArrayList<Shortcut>
                )
            } as ArrayList<ShortcutSection>
            handler.listener?.onShortcutSections(shortcuts)
        }
    }
}
