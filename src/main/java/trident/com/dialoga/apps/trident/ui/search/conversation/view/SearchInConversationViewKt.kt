/*
 * Shows a search-within-conversation dialog with a query field, a search button and a lazy list of
 * matching messages. The view-model overload collects the result flow as state, starting from an
 * empty list, and passes results and callbacks to a stateless overload that owns only the query
 * text and scroll state. Each result goes to one of three row composables, chosen by its image and
 * file-type checks. Every row forwards taps and long presses to the item's optional callbacks.
 * Image rows show a spinner until a file URL is present.
 */
@file:JvmName("SearchInConversationViewKt")

package trident.com.dialoga.apps.trident.ui.search.conversation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.common.CancelDialogScaffold
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun SearchInConversationView(viewModel: SearchInConversationViewModel) {
    // collectAsState needs a value before the flow first emits, so an empty item list is used and
    // the result list renders nothing until results arrive.
    val items by viewModel.items.collectAsState(
        initial = SearchInConversationViewItems(
            items = listOf()
        )
    )
    // Search and dismiss are only forwarded to the view model; the query text itself lives in the
    // stateless overload below.
    SearchInConversationView(
        searchResults = items,
        onSend = {
            viewModel.search(it)
        },
        onDismiss = {
            viewModel.invokeOnDismiss()
        }
    )
}

@Composable
fun SearchInConversationView(
    searchResults: SearchInConversationViewItems,
    onSend: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // The query is remembered locally and never cleared after sending, so the field keeps showing
    // the last query. It survives recomposition but resets when the dialog leaves composition.
    val searchText = remember { mutableStateOf(TextFieldValue("")) }
    // Remembered so the result list keeps its scroll position when new results cause
    // recomposition.
    val gridState = rememberLazyListState()
    CancelDialogScaffold(
        title = stringResource(R.string.search),
        modifier = Modifier,
        onDismiss = onDismiss
    ) {
        // padding(it) applies the scaffold's content insets; animateContentSize animates the
        // height change when the result list grows or shrinks.
        Column(
            modifier = Modifier
                .padding(it)
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            HorizontalDivider()
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // weight(1f) gives the field all width left after the spacer and button. The first
                // 8dp padding is an outer margin outside the white rounded background, and the
                // second insets the text inside it.
                BasicTextField(
                    searchText.value,
                    { searchText.value = it },
                    modifier = Modifier
                        .weight(1f)
                        .padding(8.dp)
                        .background(
                            color = Color.White,
                            shape = MaterialTheme.shapes.extraLarge
                        )
                        .padding(8.dp)
                )
                Spacer(Modifier.width(8.dp))
                // The raw field text is sent as is, so an empty or whitespace-only query still
                // reaches onSend.
                Button(
                    onClick = {
                        onSend(searchText.value.text)
                    },
                    modifier = Modifier.padding(end = 4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorDarkBlue
                    )
                ) {
                    Text(
                        stringResource(R.string.search),
                        color = Color.White
                    )
                }
            }
            HorizontalDivider()
            // Check order decides the row type: an item that passes isImage gets the image row
            // even if it also has a file type, and only items failing both checks get the plain
            // row.
            LazyColumn(
                state = gridState,
                content = {
                    items(searchResults.items) { item ->
                        if (item.isImage()) { // Render message with image
                            SearchInConversationImageMessage(item)
                        } else if (item.hasFileType()) { // Render message that has a file type
                            renderTextMessage(item)
                        } else { // Render simple message
                            renderPlainMessage(item)
                        }
                        // A divider follows every item, including the last one.
                        HorizontalDivider()
                    }
                }
            )
        }
    }
}
/**
 * Row for items with a file type that are not images: member name and date on top, message text
 * below, with tap and long press sent to the item's nullable callbacks, which are skipped when
 * null.
 */
@Composable
fun renderTextMessage(item: SearchInConversationViewItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .combinedClickable(
                onClick = { item.onClick?.invoke() },
                onLongClick = { item.onLongClick?.invoke() }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            Row {
                // Both texts have weight(1f), so the header splits into equal halves: name on the
                // left, date starting at the middle.
                Text(item.memberName, Modifier.weight(1f), color = Color.Gray, fontSize = 14.sp)
                Text(item.date, Modifier.weight(1f), color = Color.Gray, fontSize = 12.sp)
            }
            Text(item.text, color = Color.Black, fontSize = 14.sp)
        }
    }
}
@Composable
fun SearchInConversationImageMessage(item: SearchInConversationViewItem) {
    // Keyed on messageId, so this runs once when a message's row enters composition and again only
    // if the row shows a different message. With no URL yet, it invokes the item's click callback
    // once, the same action a tap triggers.
    LaunchedEffect(item.messageId) {
        if (item.fileUrl == null) {
            item.onClick?.invoke()
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .combinedClickable(
                onClick = { item.onClick?.invoke() },
                onLongClick = { item.onLongClick?.invoke() }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            Row {
                Text(item.memberName, Modifier.weight(1f), color = Color.Gray, fontSize = 14.sp)
                Text(item.date, Modifier.weight(1f), color = Color.Gray, fontSize = 12.sp)
            }
            // remember is not keyed, so this initial value would go stale; the effect below resets
            // it whenever fileUrl changes, e.g. from null to a URL, turning the spinner into the
            // image.
            var loading by remember {
                mutableStateOf(item.fileUrl == null)
            }
            LaunchedEffect(item.fileUrl) {
                loading = item.fileUrl == null
            }
            // Animates the switch between spinner and image whenever loading flips.
            AnimatedContent(
                loading,
                label = "Animate image loading"
            ) {
                // it is the animated target state, so each side of the transition renders from its
                // own value rather than the current loading flag.
                if (it) {
                    Box(
                        modifier = Modifier.size(60.dp)
                    ) {
                        // A 30dp spinner centred in a 60dp box keeps the row the same height as
                        // the 60dp image, so the row does not jump when loading ends.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(30.dp)
                                .align(Alignment.Center)
                        )
                    }
                } else {
                    // A present URL is not enough: if isValidFile is false, a warning icon is
                    // shown instead of trying to load the image.
                    if (item.isValidFile) {
                        // Uses the app-wide singleton loader with a crossfade and a placeholder
                        // icon while loading. ContentScale.Inside shrinks larger images to fit
                        // 60dp but never enlarges smaller ones.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current).run {
                                data(item.fileUrl)
                                crossfade(true)
                                build()
                            },
                            contentDescription = null,
                            imageLoader = SingletonImageLoader.get(LocalContext.current),
                            modifier = Modifier.size(60.dp),
                            placeholder = rememberVectorPainter(Icons.Filled.Image),
                            contentScale = ContentScale.Inside,
                            alignment = Alignment.Center
                        )
                    } else {
                        Icon(
                            Icons.Filled.Warning,
                            contentDescription = "Image not loaded",
                            modifier = Modifier.size(60.dp)
                        )
                    }
                }
            }
        }
    }
}
/**
 * Fallback row for items that are neither images nor have a file type; its layout and click
 * handling match the file-type row above.
 */
@Composable
fun renderPlainMessage(item: SearchInConversationViewItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .combinedClickable(
                onClick = { item.onClick?.invoke() },
                onLongClick = { item.onLongClick?.invoke() }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            Row {
                Text(item.memberName, Modifier.weight(1f), color = Color.Gray, fontSize = 14.sp)
                Text(item.date, Modifier.weight(1f), color = Color.Gray, fontSize = 12.sp)
            }
            Text(item.text, color = Color.Black, fontSize = 14.sp)
        }
    }
}
