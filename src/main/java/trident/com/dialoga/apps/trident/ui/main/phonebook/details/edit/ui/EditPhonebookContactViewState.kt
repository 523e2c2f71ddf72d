package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui

import androidx.compose.runtime.Immutable

/**
 * Holds the current state representation for the Edit phonebook contact screen.
 */
@Immutable
data class EditPhonebookContactViewState(
    val contactName: String,
    val phoneNumber: String,
    val nameErrors: List<Int>,
    val phoneErrors: List<Int>,
    val isDoneEnabled: Boolean,
) {
    /**
     * Left empty so extension members can be called through the type name itself.
     */
    companion object
}
