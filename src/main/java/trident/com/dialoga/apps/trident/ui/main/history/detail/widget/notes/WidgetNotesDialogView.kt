/*
 * Compose UI for a dialog where the user edits a note, inserts entries from a list of existing
 * notes, and then saves or clears it. The view model owns the data: `notes` is observed as
 * LiveData, and the text field reads `noteText` and writes through `setNoteText`. Menu picks go to
 * `appendNote`, and the two bottom buttons go to `saveNote` or `clearNote` before `onDismiss`. The
 * only state kept in the UI is whether the notes menu is open. `NotesIconButton` gives the bottom
 * actions the same dark-blue rounded style as the Notes button.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.common.composeDialogScaffold
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun WidgetNotesDialogView(
    widgetNotesDialogViewModel: WidgetNotesDialogViewModel,
    onDismiss: () -> Unit
) {
    // Open/closed flag for the notes dropdown. `remember` keeps it across recompositions, so the
    // menu stays open until an item is picked or it is dismissed. It is reset if the dialog leaves
    // composition.
    val expanded: MutableState<Boolean> = remember { mutableStateOf(value = false) }

    // The empty initial value means nothing is shown from the list until the LiveData holds a
    // value. Each new emission recomposes the menu with the current entries.
    val notesList by widgetNotesDialogViewModel.notes.observeAsState(initial = emptyList())

    composeDialogScaffold(
        modifier = Modifier.width(width = 320.dp),
        title = stringResource(id = R.string.create_notes),
        onDismiss = onDismiss
    ) {
        Column(
            modifier = Modifier.background(
                color = Color.White,
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When the list is empty, the Notes button and its menu are left out completely, so
            // only the text field and the action buttons appear.
            if (notesList.isNotEmpty()) {
                // The Box is the anchor for the DropdownMenu, so the menu opens at the Notes
                // button rather than at the top of the Column.
                Box(contentAlignment = Alignment.Center) {
                    Button(
                        onClick = { expanded.value = true },
                        modifier = Modifier
                            .width(width = 52.dp)
                            .fillMaxHeight()
                            .padding(all = 8.dp),
                        shape = RoundedCornerShape(size = 5.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorDarkBlue
                        ),
                        content = { Text(text = "Notes") },
                    )

                    // The menu is always composed but is shown only while `expanded` is true.
                    // Tapping outside it calls `onDismissRequest`, which closes it.
                    DropdownMenu(
                        expanded = expanded.value,
                        modifier = Modifier
                            .fillMaxHeight()
                            .background(color = Color.White),
                        onDismissRequest = { expanded.value = false }
                    ) {
                        // Each entry becomes one menu row. Choosing a row passes its text to
                        // `appendNote` and closes the menu, so only one entry can be added per
                        // opening.
                        notesList.forEach { item ->
                            DropdownMenuItem(
                                text = { Text(text = item) },
                                onClick = {
                                    widgetNotesDialogViewModel.appendNote(item)
                                    expanded.value = false
                                }
                            )
                        }
                    }
                }
            }

            // `weight` makes the field take the Column's leftover height after the optional Notes
            // button and the action row.
            TextField(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(weight = 1f),
                value = widgetNotesDialogViewModel.noteText.value,
                onValueChange = { widgetNotesDialogViewModel.setNoteText(it) },
                label = { Text(text = "Note") },
                colors = TextFieldDefaults.colors(
                    focusedTextColor = Color.Black,
                    unfocusedTextColor = Color.Black,
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White
                )
            )

            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both actions close the dialog after the view model saves or clears the note.
                NotesIconButton(
                    iconId = R.drawable.ic_save,
                    contentDescription = "Save",
                    onClick = {
                        widgetNotesDialogViewModel.saveNote()
                        onDismiss()
                    }
                )

                // Its accessibility label says "Delete" while the icon is the cancel drawable. Its
                // action clears the note rather than saving it.
                NotesIconButton(
                    iconId = R.drawable.ic_cancel,
                    contentDescription = "Delete",
                    onClick = {
                        widgetNotesDialogViewModel.clearNote()
                        onDismiss()
                    }
                )
            }
        }
    }
}

/**
 * Reusable icon-only button. The icon is tinted white at 32dp over the same dark-blue rounded
 * container as the Notes button. `contentDescription` is the text screen readers announce for the
 * icon.
 */
@Composable
fun NotesIconButton(
    @DrawableRes iconId: Int,
    contentDescription: String,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = Modifier.padding(all = 4.dp),
        shape = RoundedCornerShape(size = 5.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorDarkBlue
        )
    ) {
        Image(
            painter = painterResource(id = iconId),
            contentDescription = contentDescription,
            modifier = Modifier.size(size = 32.dp),
            colorFilter = ColorFilter.tint(color = Color.White)
        )
    }
}
