/*
 * Renders the messaging contact list in Compose. ImContactListView collects the section lists and
 * a blank flag from the view model and shows a search bar whose handlers share the remembered
 * query text and search job. It then fills a LazyColumn through the thotItems and contactItems
 * extensions. Each contact row goes through ImContactListItemContent, which picks one of three row
 * layouts by item type. Taps call the item's own nullable onClick, and long presses on contacts go
 * to the caller's onLongClick.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlinx.coroutines.Deferred
import trident.com.dialoga.apps.trident.R

/**
 * Routes one contact to a row layout by its type and hands that layout the same modifier and
 * callbacks unchanged, so animation and click handling are set by the caller in contactItems.
 */
@Composable
fun ImContactListItemContent(
    item: ImContactListItem,
    modifier: Modifier,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    when (item.type) {
        // External and supra-group contacts are drawn with the same avatar row.
        ImContactListItemType.IM_CONTACT,
        ImContactListItemType.EXTERNAL_CONTACT,
        ImContactListItemType.SUPRA_GROUP_CONTACT -> ImContactAvatarItem(item, modifier, onClick, onLongClick)
        ImContactListItemType.TEXT -> ImContactTextItem(item, modifier, onClick, onLongClick)
        ImContactListItemType.INITIALS -> ImContactInitialsItem(item, modifier, onClick, onLongClick)
    }
}

/**
 * Lays out a 40dp row with no avatar: an empty 36dp box holds the leading space, the italic bold
 * name takes the remaining width through weight(1f), and a fixed 100dp strip shows the group
 * initials. Unlike the avatar row, it sets no background colour.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImContactInitialsItem(
    item: ImContactListItem,
    modifier: Modifier,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    // Remembered per row, so a scrolled initials strip keeps its offset while the row stays
    // composed.
    val scrollState = rememberScrollState()

    Row(
        modifier = modifier
            .height(40.dp)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .height(20.dp)
                .width(36.dp)
                .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp) // Add some padding
        )
        Text(
            text = item.name,
            modifier = Modifier
                .padding(4.dp)
                .weight(1f),
            color = Color(item.foregroundColor),
            fontSize = 14.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
        )

        // The strip is fixed at 100dp, so more initials than fit scroll sideways instead of
        // squeezing the name; an empty groupInitials list leaves a blank 100dp gap.
        Row(
            modifier = Modifier
                .width(100.dp)
                .padding(0.dp)  // Remove padding
                .horizontalScroll(scrollState) // Enable horizontal scrolling
        ) {
            // One BorderedLetter per initial, in list order, with the initial's backgroundColor
            // used as the border colour.
            item.groupInitials.forEach { initial ->
                BorderedLetter(letter = initial.letter, borderColor = Color(initial.backgroundColor))
            }
        }
    }
}

/**
 * Draws the same row as the initials layout, but with the item's background colour and a leading
 * 40x24dp image slot. The slot shows a typing animation while isTyping is true and the item's icon
 * otherwise.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalGlideComposeApi::class)
@Composable
fun ImContactAvatarItem(
    item: ImContactListItem,
    modifier: Modifier,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    val scrollState = rememberScrollState()
    Row(
        modifier = modifier
            .height(40.dp)
            .background(Color(item.backgroundColor))
            .combinedClickable(onClick = onClick, onLongClick = onLongClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (item.isTyping) {
            // Loads the Lottie composition from the asset path in item.typingAnimation. The
            // delegated value is null until loading finishes, so the slot stays empty at first.
            val composition by rememberLottieComposition(LottieCompositionSpec.Asset(item.typingAnimation))
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .height(24.dp)
                    .width(40.dp)
                    .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
            )
        } else {
            // Glide loads whatever item.icon holds. The null contentDescription marks the image as
            // decorative for accessibility.
            GlideImage(
                model = item.icon,
                contentDescription = null,
                modifier = Modifier
                    .height(24.dp)
                    .width(40.dp)
                    .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
            )
        }

        Text(
            text = item.name,
            modifier = Modifier
                .padding(4.dp)
                .weight(1f),
            color = Color(item.foregroundColor),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )

        Row(
            modifier = Modifier
                .width(100.dp)
                .padding(0.dp)  // Remove padding
                .horizontalScroll(scrollState) // Enable horizontal scrolling
        ) {
            item.groupInitials.forEach { initial ->
                BorderedLetter(letter = initial.letter, borderColor = Color(initial.backgroundColor))
            }
        }
    }
}

/**
 * Plain text row: it has no avatar, initials strip or background. The name is always drawn in the
 * fixed grey colour, whatever item.foregroundColor holds.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImContactTextItem(
    item: ImContactListItem,
    modifier: Modifier,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    Row(
        modifier = modifier
            .height(40.dp)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .height(20.dp)
                .width(36.dp)
                .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp) // Add some padding
        )

        Text(
            text = item.name,
            modifier = Modifier
                .padding(4.dp)
                .weight(1f),
            color = Color("#4c4c4c".toColorInt()),
            fontSize = 14.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
        )
    }
}


/**
 * Screen entry point. Section contents and search mode both come from the view model's flows, and
 * this composable only decides how they are laid out.
 */
