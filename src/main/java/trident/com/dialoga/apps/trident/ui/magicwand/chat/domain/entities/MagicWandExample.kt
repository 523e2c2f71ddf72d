/*
 * Wraps one example's text; data class equality compares by text, so two examples with equal text
 * count as the same.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities

data class MagicWandExample(val text: String)
