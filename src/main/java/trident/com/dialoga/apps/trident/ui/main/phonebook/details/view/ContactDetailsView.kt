/*
 * Renders a contact's details screen: a top bar with a back button and an overflow menu (share,
 * copy, edit, delete, call), above a list of call rows. ContactDetailsScreen collects the view
 * model's state and binds the call and copy actions to the view model, passing along the state's
 * current phoneCall. It then hands everything to ContactDetailsView. The view keeps only local UI
 * state: one expanded flag for the actions menu and one for the phone-number menu. The Call item
 * closes the first menu before opening the second, and every other action goes straight to a
 * caller-supplied callback.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import trident.com.dialoga.apps.trident.ui.main.history.list.view.compose.CallRow

/**
 * The opt-in is needed because Material3's TopAppBar is experimental. Each menu item reports its
 * action through a callback and then closes the menu it belongs to, so no menu stays open after an
 * action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactDetailsView(
    modifier: Modifier,
    state: ContactDetailsState,
    onDismiss: () -> Unit,
    onMakePhoneCall: (String) -> Unit,
    onCopyToClipboard: () -> Unit,
    onShare: () -> Unit,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
) {
    // The list's scroll position is remembered across recompositions and handed to the LazyColumn
    // below.
    val listState = rememberLazyListState()

    //Popup menu
    val menuExpanded = remember { mutableStateOf(false) }
    // The same setter serves the more button, the dismiss request and every item, so all paths
    // write the one flag that drives the actions menu.
    val onMenuExpandedChanges = { value: Boolean -> menuExpanded.value = value }

    //Call menu
    val callMenuExpanded = remember { mutableStateOf(false) }
    // This is a separate flag for the phone-number picker, and the Call item is the only thing
    // that sets it to true.
    val onCallMenuExpandedChanges = { value: Boolean -> callMenuExpanded.value = value }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = state.title) },
                navigationIcon = {
                    IconButton(
                        onClick = { onDismiss() },
                    ) {
                        TridentIcon(Vectors.back_button, Languages.back.value)
                    }
                },
                actions = {
                    //More actions
                    IconButton(
                        onClick = { onMenuExpandedChanges(true) },
                    ) {
                        TridentIcon(Vectors.more_button, Languages.more_actions.value)
                    }

                    //Actions menu
                    DropdownMenu(
                        expanded = menuExpanded.value,
                        onDismissRequest = { onMenuExpandedChanges(false) },
                        containerColor = Color.Unspecified,
                    ) {
                        DropdownMenuItem(
                            text = { Text(Languages.share.value) },
                            leadingIcon = {
                                TridentIcon(Vectors.share_button, contentDescription = null)
                            },
                            onClick = {
                                onShare()
                                onMenuExpandedChanges(false)
                            },
                        )

                        DropdownMenuItem(
                            text = { Text(Languages.copy.value) },
                            leadingIcon = {
                                TridentIcon(Vectors.copy_button, contentDescription = null)
                            },
                            onClick = {
                                onCopyToClipboard()
                                onMenuExpandedChanges(false)
                            },
                        )

                        // Edit and Delete appear only when state.isEditable is true. Otherwise the
                        // menu holds just Share, Copy and possibly Call.
                        if (state.isEditable) {
                            DropdownMenuItem(
                                text = { Text(Languages.edit.value) },
                                leadingIcon = {
                                    TridentIcon(Vectors.edit_button, contentDescription = null)
                                },
                                onClick = {
                                    onEdit()
                                    onMenuExpandedChanges(false)
                                },
                            )

                            DropdownMenuItem(
                                text = { Text(Languages.delete.value) },
                                leadingIcon = {
                                    TridentIcon(Vectors.delete_button, contentDescription = null)
                                },
                                onClick = {
                                    onDelete()
                                    onMenuExpandedChanges(false)
                                },
                            )
                        }

                        // Call is hidden when the contact is the current user, so the number
                        // picker cannot be reached from that screen.
                        if (state.isCurrentUser.not()) {
                            // Opens the call menu in place of this one
                            DropdownMenuItem(
                                text = { Text(Languages.call.value) },
                                leadingIcon = {
                                    TridentIcon(Vectors.call_button, contentDescription = null)
                                },
                                onClick = {
                                    onMenuExpandedChanges(false)
                                    onCallMenuExpandedChanges(true)
                                },
                            )
                        }
                    }

                    //Call actions menu
                    DropdownMenu(
                        expanded = callMenuExpanded.value,
                        onDismissRequest = { onCallMenuExpandedChanges(false) },
                        containerColor = Color.Unspecified,
                    ) {
                        // There is one item per entry in state.anis, and tapping one passes that
                        // string to onMakePhoneCall and clears both flags. With an empty anis list
                        // the picker opens with no items.
                        state.anis.forEach { ani ->
                            DropdownMenuItem(
                                text = { Text(ani) },
                                onClick = {
                                    onMakePhoneCall(ani)
                                    onCallMenuExpandedChanges(false)
                                    onMenuExpandedChanges(false)
                                },
                            )
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Unspecified),
            )
        },
        containerColor = Color.Unspecified,
    ) { contentPadding ->
        Column(
            modifier = modifier.padding(contentPadding).fillMaxSize(),
        ) {
            // This divider separates the top bar from the first call row.
            Divider()

            LazyColumn(
                state = listState,
            ) {
                // Rows are keyed by callID so each keeps its identity when the list changes.
                // Compose requires these keys to be unique, and duplicate callIDs would make the
                // lazy list throw.
                items(state.items, key = { it.callID }) { data ->
                    CallRow(data = data) {

                    }

                    // A divider is drawn after every row, including the last one.
                    Divider()
                }
            }
        }
    }
}

@Composable
fun ContactDetailsScreen(
    viewModel: ContactDetailsViewModel,
    onDismiss: () -> Unit,
    onShare: () -> Unit,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
) {
    // The initial empty state lets the first frame render before the flow emits. The by delegate
    // makes every read of state return the latest collected value.
    val state by viewModel.state.collectAsState(ContactDetailsState.empty())
    // Because state is read inside the lambda, the phoneCall used is the one current when the user
    // taps, not when the lambda was created.
    val onMakePhoneCall = { ani: String -> viewModel.makeOutgoingCall(ani, state.phoneCall) }
    val onCopyToClipboard = { viewModel.copyToClipboard(state.phoneCall) }

    // A plain Modifier is passed in, and the view adds the scaffold padding and fillMaxSize
    // itself.
    ContactDetailsView(
        modifier = Modifier,
        state = state,
        onDismiss = onDismiss,
        onMakePhoneCall = onMakePhoneCall,
        onCopyToClipboard = onCopyToClipboard,
        onShare = onShare,
        onDelete = onDelete,
        onEdit = onEdit,
    )
}
