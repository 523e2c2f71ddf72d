/*
 * Holds four independent boolean markers for a widget message, each false unless given.
 */
package trident.com.dialoga.apps.trident.domain.widget

data class WidgetMessageFlags(
    val isPrivate: Boolean = false,
    val isShortcut: Boolean = false,
    val isException: Boolean = false,
    val isAutomatic: Boolean = false
) {
    companion object
}
