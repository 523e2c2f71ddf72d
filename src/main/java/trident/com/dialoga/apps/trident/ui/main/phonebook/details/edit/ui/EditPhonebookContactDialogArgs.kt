package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The edit dialog's navigation arguments: the id of the contact to edit. */
data class EditPhonebookContactDialogArgs(val contactId: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("contactId", contactId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPhonebookContactDialogArgs {
            bundle.classLoader = EditPhonebookContactDialogArgs::class.java.classLoader
            val contactId = requireNotNull(bundle.getString("contactId")) {
                "Required argument \"contactId\" is missing and does not have an android:defaultValue"
            }
            return EditPhonebookContactDialogArgs(contactId)
        }
    }
}
