/*
 * Wraps the message list, marked @Immutable so Compose can treat it as stable.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view

import androidx.compose.runtime.Immutable

@Immutable
data class MagicWandMessages(val messages: List<MagicWandMessage>) {
    companion object
}
