/*
 * Builds a Compose screen for choosing people to add to a video call, plus a confirmation dialog
 * for sending the invites. The screen collects four flows from
 * AddParticipantsToVideoCallViewModel: the candidate list, whether any destination is selected,
 * whether the sheet is visible, and the selected destinations. Search text appears in the field at
 * once but reaches the view model only after a short delay, and tapping a row runs that
 * participant's own callback. The check action opens the sheet, and the dialog then either submits
 * the selection and dismisses the screen or just hides the sheet.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.composables.core.ScrollArea
import com.composables.core.Thumb
import com.composables.core.VerticalScrollbar
import com.composables.core.rememberScrollAreaState
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlin.NoWhenBranchMatchedException
import trident.com.dialoga.apps.trident.ui.colorScheme
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSearchBar
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.composables.core.ScrollbarScope
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorSlate

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddParticipantsToVideoCall(
    viewModel: AddParticipantsToVideoCallViewModel,
    onDismiss: () -> Unit
) {
    // This scope is cancelled when the screen leaves composition, so any search update still
    // waiting in its delay is dropped along with it.
    val coroutine = rememberCoroutineScope()
    // Holds the most recent search job so the next keystroke or a clear can cancel it. It is null
    // until the first edit.
    val searchTextCoroutine = remember { mutableStateOf<Deferred<Unit>?>(null) }

    // The list starts empty until the flow emits, so the screen can render before any candidates
    // arrive.
    val confirmPendingParticipants by viewModel.participantsToAdd.collectAsState(
        VideoCallParticipantsToAdd(emptyList())
    )
    // Starts as false, so the check action stays hidden until the view model reports a selection.
    val confirmButtonEnabled by viewModel
        .hasSelectedDestinations
        .collectAsState(false)
    val showSheet by viewModel
        .sheetVisible
        .collectAsState(false)
    // Takes no initial value, which only compiles for a StateFlow, so this always has a current
    // value to read.
    val selectedDestinations by viewModel
        .selectedDestinations
        .collectAsState()

    Scaffold(
        topBar = {
            TopAppBar(
                title = rowTextLambda,
                navigationIcon = {
                    IconButton(onClick = { onDismiss() }, content = closeIconLambda)
                },
                actions = {
                    if (confirmButtonEnabled) {
                        // The check action only opens the confirmation sheet. Nothing is sent
                        // until the dialog's send action.
                        IconButton(onClick = viewModel::showAddSheet, content = sendInviteIconLambda)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White,
                    titleContentColor = colorDarkBlue
                )
            )
        },
        bottomBar = emptyLambda,
        containerColor = Color.White
    ) { innerPadding ->
        val searchBarValue = remember { mutableStateOf("") }
        HorizontalDivider()
        val lazyListState = rememberLazyListState()
        // Built from the same list state, so the scrollbar thumb follows the list's scroll
        // position.
        val scrollAreaState = rememberScrollAreaState(lazyListState)
        Column(modifier = Modifier.padding(innerPadding), verticalArrangement = Arrangement.Top) {
            ExternalShareSearchBar(modifier = Modifier.padding(4.dp), text = searchBarValue.value, onTextChange = { text ->
                searchBarValue.value = text
                // Debounce: a newer keystroke cancels the pending search update
                searchTextCoroutine.value?.cancel()
                searchTextCoroutine.value = coroutine.async {
                    // If "a" and then "ab" are typed within 100 ms, the first job is cancelled
                    // during its delay. Only setSearchText("ab") runs.
                    delay(100)
                    viewModel.setSearchText(text)
                }
            }, onClear = {
                searchBarValue.value = ""
                searchTextCoroutine.value?.cancel()
                searchTextCoroutine.value = coroutine.async {
                    // Clearing goes through the same cancel-then-delay path, so an older keystroke
                    // job cannot overwrite the emptied filter afterwards.
                    delay(100)
                    viewModel.setSearchText("")
                }
            })
            ScrollArea(state = scrollAreaState) {
                LazyColumn(modifier = Modifier.padding(end = 8.dp), state = lazyListState) {
                    // Each row's click only invokes the participant's callback. A null callback
                    // makes the row do nothing.
                    items(confirmPendingParticipants.memberList) { participant ->
                        VideoCallParticipantItem(
                            item = participant,
                            modifier = Modifier.animateItem(),
                            onClick = { participant.callback?.invoke() }
                        )
                    }
                }
                // Sits at the top end of the scroll area. The list's 8 dp end padding leaves room
                // for this 4 dp bar.
                VerticalScrollbar(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .fillMaxHeight()
                        .width(4.dp),
                    thumb = scrollbarLambda
                )
            }
        }
    }
    if (showSheet) {
        // The dialog uses the app's colorScheme rather than whatever theme surrounds the screen.
        MaterialTheme(colorScheme = colorScheme) {
            // Names are sorted before display, so a selection of ["B", "A"] is shown as ["A",
            // "B"].
            val selectedDisplayNames = selectedDestinations.map { it.name }
            // Sending submits the selection and then calls onDismiss, which closes the whole
            // screen. Closing only hides the sheet, and the selection is kept.
            addParticipantsConfirmSendInviteDialog(
                state = AddParticipantsConfirmSendInviteDialogState(selectedDisplayNames.sorted().toList()),
                onSendInvitesClick = {
                    viewModel.submitSelectedParticipants()
                    onDismiss()
                },
                onCloseClick = viewModel::hideAddSheet
            )
        }
    }
}

@Composable
fun VideoCallParticipantItem(item: VideoCallParticipantToAdd, modifier: Modifier, onClick: () -> Unit) {
    // Picks the row style by the type's declaration position: 0 is a group member, 1 is a contact,
    // and 2 is a supra group contact. Reordering the enum constants would change which row is
    // drawn, and any other position throws.
    when (item.type.ordinal) {
        0 -> {
            AddMemberGroupMemberListItem(item = item, onClick = onClick, modifier = modifier)
        }
        1 -> {
            AddMemberContactListItem(item = item, onClick = onClick, modifier = modifier)
        }
        2 -> {
            AddMemberSupraGroupContactListItem(item = item, onClick = onClick, modifier = modifier)
        }
        else -> {
            throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * Passed as the bottom bar, so the screen has none.
 */
private val emptyLambda: @Composable () -> Unit = {}

/**
 * The title is limited to one line and ends with an ellipsis when it is too long.
 */
private val rowTextLambda: @Composable () -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.add_member_title),
            color = colorSlate,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

// Content of the vertical scrollbar: a thumb on a transparent background
private val scrollbarLambda: @Composable ScrollbarScope.() -> Unit = {
    Thumb(Modifier.background(Color.Gray))
}

/**
 * An unspecified tint keeps the drawable's own colours.
 */
private val closeIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = "Close",
        modifier = Modifier.size(28.dp),
        tint = Color.Unspecified
    )
}

/**
 * The check icon uses colorSlate, the same colour as the title text.
 */
private val sendInviteIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Check,
        contentDescription = "Send invite request",
        modifier = Modifier.size(28.dp),
        tint = colorSlate
    )
}
