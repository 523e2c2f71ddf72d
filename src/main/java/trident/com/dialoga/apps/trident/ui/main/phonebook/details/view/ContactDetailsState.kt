/*
 * Holds the immutable UI state of the contact detail screen: a title, edit and current-user flags,
 * anis, call log rows and a phone call string.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view

import androidx.compose.runtime.Immutable
import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogViewHolderData

@Immutable
data class ContactDetailsState(
    val title: String,
    val isEditable: Boolean,
    val isCurrentUser: Boolean,
    val anis: List<String>,
    val items: List<CallLogViewHolderData>,
    val phoneCall: String,
) {
    companion object {
        /**
         * Gives a blank starting state with both flags false, empty lists and empty strings.
         */
        fun empty(): ContactDetailsState {
            return ContactDetailsState(
                title = "",
                isEditable = false,
                isCurrentUser = false,
                anis = emptyList(),
                items = emptyList(),
                phoneCall = "",
            )
        }
    }
}
