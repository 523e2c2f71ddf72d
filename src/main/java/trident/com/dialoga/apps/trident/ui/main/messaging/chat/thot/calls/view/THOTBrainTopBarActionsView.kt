/*
 * Renders a call screen's top-bar action row from view-model state. TopBarActionsWithViewModel
 * collects the top-actions flow and the personalizations flow as Compose state. It wraps each
 * personalization in a view state that holds its title, with the original kept as destination, and
 * hands these with view-model callbacks to TopBarActionsView. TopBarActionsView shows each icon
 * button only while its flag in TopActionsState is true. Two of the buttons open a personalization
 * dropdown, and the chosen entry goes to the matching callback.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.TopActionsState

@Composable
fun TopBarActionsWithViewModel(
    viewModel: THOTBrainTopBarActionsViewModel,
    thotCallPersonalizationsViewModel: ThotCallPersonalizationsViewModel,
    onHangUp: () -> Unit
) {
    // A state with every action hidden is shown until the first emission.
    val topState by viewModel.topActions.collectAsState(
        initial = TopActionsState(false, false, false, false, false, false, false, false, false, false, false)
    )
    // Starts as an empty list, so both dropdowns have no entries until the first emission.
    val personalizations by thotCallPersonalizationsViewModel.personalizationsFlowUseCase.getPersonalizationsFlow().collectAsState(emptyList())

    // Rebuilt on each recomposition, keeping the source order, with the ArrayList presized to the
    // number of personalizations.
    val list = personalizations.mapTo(ArrayList(personalizations.size)) {
        ThotPersonalizationViewState(title = it.title, destination = it)
    }

    // Keyed on viewModel, so the same lambda instance survives recompositions until a different
    // view model is passed in.
    val onCallToModelClick = remember(viewModel) {
        { personalization: ThotPersonalizationViewState -> viewModel.applyPersonalization(personalization.destination) }
    }
    // Same keying as above, but the chosen destination is added to the call rather than applied as
    // a personalization.
    val onTCallClick = remember(viewModel) {
        { personalization: ThotPersonalizationViewState -> viewModel.addThotToCall(personalization.destination) }
    }

    // The transfer callbacks are fresh lambdas on each composition, while onHangUp is passed
    // through unchanged.
    TopBarActionsView(
        state = topState,
        personalizations = list,
        onCallToModel = onCallToModelClick,
        onTCall = onTCallClick,
        onCompleteTransfer = { viewModel.confirmTCall() },
        onCancelTransfer = { viewModel.cancelTCall() },
        onExchangeRemoteEnd = { viewModel.exchangeTCall() },
        onHangUp = onHangUp
    )
}

@Composable
fun TopBarActionsView(
    state: TopActionsState,
    personalizations: ArrayList<ThotPersonalizationViewState>,
    onCallToModel: (ThotPersonalizationViewState) -> Unit,
    onTCall: (ThotPersonalizationViewState) -> Unit,
    onCompleteTransfer: () -> Unit,
    onCancelTransfer: () -> Unit,
    onExchangeRemoteEnd: () -> Unit,
    onHangUp: () -> Unit
) {
    // Each dropdown has its own remembered open flag, so opening one menu never opens the other,
    // and both start closed.
    var isPersonalizationsTCallMenuVisible by remember { mutableStateOf(false) }
    var isPersonalizationsCallMenuVisible by remember { mutableStateOf(false) }
    // With the arrangement set to End, buttons stay right-aligned, and animateContentSize animates
    // the row's width as buttons appear or disappear.
    Row(
        modifier = Modifier.height(44.dp).animateContentSize(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tapping only opens the menu, and onTCall runs later, when an entry is picked.
        AnimatedVisibility(visible = state.isTCallVisible) {
            IconButton(
                onClick = { isPersonalizationsTCallMenuVisible = true },
                content = ComposableSingletons.tCallIcon)
        }
        // On selection the menu is closed before onTCall runs, while dismissing closes it without
        // any callback.
        THOTBrainPersonalizationsDropDownMenu(
            expanded = isPersonalizationsTCallMenuVisible,
            personalizations = personalizations,
            onPersonalizationSelected = {
                isPersonalizationsTCallMenuVisible = false
                onTCall(it)
            },
            onDismiss = { isPersonalizationsTCallMenuVisible = false }
        )

        // Confirm, cancel and exchange call their callbacks directly, without a menu.
        AnimatedVisibility(visible = state.isConfirmTCallVisible) {
            IconButton(
                onClick = onCompleteTransfer,
                content = ComposableSingletons.completeTransferIcon)
        }

        AnimatedVisibility(visible = state.isCancelTCallVisible) {
            IconButton(
                onClick = onCancelTransfer,
                content = ComposableSingletons.cancelTransferIcon)
        }

        AnimatedVisibility(visible = state.isExchangeTCallVisible) {
            IconButton(
                onClick = onExchangeRemoteEnd,
                content = ComposableSingletons.exchangeRemoteEndIcon)
        }

        AnimatedVisibility(visible = state.isCallVisible) {
            IconButton(
                onClick = { isPersonalizationsCallMenuVisible = true },
                content = ComposableSingletons.callIcon)
        }
        // Shares the personalizations list with the first menu, but a selection is routed to
        // onCallToModel.
        THOTBrainPersonalizationsDropDownMenu(
            expanded = isPersonalizationsCallMenuVisible,
            personalizations = personalizations,
            onPersonalizationSelected = {
                isPersonalizationsCallMenuVisible = false
                onCallToModel(it)
            },
            onDismiss = { isPersonalizationsCallMenuVisible = false }
        )
        // Placed last, so with End arrangement the hang-up button sits at the far right.
        AnimatedVisibility(visible = state.isHangUpCallVisible) {
            IconButton(
                onClick = onHangUp,
                content = ComposableSingletons.hangUpIcon)
        }
    }
}
