/*
 * Renders a small read-only field that shows the selected StormCallResult's title with a trailing
 * arrow, above a menu that lists the entries of results. A local copy of the selection lets a pick
 * show at once, and an effect overwrites that copy whenever the caller passes a new
 * selectedResult. Picking an entry reports it through onValueChange, updates the shown title and
 * closes the menu.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The opt-in is required because ExposedDropdownMenuBox and its defaults are experimental
 * Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CallResultsDropDown(
    results: List<StormCallResult>,
    selectedResult: StormCallResult,
    expanded: Boolean,
    onValueChange: (StormCallResult) -> Unit,
    modifier: Modifier,
) {
    // This is kept in step with the expanded parameter by the effect below. An anchor tap does
    // not read it.
    var isDropDownExpanded by remember { mutableStateOf(expanded) }
    // Drives both the menu's visibility and the arrow's direction, and starts closed on first
    // composition.
    var isArrowExpanded by remember { mutableStateOf(false) }
    // remember seeds this from selectedResult only once, so the effect below is what lets later
    // values from the caller replace it.
    var result by remember { mutableStateOf(selectedResult) }

    LaunchedEffect(expanded) { isDropDownExpanded = expanded }
    // Keyed on selectedResult, so it reruns only when the caller passes a different value. The
    // caller's value then replaces any local pick.
    LaunchedEffect(selectedResult) {
        result = selectedResult
    }

    // The menu shows only while isArrowExpanded is true. A tap on the anchor toggles it.
    ExposedDropdownMenuBox(
        expanded = isArrowExpanded,
        onExpandedChange = { isArrowExpanded = it },
        modifier = modifier
    ) {


        // This Row is the menu anchor. PrimaryNotEditable makes a tap on its 32dp square toggle
        // the menu instead of opening a text input.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                .size(32.dp)
        ) {

            // A weighted spacer takes the free width, which pushes the title and the arrow to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))

            // Disabled, read-only and given an empty onValueChange, so the title can only be
            // displayed, never edited.
            BasicTextField(
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .wrapContentSize(Alignment.CenterStart),
                value = stringResource(result.titleResource),
                onValueChange = {},
                enabled = false,
                textStyle = androidx.compose.ui.text.TextStyle(fontSize = 12.sp, textAlign = TextAlign.Start),
                readOnly = true
            )

            ExposedDropdownMenuDefaults.TrailingIcon(
                expanded = isArrowExpanded
            )
        }

        // onDismissRequest fires on an outside tap or a back press, and it closes the menu the
        // same way a pick does.
        ExposedDropdownMenu(
            expanded = isArrowExpanded,
            onDismissRequest = { isArrowExpanded = false },
            modifier = Modifier.background(Color.White)
        ) {
            // Adds one item per entry, in list order. An empty list opens an empty menu.
            for (r in results) {
                DropdownMenuItem(
                    text = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .wrapContentSize(Alignment.CenterStart),
                                text = stringResource(r.titleResource),
                                fontSize = 12.sp
                            )
                        }
                    },
                    onClick = {
                        onValueChange(r)
                        result = r
                        isArrowExpanded = false
                    },
                    contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                )
            }
        }
    }
}
