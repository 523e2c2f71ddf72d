/*
 * Declares the storage that reads shortcut section records and saves a whole list of them.
 */
package trident.com.dialoga.apps.trident.domain.shortcuts.datasource

import java.util.ArrayList

import trident.com.dialoga.apps.trident.infrastructure.data.memory.shortcuts.dto.ShortcutSection

interface ShortcutDataSource {
    fun getShortcutSections(): List<ShortcutSection>
    fun saveShortcutSections(sections: ArrayList<ShortcutSection>)
}
