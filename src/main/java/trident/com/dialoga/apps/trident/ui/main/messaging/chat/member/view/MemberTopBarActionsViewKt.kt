/*
 * Shows a row of call actions for a chat member, where each button appears or disappears from its
 * own boolean in a TopActionsState. MemberTopBarActionsView collects that state from the view
 * model and passes it to TopActionsBar. It wires nine callbacks to view model methods and forwards
 * onVideoCall and onHangUp from its caller. TopActionsBar only renders, and every click goes back
 * out through a callback.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.ThotAssistIconLambda

@Composable
fun MemberTopBarActionsView(
    viewModel: MemberTopBarActionsViewModel,
    onVideoCall: () -> Unit,
    onHangUp: () -> Unit,
) {
    // Until the first value arrives, every flag in this initial state is false, so no button
    // shows.
    val state by viewModel.getTopActionsState().collectAsState(
        TopActionsState(false, false, false, false, false, false, false, false, false, false, false)
    )

    // The method references are bound to this viewModel instance, so each button click calls that
    // instance directly.
    TopActionsBar(
        state = state,
        onTCall = viewModel::addToCall,
        onCompleteTransfer = viewModel::confirmTCall,
        onCancelTransfer = viewModel::cancelTCall,
        onExchangeRemoteEnd = viewModel::exchangeTCall,
        onVideoCall = onVideoCall,
        onAddToVideoCall = viewModel::addToVideoCall,
        onCall = viewModel::startCall,
        onHangUp = onHangUp,
        onScreenShare = viewModel::onScreenShareInCall,
        onStopScreenShare = viewModel::onStopScreenShareInCall,
        onTHOTAssist = viewModel::openChat,
    )
}

@Composable
fun TopActionsBar(
    state: TopActionsState,
    onTCall: () -> Unit,
    onCompleteTransfer: () -> Unit,
    onCancelTransfer: () -> Unit,
    onExchangeRemoteEnd: () -> Unit,
    onVideoCall: () -> Unit,
    onAddToVideoCall: () -> Unit,
    onCall: () -> Unit,
    onHangUp: () -> Unit,
    onScreenShare: () -> Unit,
    onStopScreenShare: () -> Unit,
    onTHOTAssist: () -> Unit,
) {
    // The Row is a fixed 44dp tall and as wide as its visible buttons. Arrangement.End packs the
    // visible buttons toward its end edge.
    Row(
        modifier = Modifier
            .height(44.dp)
            .animateContentSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
    ) {
        // Each button has its own AnimatedVisibility, so flipping one flag animates only that
        // button while animateContentSize resizes the row. Visible buttons keep the order of these
        // blocks.
        AnimatedVisibility(visible = state.isTCallVisible) {
            IconButton(onClick = onTCall) {
                tCallIcon()
            }
        }

        /**
         * Confirm a T-call [confirmTCall].
         * [isConfirmTCallVisible] will handle visibility
         * [isCancelTCallVisible] shows if there is a t-call option to cancel.
         */
        AnimatedVisibility(visible = state.isConfirmTCallVisible) {
            // The confirm, cancel and exchange buttons each follow a separate flag, so the state
            // decides which combination is shown.
            IconButton(onClick = onCompleteTransfer) { completeTransferIcon() }
        }
        AnimatedVisibility(visible = state.isCancelTCallVisible) {
            IconButton(onClick = onCancelTransfer) { cancelTransferIcon() }
        }
        AnimatedVisibility(visible = state.isExchangeTCallVisible) {
            IconButton(onClick = onExchangeRemoteEnd) { exchangeRemoteEndIcon() }
        }

        /**
         * [isVideoCallVisible] shows to start a video call.
         */
        AnimatedVisibility(visible = state.isVideoCallVisible) {
            IconButton(onClick = onVideoCall) { videoCallIcon() }
        }
        /**
         * [isAddToVideoCallVisible] shows the option to add to the current video call.
         */
        AnimatedVisibility(visible = state.isAddToVideoCallVisible) {
            IconButton(onClick = onAddToVideoCall) { addToVideoCallIcon() }
        }
        // This code does not tie the call flag to the hang-up flag, so any combination of the two
        // can be visible.
        AnimatedVisibility(visible = state.isCallVisible) {
            IconButton(onClick = onCall) { callIcon() }
        }

        /**
         * [isHangUpCallVisible] shows a hang up icon to terminate a call
         */
        AnimatedVisibility(visible = state.isHangUpCallVisible) {
            // Unlike most actions, hang-up goes to the caller's lambda rather than to a view model
            // method.
            IconButton(onClick = onHangUp) { hangUpIcon() }
        }

        AnimatedVisibility(visible = state.isOnScreenShareVisible) {
            IconButton(onClick = onScreenShare) { screenSharingIcon() }
        }
        // Start and stop screen share have separate flags, so the state chooses which icon, if
        // either, appears.
        AnimatedVisibility(visible = state.isOnStopScreenShareVisible) {
            IconButton(onClick = onStopScreenShare) { stopScreenSharingAltIcon() }
        }

        AnimatedVisibility(visible = state.isThotAssistVisible) {
            // Through MemberTopBarActionsView, this button calls the view model's openChat.
            IconButton(onClick = onTHOTAssist) { ThotAssistIconLambda() }
        }
    }
}
