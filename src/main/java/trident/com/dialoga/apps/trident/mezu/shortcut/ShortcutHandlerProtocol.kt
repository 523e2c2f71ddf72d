/*
 * Lets a caller install the single listener that receives parsed sections.
 */
package trident.com.dialoga.apps.trident.mezu.shortcut

interface ShortcutHandlerProtocol {
    fun setListener(shortcutHandlerListener: ShortcutHandlerListener)
}
