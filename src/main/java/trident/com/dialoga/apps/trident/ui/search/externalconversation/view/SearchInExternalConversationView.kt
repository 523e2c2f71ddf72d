/*
 * Compose UI for searching inside an external conversation and showing the hits.
 * SearchInExternalConversationScreen collects the view model's items into Compose state and passes
 * them to SearchInExternalConversationContent, together with the view model's search and close
 * functions as callbacks. The content keeps the typed query in local state and hands it to onSend
 * only when the button is pressed. Results are drawn below the input as a scrolling list of
 * SearchResultItem rows separated by dividers.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.common.CancelDialogScaffold
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

/**
 * Renders one hit. onClick is nullable, so tapping a row whose item has no handler does nothing.
 */
@Composable
fun SearchResultItem(item: SearchInExternalConversationViewItem) {
    // The clickable modifier sits on the outer row, so the whole padded row reacts to a tap, not
    // just the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clickable { item.onClick?.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row {
                // Both texts have weight 1f, so the member name and the date each take half of the
                // row's width whatever their lengths.
                Text(item.memberName, modifier = Modifier.weight(1f), color = Color.Gray, fontSize = 14.sp)
                Text(item.date, modifier = Modifier.weight(1f), color = Color.Gray, fontSize = 12.sp)
            }
            Text(text = item.text, color = Color.Black, fontSize = 14.sp)
        }

    }
}

@Composable
fun SearchInExternalConversationContent(
    searchResults: SearchInExternalConversationViewItems,
    onSend: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // remember keeps the typed text across recompositions, but it is not restored after the
    // composable leaves composition.
    var state = remember { mutableStateOf(TextFieldValue("")) }
    // Keeps the result list's scroll position while results are recomposed.
    val listState = rememberLazyListState()
    CancelDialogScaffold(
        title = stringResource(id = R.string.search),
        modifier = Modifier,
        onDismiss = onDismiss
    ) { values ->
        Column(
            modifier = Modifier
                .padding(values)
                .animateContentSize(),
            verticalArrangement = Arrangement.Top
        ) {
            Divider()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                // Typing only updates the local state; no search runs until the button is pressed.
                BasicTextField(
                    value = state.value,
                    onValueChange = {
                        state.value = it
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(8.dp)
                        .background(
                            color = Color.Transparent,
                            shape = MaterialTheme.shapes.small
                        )
                        .padding(8.dp),
                )
                Spacer(modifier = Modifier.size(8.dp))

                // Sends the current text as typed. For example, typing "abc" and pressing the
                // button calls onSend("abc"), and with nothing typed it sends an empty string.
                Button(
                    onClick = { onSend(state.value.text) },
                    modifier = Modifier.padding(end = 4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colorDarkBlue),
                    content = SearchInExternalConversationButtonLabel
                )
            }
            Divider()
            // Only rows near the visible area are composed, so long result lists stay cheap.
            LazyColumn(
                state = listState
            ) {
                // A divider follows every row, including the last one.
                items(searchResults.items) { item ->
                    SearchResultItem(item)
                    Divider()
                }
            }
        }
    }
}

@Composable
fun SearchInExternalConversationScreen(viewModel: SearchInExternalConversationViewModel) {
    // Until the flow emits, the screen shows an empty result list rather than waiting.
    val state by viewModel.items.collectAsState(SearchInExternalConversationViewItems(emptyList()))
    // The method references are bound to this viewModel instance, so a search or dismiss from the
    // content goes straight to it.
    SearchInExternalConversationContent(state, viewModel::search, viewModel::close)
}
