/*
 * Converts shortcut section records from the data source into the domain ShortcutSection and
 * Shortcut classes and back, keeping only each message's text and each section's name.
 */
package trident.com.dialoga.apps.trident.domain.shortcuts

import javax.inject.Inject
import java.util.ArrayList

import trident.com.dialoga.apps.trident.domain.shortcuts.datasource.ShortcutDataSource
import trident.com.dialoga.apps.trident.domain.shortcuts.model.Shortcut
import trident.com.dialoga.apps.trident.domain.shortcuts.model.ShortcutSection

class ShortcutsMediatorImpl @Inject constructor(
    private val shortcutDataSource: ShortcutDataSource
) : ShortcutsMediator {

    override fun getShortcuts(): List<ShortcutSection> {
        val sections = shortcutDataSource.getShortcutSections()
        // Each stored section becomes a domain section with a fresh list of its texts, and the
        // sections are then sorted by name, so "Work" and "Home" come back as "Home", "Work".
        return sections.map { sectionDto ->
            ShortcutSection(
                ArrayList(sectionDto.messages.map { shortcutDto ->
                    Shortcut(shortcutDto.text)
                }),
                sectionDto.name
            )
        }.sortedBy { section -> section.name }
    }

    override fun saveShortcuts(shortcuts: ArrayList<ShortcutSection>) {
        // The record types share their simple names with the domain types, so they are written
        // with full package names.
        val sections = ArrayList(
            shortcuts.map { section ->
                trident.com.dialoga.apps.trident.infrastructure.data.memory.shortcuts.dto.ShortcutSection(
                    ArrayList(section.getShortcuts().map { shortcut ->
                        trident.com.dialoga.apps.trident.infrastructure.data.memory.shortcuts.dto.Shortcut(shortcut.text)
                    }),
                    section.name
                )
            }
        )
        shortcutDataSource.saveShortcutSections(sections)
    }
}
