/*
 * Immutable name and code pair for one dropdown entry, with empty() giving a placeholder entry.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view

import androidx.compose.runtime.Immutable

@Immutable
data class OutlinedDropDownViewItem(val name: String, val code: String) {

    companion object {
        fun empty() = OutlinedDropDownViewItem(" - ", " ")
    }

}
