/*
 * Groups shortcuts under a section name and exposes them as a read-only list.
 */
package trident.com.dialoga.apps.trident.domain.shortcuts.model

import java.util.ArrayList

class ShortcutSection(private val messages: ArrayList<Shortcut>, val name: String) {
    fun getShortcuts(): List<Shortcut> {
        return messages
    }
}
