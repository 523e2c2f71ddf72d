/*
 * Callback through which the manager passes received shortcut sections onward.
 */
package trident.com.dialoga.apps.trident.mezu.shortcut

import trident.com.dialoga.apps.trident.mezu.shortcut.model.ShortcutSection

interface ShortcutDelegate {
    fun onShortcutsReceived(shortcuts: ArrayList<ShortcutSection>)
}
