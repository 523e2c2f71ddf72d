/*
 * Relays shortcut sections from the handler to a single delegate. The constructor installs a
 * listener that forwards each list to whichever delegate is set when the list arrives.
 */
package trident.com.dialoga.apps.trident.mezu.shortcut

import javax.inject.Singleton
import javax.inject.Inject
import trident.com.dialoga.apps.trident.mezu.shortcut.model.ShortcutSection

@Singleton
class ShortcutManager: ShortcutProtocol {

    /**
     * Sections that arrive while this is null are lost, not queued, so set it before messages come
     * in.
     */
    private var delegate: ShortcutDelegate? = null

    @Inject constructor(shortcutHandler: ShortcutHandlerProtocol) {
        shortcutHandler.setListener(
            object : ShortcutHandlerListener {
                override fun onShortcutSections(shortcuts: ArrayList<ShortcutSection>) {
                    delegate?.onShortcutsReceived(shortcuts)
                }
            },
        )
    }

    override fun setDelegate(shortcutDelegate: ShortcutDelegate) {
        delegate = shortcutDelegate
    }
}
