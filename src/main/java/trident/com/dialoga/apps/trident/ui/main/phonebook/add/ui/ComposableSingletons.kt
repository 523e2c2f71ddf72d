/*
 * Label lambdas for the contact name and phone text fields, each showing its localized hint
 * string. Because they are top-level vals, each label keeps one lambda instance.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

val contactNameLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.add_phonebook_contact_name_input_hint)
    )
}

val contactPhoneLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.add_phonebook_contact_phone_input_hint)
    )
}
