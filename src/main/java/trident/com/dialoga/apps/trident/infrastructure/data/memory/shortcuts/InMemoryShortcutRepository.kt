package trident.com.dialoga.apps.trident.infrastructure.data.memory.shortcuts

import trident.com.dialoga.apps.trident.domain.shortcuts.datasource.ShortcutDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.memory.shortcuts.dto.ShortcutSection

class InMemoryShortcutRepository : ShortcutDataSource {
    private var sections: List<ShortcutSection> = emptyList()

    override fun getShortcutSections(): List<ShortcutSection> = sections

    override fun saveShortcutSections(shortcuts: ArrayList<ShortcutSection>) {
        // Keeps the caller's list itself, not a copy, so later changes to it show through
        // getShortcutSections.
        sections = shortcuts
    }
}
