/*
 * Lets a caller set the delegate that the manager forwards sections to.
 */
package trident.com.dialoga.apps.trident.mezu.shortcut

interface ShortcutProtocol {
    fun setDelegate(shortcutDelegate: ShortcutDelegate)
}
