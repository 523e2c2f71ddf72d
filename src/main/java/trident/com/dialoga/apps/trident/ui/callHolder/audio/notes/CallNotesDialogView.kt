/*
 * Draws the notes dialog's body: a white column with a text field that shows the view model's
 * notes and sends each edit back through setNotes, above a full-width OK button. Because notes
 * reads Compose state, each setNotes call redraws the field with the new text. The button and the
 * scaffold share one onDismiss, so both close the dialog the same way, and no save step is needed
 * because edits already went to the view model as they were typed.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.notes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.common.composeDialogScaffold
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun CallNotesDialogContent(
    callNotesDialogViewModel: CallNotesDialogViewModel,
    onDismiss: () -> Unit
) {
    composeDialogScaffold(
        title = stringResource(id = R.string.call_notes),
        onDismiss = onDismiss,
        modifier = Modifier.height(320.dp)
    ) {
        Column(
            modifier = Modifier.background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the field whatever height the column has left after the 52dp
            // button, so the button stays visible; the container colour is white in every state so
            // the field blends into the background.
            TextField(
                value = callNotesDialogViewModel.notes,
                onValueChange = callNotesDialogViewModel::setNotes,
                modifier = Modifier.fillMaxWidth().weight(1f),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,
                    disabledContainerColor = Color.White,
                    errorContainerColor = Color.White
                ),
                label = { Text(text = stringResource(id = R.string.write_note)) }
            )
            // Only dismisses; the notes were already reported while typing.
            Button(
                onClick = { onDismiss() },
                modifier = Modifier
                    .height(52.dp)
                    .fillMaxWidth()
                    .padding(8.dp),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colorDarkBlue)
            ) {
                Text(text = "OK")
            }
        }
    }
}
