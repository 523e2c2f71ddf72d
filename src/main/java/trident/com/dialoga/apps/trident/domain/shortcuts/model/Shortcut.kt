/*
 * Holds the text of a single shortcut.
 */
package trident.com.dialoga.apps.trident.domain.shortcuts.model

class Shortcut(val text: String)
