/*
 * Declares how shortcut sections are read and how a list of them is saved.
 */
package trident.com.dialoga.apps.trident.domain.shortcuts

import java.util.ArrayList

import trident.com.dialoga.apps.trident.domain.shortcuts.model.ShortcutSection

interface ShortcutsMediator {
    fun getShortcuts(): List<ShortcutSection>
    fun saveShortcuts(shortcuts: ArrayList<ShortcutSection>)
}
