/*
 * Names a group of shortcuts whose messages list stays mutable.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.memory.shortcuts.dto

class ShortcutSection(val messages: ArrayList<Shortcut>, val name: String)
