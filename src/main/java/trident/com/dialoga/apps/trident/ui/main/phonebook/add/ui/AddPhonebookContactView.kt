/*
 * Shows a dialog for entering a new phonebook contact's name and phone number, and wires it to a
 * view model. The wrapper reads the current state from the view model and passes it to the view.
 * It routes each text edit to the view model's setters, and confirming saves and then dismisses.
 * The view keeps its own remembered copies of the two field values and updates them on every
 * keystroke before forwarding them. The error lists and the done-button flag are read from the
 * passed-in state on each composition.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.common.CancelDoneDialogScaffold

@Composable
fun AddPhonebookContactView(
    state: AddPhonebookContactViewState,
    onContactNameDidChange: (String) -> Unit,
    onPhoneNumberDidChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {

    // remember has no keys, so these values are seeded from state only on first composition. After
    // that the fields show these local copies, which change only through their own onValueChange
    // handlers.
    var contactName by remember { mutableStateOf(state.contactName) }
    var phoneNumber by remember { mutableStateOf(state.phoneNumber) }

    // The Done action is enabled only while state.isDoneEnabled is true. The content lambda's
    // parameter is applied as padding to the column below, so the fields sit inside whatever
    // insets the scaffold supplies.
    CancelDoneDialogScaffold(
        title = stringResource(R.string.settings_add_contact_title),
        doneEnabled = state.isDoneEnabled,
        modifier = Modifier.width(240.dp),
        onDismiss = onDismiss,
        onConfirm = onConfirm
    ) {

        Column(
            modifier = Modifier.padding(it).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The divider is the first child of the column, so it separates the scaffold's title
            // area from the two input rows.
            Divider()

            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    painter = painterResource(R.drawable.ic_contact_name_field_icon),
                    contentDescription = ""
                )

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TextField(
                        value = contactName,
                        onValueChange = { contactName = it; onContactNameDidChange(it) },
                        modifier = Modifier,
                        label = { Text(text = stringResource(R.string.settings_add_contact_name_placeholder)) },
                        isError = state.nameErrors.isNotEmpty(),
                        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            disabledContainerColor = Color.Transparent
                        ),
                    )

                    // Each string resource id produces one small error-coloured line under the
                    // field. For example, two ids give two stacked lines. An empty list adds
                    // nothing and also leaves isError false above.
                    state.nameErrors.map { errorId ->
                        Text(
                            text = stringResource(errorId),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall,
                            modifier = Modifier.padding(start = 16.dp)
                        )
                    }
                }
            }

            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    painter = painterResource(R.drawable.pictograme_phone_sign),
                    contentDescription = ""
                )

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // KeyboardType.Phone only picks the on-screen keyboard. Every typed value is
                    // still stored and forwarded as is, so any rejection has to come back through
                    // state.phoneErrors.
                    TextField(
                        modifier = Modifier,
                        value = phoneNumber,
                        onValueChange = { phoneNumber = it; onPhoneNumberDidChange(it) },
                        singleLine = true,
                        label = { Text(stringResource(R.string.settings_add_contact_phone_placeholder)) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        isError = state.phoneErrors.isNotEmpty(),
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            disabledContainerColor = Color.Transparent
                        ),
                    )

                    // This mirrors the name errors: one line per id in phoneErrors, and nothing
                    // when the list is empty.
                    state.phoneErrors.map { errorId ->
                        Text(
                            text = stringResource(errorId),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall,
                            modifier = Modifier.padding(start = 16.dp)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun AddPhonebookContactViewWrapper(
    viewModel: AddPhonebookContactViewModel,
    onDismiss: () -> Unit
) {
    // The state value is read on each composition of the wrapper and handed down whole. The view
    // then takes error lists and the done flag from it, and the field texts from its own
    // remembered copies.
    val state = viewModel.getState().value

    AddPhonebookContactView(
        state = state,
        onContactNameDidChange = viewModel::setContactName,
        onPhoneNumberDidChange = viewModel::setContactPhone,
        onConfirm = {
            viewModel.saveContact()
            onDismiss()
        },
        onDismiss = onDismiss
    )
}
