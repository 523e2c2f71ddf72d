/*
 * Model of one shortcut message, built from a parsed response message's text.
 */
package trident.com.dialoga.apps.trident.mezu.shortcut.model

class Shortcut(val text: String)