@Composable
fun ImContactListView(
    imContactListViewModel: ImContactListViewModel,
    onLongClick: (item: ImContactListItem) -> Unit
) {
    // The scope is tied to this composition, so coroutines that the search handlers launch in it
    // are cancelled when the view leaves composition.
    val scope = rememberCoroutineScope()
    // Holds the Deferred of the running search so that the query handler and the clear action read
    // and replace the same job. It is remembered outside the Scaffold content lambda.
    val searchJob = remember { mutableStateOf<Deferred<Unit>?>(null) }

    // The initial value has five empty lists, so the first frame draws no rows and no dividers
    // until the flow emits.
    val lists = imContactListViewModel.listsState.collectAsState(
        initial = ImContactListItemLists(
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    // Starts as false, so the full sectioned layout is shown until blankFlow says otherwise.
    val blankList by imContactListViewModel.blankFlow.collectAsState(initial = false)

    // The Unit key makes this run once when the view enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        imContactListViewModel.stopTyping()
    }

    Scaffold(
        topBar = {
        },
        bottomBar = {
        },
        containerColor = Color.White
    ) { _ ->

        Column(verticalArrangement = Arrangement.Top) {

            // The query text lives here, and the search handlers write to this same state object.
            val searchQuery = remember { mutableStateOf("") }

            val searchBarPlaceholder = stringResource(R.string.search_im_contact)
            // Keyed on the scope and view model, so the handler instance is reused across
            // recompositions. searchQuery and searchJob are stable remembered objects, so they are
            // not keys.
            val onQueryChanged = remember(scope, imContactListViewModel) {
                SearchQueryHandler(scope, searchQuery, searchJob, imContactListViewModel)
            }
            val onClearButtonClicked = remember(scope, imContactListViewModel) {
                ClearSearchAction(scope, searchQuery, searchJob, imContactListViewModel)
            }
            // Reading searchQuery.value here makes this part recompose whenever a handler changes
            // the text.
            ImContactsSearchBar(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
                searchQueryState = searchQuery.value,
                onQueryChanged = onQueryChanged,
                onClearButtonClicked = onClearButtonClicked,
                placeholder = searchBarPlaceholder
            )

            if (blankList) {
                // Search results: only the thot and member sections, with no dividers.
                LazyColumn {
                    thotItems(lists.value.thotList)
                    contactItems(lists.value.memberList, onLongClick)
                }
            } else {
                // Sections in a fixed order: thot, own, unread, help, members. Each divider
                // follows its section only when that section has rows; the blue one closes the
                // own, unread and help sections together.
                LazyColumn {
                    // Reads the state once, so every section and divider condition below uses the
                    // same emission. For example, with own empty, unread holding 2 rows and help
                    // empty, the column shows thot rows, 2 unread rows, a red divider, a blue
                    // divider, then members.
                    val current = lists.value
                    thotItems(current.thotList)
                    contactItems(current.ownList, onLongClick)
                    if (current.ownList.isNotEmpty()) item { HorizontalDivider(color = Color(0xFF43A047)) }
                    contactItems(current.unreadList, onLongClick)
                    if (current.unreadList.isNotEmpty()) item { HorizontalDivider(color = Color(0xFFE53935)) }
                    contactItems(current.helpList, onLongClick)
                    if (current.helpList.isNotEmpty() || current.unreadList.isNotEmpty() || current.ownList.isNotEmpty()) {
                        item { HorizontalDivider(color = Color(0xFF1E88E5)) }
                    }
                    contactItems(current.memberList, onLongClick)
                }
            }
        }
    }
}

/**
 * Thot row: it always shows the bundled ic_thot drawable, with the background and text colours
 * taken from the item.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalGlideComposeApi::class)
@Composable
fun ImThotListItem(
    item: ImThotListItem,
    modifier: Modifier,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    Row(
        modifier = modifier
            .height(40.dp)
            .background(Color(item.backgroundColor))
            .combinedClickable(onClick = onClick, onLongClick = onLongClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        GlideImage(
            model = R.drawable.ic_thot,
            contentDescription = null,
            modifier = Modifier
                .height(24.dp)
                .width(40.dp)
                .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
        )
        Text(
            text = item.name,
            modifier = Modifier
                .padding(4.dp)
                .weight(1f),
            color = Color(item.foregroundColor),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Keys are the id with a "thot_" prefix, which lets animateItem follow a thot row when the list
 * changes. Duplicate ids would produce duplicate keys, which LazyColumn rejects at runtime. Long
 * press on a thot is a no-op, and a null onClick makes a tap do nothing.
 */
private fun LazyListScope.thotItems(thots: List<ImThotListItem>) {
    items(thots, key = { "thot_" + it.id }) { thot ->
        ImThotListItem(thot, Modifier.animateItem(), { thot.onClick?.invoke() }, {})
    }
}

/**
 * No key is passed, so contact rows are identified by their position in each list. The long press
 * hands the tapped contact to the caller, and a null onClick makes a tap do nothing.
 */
private fun LazyListScope.contactItems(contacts: List<ImContactListItem>, onLongClick: (ImContactListItem) -> Unit) {
    items(contacts) { contact ->
        ImContactListItemContent(contact, Modifier.animateItem(), { contact.onClick?.invoke() }, { onLongClick(contact) })
    }
}
