/*
 * A plain holder for one shortcut's text, with no behaviour.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.memory.shortcuts.dto

class Shortcut(val text: String)
