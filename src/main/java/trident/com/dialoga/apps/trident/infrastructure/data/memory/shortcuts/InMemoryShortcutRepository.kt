/*
 * Holds shortcut sections in one injected instance: saveShortcutSections replaces the whole stored
 * list, and getShortcutSections returns that list, which is empty until the first save.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.memory.shortcuts

import javax.inject.Singleton
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.shortcuts.datasource.ShortcutDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.memory.shortcuts.dto.ShortcutSection

@Singleton
class InMemoryShortcutRepository @Inject constructor() : ShortcutDataSource {
    private var sections: List<ShortcutSection> = emptyList()

    override fun getShortcutSections(): List<ShortcutSection> = sections

    override fun saveShortcutSections(shortcuts: ArrayList<ShortcutSection>) {
        // The caller's list itself is kept, not a copy, so later changes to it show through
        // getShortcutSections.
        sections = shortcuts
    }
}
