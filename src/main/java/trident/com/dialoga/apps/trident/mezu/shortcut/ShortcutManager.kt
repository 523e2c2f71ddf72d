package trident.com.dialoga.apps.trident.mezu.shortcut

import trident.com.dialoga.apps.trident.mezu.shortcut.model.ShortcutSection

class ShortcutManager: ShortcutProtocol {

    private var delegate: ShortcutDelegate? = null

    constructor(shortcutHandler: ShortcutHandlerProtocol) {
        shortcutHandler.setListener(
            object : ShortcutHandlerListener {
                override fun onShortcutSections(shortcuts: ArrayList<ShortcutSection>) {
                    // Sections that arrive before setDelegate is called are dropped, not queued,
                    // because delegate is still null.
                    delegate?.onShortcutsReceived(shortcuts)
                }
            },
        )
    }

    override fun setDelegate(shortcutDelegate: ShortcutDelegate) {
        delegate = shortcutDelegate
    }
}
