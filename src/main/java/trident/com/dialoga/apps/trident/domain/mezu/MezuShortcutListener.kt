/*
 * Converts received shortcut sections from the messaging model into the domain's ShortcutSection
 * and Shortcut types, then hands the whole converted list to ShortcutsMediator in a single save.
 * Each section keeps its name and an ordered list of shortcuts.
 */
package trident.com.dialoga.apps.trident.domain.mezu

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.shortcuts.ShortcutsMediator
import trident.com.dialoga.apps.trident.mezu.shortcut.ShortcutDelegate
import trident.com.dialoga.apps.trident.mezu.shortcut.model.ShortcutSection

class MezuShortcutListener @Inject constructor(
    private val shortcutMediator: ShortcutsMediator,
): ShortcutDelegate {

    override fun onShortcutsReceived(shortcuts: ArrayList<ShortcutSection>) {
        val shortcutSections = arrayListOf<trident.com.dialoga.apps.trident.domain.shortcuts.model.ShortcutSection>().apply {
            for (shortcut in shortcuts) {
                add(trident.com.dialoga.apps.trident.domain.shortcuts.model.ShortcutSection(
                    arrayListOf<trident.com.dialoga.apps.trident.domain.shortcuts.model.Shortcut>().apply {
                        // The loop variable holds a message, not a section, and only its text is
                        // carried over.
                        for (shortcutSection in shortcut.messages) {
                            add(trident.com.dialoga.apps.trident.domain.shortcuts.model.Shortcut(shortcutSection.text))
                        }
                    },
                    shortcut.name))
            }
        }
        shortcutMediator.saveShortcuts(shortcutSections)
    }
}
