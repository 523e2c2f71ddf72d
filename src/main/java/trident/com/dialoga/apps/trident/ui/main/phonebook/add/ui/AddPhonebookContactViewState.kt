/*
 * An immutable snapshot of the add-contact form, which the view model rebuilds on every edit. The
 * error lists hold string resource ids, and empty() is the untouched form with Done disabled.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui

data class AddPhonebookContactViewState(
    val contactName: String,
    val phoneNumber: String,
    val nameErrors: List<Int>,
    val phoneErrors: List<Int>,
    val isDoneEnabled: Boolean
) {
    companion object {
        fun empty() = AddPhonebookContactViewState(
            contactName = "",
            phoneNumber = "",
            nameErrors = emptyList(),
            phoneErrors = emptyList(),
            isDoneEnabled = false
        )
    }
}
