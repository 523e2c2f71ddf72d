/*
 * Shows a storm call-record contact detail screen and its error and success dialogs. Values are
 * read from StormContactDetailViewModel through the Compose runtime getValue delegate and passed
 * into StormCallRecordContactDetailView. User actions go back to the view model as method
 * references. Each dialog stays on screen while its view model flag is true and closes when that
 * flag is cleared.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.view

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue

import trident.com.dialoga.apps.trident.ui.colorScheme
import trident.com.dialoga.apps.trident.ui.storm.common.view.StormCallResult
import trident.com.dialoga.apps.trident.ui.storm.detail.view.StormCallRecordContactDetailView

@Composable
fun StormContactDetailView(
    viewModel: StormContactDetailViewModel,
    onDismiss: () -> Unit
) {
    // Each delegated read happens during composition, so a change in any of these holders
    // recomposes this view.
    val name by viewModel.nameState
    val result by viewModel.resultState
    val contacts by viewModel.contactsState
    val resultFlag by viewModel.resultFlagState
    val date by viewModel.dateState
    val tel by viewModel.telState
    val errorMessage by viewModel.errorMessageState
    val errorState by viewModel.errorState
    val successState by viewModel.successState
    // hasPhoneState gates the save button and the additional information button.
    val hasPhoneState by viewModel.hasPhoneState

    // The name value is passed as remoteNumber, and resultFlag decides whether the date picker is
    // shown.
    StormCallRecordContactDetailView(
        callResults = viewModel.results,
        callResult = result,
        remoteNumber = name,
        items = contacts,
        showDatePicker = resultFlag,
        rescheduleDate = date,
        rescheduleTel = tel,
        showRetry = hasPhoneState,
        showAdditionalInfo = hasPhoneState,
        onSave = viewModel::onSave,
        onRequestAdditionalInformation = viewModel::requestAdditionalInfo,
        onDismiss = onDismiss,
        onRescheduleDate = viewModel::setDate,
        onRescheduleTel = viewModel::setTel,
        onCallResult = viewModel::setResult
    )

    // Both tapping outside the dialog and pressing its button call clearErrorState. The dialog
    // only goes away once that resets errorState.
    if (errorState) {
        // The dialog is wrapped in the app's colorScheme so that it is styled the same as the
        // screen.
        MaterialTheme(colorScheme = colorScheme) {
            AlertDialog(
                onDismissRequest = { viewModel.clearErrorState() },
                confirmButton = {
                    Button(onClick = { viewModel.clearErrorState() }) {
                        Text(text = StormDialogMessages.dialogButtonText)
                    }
                },
                title = { Text(text = StormDialogMessages.dialogErrorTitle) },
                text = { Text(text = errorMessage) })
        }
    }
    // This check is separate from the error check, so if both flags are true, both dialogs are
    // composed.
    if (successState) {
        MaterialTheme(colorScheme = colorScheme) {
            AlertDialog(
                onDismissRequest = { viewModel.clearSuccessState() },
                confirmButton = {
                    Button(onClick = { viewModel.clearSuccessState() }) {
                        Text(text = StormDialogMessages.dialogButtonLabel)
                    }
                },
                title = { Text(text = StormDialogMessages.dialogSuccessTitle) },
                text = { Text(text = StormDialogMessages.dialogSuccessMessage) }
            )
        }
    }
}
