/*
 * Shows a fixed-width dialog for e-mailing a call summary. The screen reads the view model's
 * summary, subject and recipient values into a SendCallResumeEmailState and hands it to a
 * stateless form. Edits and the Send tap go back to the view model through method references. The
 * fields display only what the state carries, so typed text appears once the view model's values
 * change and are read again. setup is launched from a LaunchedEffect keyed on Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.ui.common.TridentDialog

/**
 * Holds no state of its own and renders only what it is given; every change leaves through the
 * callbacks.
 */
@Composable
fun SendCallResumeEmailForm(
    state: SendCallResumeEmailState,
    onDismiss: () -> Unit,
    onSubjectChange: (String) -> Unit,
    onEmailDestinationChange: (String) -> Unit,
    onSend: () -> Unit,
) {
    TridentDialog(
        title = state.title,
        modifier = Modifier.width(300.dp),
        onDismiss = onDismiss,
        content = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Subject field. Neither field has a label or placeholder, so the two are told
                // apart only by their order and contents.
                OutlinedTextField(
                    value = state.subject,
                    onValueChange = onSubjectChange,
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxWidth(1f)
                )
                // Recipient field, wired the same way as the subject.
                OutlinedTextField(
                    value = state.destinationEmail,
                    onValueChange = onEmailDestinationChange,
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxWidth(1f)
                )
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Send calls onSend with no arguments; no input check is made here, and the
                    // dialog is not closed from this button.
                    Button(
                        onClick = onSend,
                        modifier = Modifier.padding(start = 5.dp)
                    ) {
                        Text(text = "Send")
                    }
                }
            }
        }
    )
}

/**
 * Composable function showing the dialog for sending a call summary by e-mail.
 *
 * @param viewModel The SendCallResumeEmailViewModel instance providing the form data and actions.
 * @param onDismiss Callback function triggered when the dialog is dismissed.
 */
@Composable
fun SendCallResumeEmailScreen(
    viewModel: SendCallResumeEmailViewModel,
    onDismiss: () -> Unit,
    ) {
    val summary = viewModel.summary
    val subject = viewModel.subject

    // Keyed on Unit, so setup runs once each time the screen enters composition, not on every
    // recomposition. The first frame may render the values held before setup.
    LaunchedEffect(Unit) {
        viewModel.setup()
    }

    val emailDestination = viewModel.recipient
    // Rebuilt on every composition from the current values; the summary text becomes the dialog
    // title.
    val formState = SendCallResumeEmailState(
        title = summary.value,
        subject = subject.value,
        destinationEmail = emailDestination.value
    )

    SendCallResumeEmailForm(
        formState,
        onDismiss = onDismiss,
        onSubjectChange = viewModel::setSubject,
        onEmailDestinationChange = viewModel::setRecipient,
        onSend = viewModel::onSend
    )
}
