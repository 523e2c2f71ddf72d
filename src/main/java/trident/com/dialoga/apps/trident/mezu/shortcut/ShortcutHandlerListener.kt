/*
 * Callback through which the handler passes each parsed list of shortcut sections.
 */
package trident.com.dialoga.apps.trident.mezu.shortcut

import trident.com.dialoga.apps.trident.mezu.shortcut.model.ShortcutSection

interface ShortcutHandlerListener {
    fun onShortcutSections(shortcuts: ArrayList<ShortcutSection>)
}
