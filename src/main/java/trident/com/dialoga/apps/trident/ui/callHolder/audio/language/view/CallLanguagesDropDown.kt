/*
 * Renders a compact read-only language picker: a row showing the current item's flag and name
 * anchors a menu that lists every entry of the given list. The incoming enabled and
 * selectedLanguage values are copied into remembered state, and keyed effects refresh that state,
 * so the row follows the caller while a tap in the menu can still update it immediately. Choosing
 * an entry calls onValueChange first, then stores the entry locally and closes the menu.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CallLanguagesDropDown(
    languages: List<CallLanguageViewItem>,
    selectedLanguage: CallLanguageViewItem,
    enabled: Boolean,
    onValueChange: (CallLanguageViewItem) -> Unit,
    modifier: Modifier
) {
    // Created once per composition, because remember does not recompute; without the effect below,
    // a later change to enabled would never reach the open/close guard.
    val enabledState = remember {
        mutableStateOf(enabled)
    }
    val expandedState = remember {
        mutableStateOf(false)
    }
    val selectedLanguageState = remember {
        mutableStateOf(selectedLanguage)
    }

    // Restarts only when enabled differs from the previous composition, for example going from
    // false to true, and copies the new value into the state that the guard reads.
    LaunchedEffect(key1 = enabled) {
        enabledState.value = enabled
    }
    // Keys compare by data-class equality, so a caller passing a new but equal item does not
    // restart this effect or overwrite a local pick.
    LaunchedEffect(key1 = selectedLanguage) {
        selectedLanguageState.value = selectedLanguage
    }

    ExposedDropdownMenuBox(
        expanded = expandedState.value,
        onExpandedChange = {
            // The menu only opens or closes while the selector is enabled
            if (enabledState.value) {
                expandedState.value = it
            }
        },
        modifier = modifier
    ) {
        // menuAnchor ties this row to the box, so taps on the row trigger onExpandedChange and the
        // menu is positioned against it.
        Row(
            modifier = Modifier
                .menuAnchor()
                .height(32.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(2.dp))
            Image(
                painter = painterResource(selectedLanguageState.value.iconResource),
                contentDescription = "Custom Image",
                modifier = Modifier.width(20.dp).height(20.dp)
                )
            // The change handler is empty and the field is read-only, so the shown name changes
            // only through selectedLanguageState.
            BasicTextField(
                value = selectedLanguageState.value.name,
                onValueChange = { },
                modifier = Modifier
                    .padding(start = 2.dp)
                    .weight(1f),
                readOnly = true,
                textStyle = TextStyle(
                    fontSize = 11.sp
                ),
                maxLines = 1
            )
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value)
        }
        // With matchAnchorWidth false, the menu sizes to its items instead of stretching to the
        // anchor row's width.
        ExposedDropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = {
                expandedState.value = false
            },
            modifier = Modifier.background(Color.White),
            matchAnchorWidth = false
        ) {
            // Adds one entry per list element, so duplicates appear twice and an empty list opens
            // an empty menu.
            languages.forEach { language ->
                DropdownMenuItem(
                    text = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(language.iconResource),
                                contentDescription = language.name,
                                modifier = Modifier.width(18.dp).height(18.dp)
                            )
                            Text(
                                text = language.name,
                                modifier = Modifier.padding(start = 4.dp),
                                fontSize = 11.sp
                            )
                        }
                    },
                    onClick = {
                        onValueChange(language)
                        selectedLanguageState.value = language
                        expandedState.value = false
                    },
                    contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                )
            }
        }
    }
}
