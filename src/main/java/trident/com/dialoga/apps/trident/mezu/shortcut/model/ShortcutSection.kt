/*
 * Named group of shortcuts, built from one parsed response section.
 */
package trident.com.dialoga.apps.trident.mezu.shortcut.model

class ShortcutSection(
    val messages: ArrayList<Shortcut>,
    val name: String,
)
