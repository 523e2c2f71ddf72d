/*
 * Shows a dialog for editing a phonebook contact's name and phone number, driven by a view model.
 * EditPhonebookContactView loads the view model's data, collects its state, and wires the edit,
 * confirm and dismiss callbacks into the stateless EditPhonebookContactDialog. The dialog keeps
 * its own copies of the two texts so typing shows at once, while each change is also sent
 * upstream. Validation errors held in the state mark a field as in error and are listed under it,
 * and the Done button's enabled state comes from the view model state.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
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
internal fun EditPhonebookContactView(viewModel: EditPhonebookContactViewModel, onDismiss: () -> Unit) {

	// Keyed on Unit, so the effect runs once each time this view enters composition, not on every
	// recomposition. loadData() is skipped when this same view model instance was already loaded,
	// such as after a configuration change.
	val loadedViewModelId = rememberSaveable { mutableStateOf<Int?>(null) }
	// The view model is identified by identity hash rather than equals, so a different instance
	// normally yields a different id and triggers loadData() again.
	val viewModelId = System.identityHashCode(viewModel)
	LaunchedEffect(Unit) {
		if (loadedViewModelId.value != viewModelId) {
			viewModel.loadData()
			loadedViewModelId.value = viewModelId
		}
	}

	// collectAsState recomposes this view on each new emission; only the current snapshot is
	// passed down.
	val state = viewModel.state.collectAsState().value

	// On confirm, save() is called before onDismiss(), so the save request is issued while this
	// view and its view model are still in use.
	EditPhonebookContactDialog(
		state = state,
		onContactNameDidChange = viewModel::setContactName,
		onPhoneNumberDidChange = viewModel::setContactPhone,
		onConfirm = {
			viewModel.save()
			onDismiss()
		},
		onDismiss = onDismiss
	)
}

@Composable
fun EditPhonebookContactDialog(
	state: EditPhonebookContactViewState,
	onContactNameDidChange: (String) -> Unit,
	onPhoneNumberDidChange: (String) -> Unit,
	onConfirm: () -> Unit,
	onDismiss: () -> Unit
) {
	// Local copies of the field texts, resynced whenever the state's values change
	val contactNameState = remember { mutableStateOf(state.contactName) }
	// When the state's name changes, for example from an empty initial name to the value emitted
	// by loadData(), the effect restarts and overwrites the local text with it. Typed text is not
	// overwritten unless the state's value itself changes.
	LaunchedEffect(state.contactName) {
		contactNameState.value = state.contactName
	}
	val phoneNumberState = remember { mutableStateOf(state.phoneNumber) }
	// Same resync rule as the name field, applied to the phone number.
	LaunchedEffect(state.phoneNumber) {
		phoneNumberState.value = state.phoneNumber
	}
	// Done stays disabled while state.isDoneEnabled is false; both buttons delegate to the
	// callbacks passed in.
	CancelDoneDialogScaffold(
		title = stringResource(R.string.edit_contact),
		doneEnabled = state.isDoneEnabled,
		modifier = Modifier.width(240.dp),
		onDismiss = onDismiss,
		onConfirm = onConfirm
	) { paddingValues ->
		Column(
			modifier = Modifier
				.padding(paddingValues = paddingValues)
				.fillMaxSize(fraction = 1F),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			HorizontalDivider()
			Row(
				verticalAlignment = Alignment.Top
			) {
				// The icon is centred vertically against the whole column, which grows taller when
				// error lines are shown.
				Image(
					painter = painterResource(id = R.drawable.contact_name_icon),
					contentDescription = "",
					modifier = Modifier.align(alignment = Alignment.CenterVertically)
				)
				Column(
					modifier = Modifier,
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start
				) {
					// The local copy is set before the callback, so the field shows each keystroke
					// without waiting for the new text to come back through the state.
					TextField(
						value = contactNameState.value,
						onValueChange = { newName ->
							contactNameState.value = newName
							onContactNameDidChange(newName)
						},
						modifier = Modifier,
						label = { Text(text = stringResource(id = R.string.name)) },
						isError = state.nameErrors.isNotEmpty(),
						keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
						singleLine = true,
						colors = TextFieldDefaults.colors(
							focusedContainerColor = Color.Transparent,
							unfocusedContainerColor = Color.Transparent,
							disabledContainerColor = Color.Transparent,
							errorContainerColor = Color.Transparent
						)
					)
					// Each entry is a string resource id rendered as its own error line. An empty
					// list shows nothing and leaves isError false.
					state.nameErrors.forEach { errorRes ->
						Text(
							text = stringResource(id = errorRes),
							modifier = Modifier.padding(start = 16.dp),
							color = MaterialTheme.colorScheme.error,
							style = MaterialTheme.typography.bodySmall
						)
					}
				}
			}
			Row(verticalAlignment = Alignment.Top) {
				// Phone row mirrors the name row: icon, then a field with its error lines beneath.
				Image(
					painter = painterResource(id = R.drawable.call_outlined),
					contentDescription = "",
					modifier = Modifier.align(alignment = Alignment.CenterVertically)
				)
				Column(
					modifier = Modifier,
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start
				) {
					// Uses the phone keyboard type instead of word capitalisation; the text is
					// otherwise handled exactly like the name field.
					TextField(
						value = phoneNumberState.value,
						onValueChange = { newNumber ->
							phoneNumberState.value = newNumber
							onPhoneNumberDidChange(newNumber)
						},
						modifier = Modifier,
						label = { Text(text = stringResource(id = R.string.phone)) },
						isError = state.phoneErrors.isNotEmpty(),
						keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
						singleLine = true,
						colors = TextFieldDefaults.colors(
							focusedContainerColor = Color.Transparent,
							unfocusedContainerColor = Color.Transparent,
							disabledContainerColor = Color.Transparent,
							errorContainerColor = Color.Transparent
						)
					)
					// Phone errors come from state.phoneErrors and are drawn like the name errors.
					state.phoneErrors.forEach { errorRes ->
						Text(
							text = stringResource(id = errorRes),
							modifier = Modifier.padding(start = 16.dp),
							color = MaterialTheme.colorScheme.error,
							style = MaterialTheme.typography.bodySmall
						)
					}
				}
			}
		}
	}
}
