/*
 * Builds the notes dialog in Compose. NotesDialog reads the current note from the view model and
 * wraps it in a view state. It passes NotesDialogContent callbacks that send edits, save and
 * delete back to the view model. NotesDialogContent places a text field above a row of two icon
 * buttons inside a 320dp dialog scaffold. Each button runs its action before calling onDismiss.
 * NoteIconButton gives both buttons the same shape, color and icon tint.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.common.composeDialogScaffold
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun NotesDialog(
    imNotesDialogViewModel: IMNotesDialogViewModel,
    onDismiss: () -> Unit
) {
    // A new view state is built from getNoteState().value on every composition. The text field
    // therefore shows only what the view model holds, so typed text appears only once setNoteState
    // changes that value.
    val state = IMNotesDialogViewState(note = imNotesDialogViewModel.getNoteState().value)

    NotesDialogContent(
        state = state,
        onNoteChanged = { data -> imNotesDialogViewModel.setNoteState(data) },
        saveNote = { imNotesDialogViewModel.saveNote() },
        deleteNote = { imNotesDialogViewModel.deleteNote() },
        onDismiss = onDismiss
    )
}

@Composable
fun NotesDialogContent(
    state: IMNotesDialogViewState,
    onNoteChanged: (note: String) -> Unit,
    saveNote: () -> Unit,
    deleteNote: () -> Unit,
    onDismiss: () -> Unit
) {
    // The title is resolved here in composable scope and then passed to the scaffold as a plain
    // string.
    val title = stringResource(R.string.title_note)

    composeDialogScaffold(
        title = title,
        modifier = Modifier.width(320.dp),
        onDismiss = onDismiss,
        content = {
            Column(
                modifier = Modifier.background(color = Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The field is controlled: value comes from state.note and each keystroke goes to
                // onNoteChanged. weight(1F, fill = true) makes it take the Column's height left
                // over after the button row. All four container colors are white so the field
                // blends with the Column background.
                TextField(
                    label = { Text(text = "Note") },
                    value = state.note,
                    onValueChange = { onNoteChanged(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1F, fill = true),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.White,
                        unfocusedContainerColor = Color.White,
                        disabledContainerColor = Color.White,
                        errorContainerColor = Color.White
                    )
                )

                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    // Both actions close the dialog afterwards
                    NoteIconButton(
                        icon = R.drawable.baseline_save_24,
                        contentDescription = "Save",
                        onClick = {
                            saveNote()
                            onDismiss()
                        }
                    )
                    // Delete calls deleteNote with no confirmation step, then closes the dialog
                    // just as Save does.
                    NoteIconButton(
                        icon = R.drawable.baseline_delete_24,
                        contentDescription = "Delete",
                        onClick = {
                            deleteNote()
                            onDismiss()
                        }
                    )
                }
            }
        }
    )
}

/**
 * icon is a drawable resource id that painterResource loads. contentDescription is the button's
 * only accessible label, because the button shows no text.
 */
@Composable
fun NoteIconButton(icon: Int, contentDescription: String, onClick: () -> Unit) {
    // The caller's onClick runs unchanged. The 4dp padding keeps space between neighbouring
    // buttons in the row.
    Button(
        onClick = { onClick() },
        modifier = Modifier.padding(4.dp),
        shape = RoundedCornerShape(5.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorDarkBlue
        )
    ) {
        // Tinted white so the icon stands out on the colorDarkBlue button container.
        Image(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(32.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}
