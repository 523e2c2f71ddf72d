/*
 * Shows a read-only outlined field holding the name of the selected item and, when tapped, a menu
 * listing every entry in languages. The shown item lives in local state seeded from
 * selectedLanguage and overwritten whenever the caller passes a different one. Menu state is
 * separate: the box's change callback can only open the menu, while dismissal or an item click
 * closes it. Picking an item updates the local selection, closes the menu, then reports the item
 * through onValueChange.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OutlinedDropDown(languages: List<OutlinedDropDownViewItem>, selectedLanguage: OutlinedDropDownViewItem, isError: Boolean = false, onValueChange: (OutlinedDropDownViewItem) -> Unit, modifier: Modifier, label: @Composable (() -> Unit)?) {
    val isReady = remember { mutableStateOf(true) }
    val expandedState = remember { mutableStateOf(false) }
    // A local copy lets the field show a clicked item at once, before the caller passes the new
    // selection back in.
    val selectedLanguageState = remember { mutableStateOf(selectedLanguage) }
    LaunchedEffect(true) {
        isReady.value = true
    }
    // Keyed on selectedLanguage, so a new value from the caller replaces the local choice, for
    // example when the parent resets the selection.
    LaunchedEffect(selectedLanguage) {
        selectedLanguageState.value = selectedLanguage
    }
    val expanded = expandedState.value
    // The requested Boolean is ignored and only true is ever written. Tapping the anchor while the
    // menu is open therefore leaves it open, and closing happens only through onDismissRequest or
    // an item click.
    val onExpandedChange = { _: Boolean ->
        if (isReady.value) {
            expandedState.value = true
        }
    }
    // Taller field when a label is shown
    val height = if (label == null) 50 else 60
    // The caller's modifier comes first, then the fixed height: 50dp without a label or 60dp with
    // one. Full width is applied last.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier.height(height.dp).fillMaxWidth(1f),
        content = {
            Row(
                modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With readOnly and an empty onValueChange, typing cannot change the text. The
                // PrimaryNotEditable anchor on the surrounding Row makes a tap open the menu
                // instead of editing.
                OutlinedTextField(
                    modifier = Modifier.fillMaxSize(),
                    value = selectedLanguageState.value.name,
                    onValueChange = {},
                    trailingIcon = {
                        ExposedDropdownMenuDefaults.TrailingIcon(
                            expanded = expandedState.value,
                            modifier = Modifier
                        )
                    },
                    isError = isError,
                    label = label,
                    readOnly = true,
                    textStyle = TextStyle(fontSize = 11.sp)
                )
            }
            ExposedDropdownMenu(
                expanded = expandedState.value,
                onDismissRequest = {
                    expandedState.value = false
                },
                modifier = Modifier.background(color = Color.Unspecified),
                content = {
                    languages.forEach {
                        // One item is built per list entry, so an empty list opens an empty menu
                        // and duplicate names appear as separate rows.
                        DropdownMenuItem(
                            text = {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // Uses the same 11sp size as the field text so the menu rows
                                    // match the closed field.
                                    Text(
                                        modifier = Modifier.padding(
                                            start = 4.dp,
                                            top = 0.dp,
                                            end = 0.dp,
                                            bottom = 0.dp
                                        ),
                                        text = it.name,
                                        fontSize = 11.sp
                                    )
                                }
                            },
                            onClick = {
                                selectedLanguageState.value = it
                                expandedState.value = false
                                onValueChange(it)
                            },
                            contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                        )
                    }
                }
            )
        }
    )
}
