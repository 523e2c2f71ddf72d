/*
 * Draws the incoming video call screen and connects it to the view model. IncomingVideoCallRoute
 * collects the caller name, number and conference state from IncomingVideoViewModel. It builds an
 * IncomingVideoCallState with a localized title and passes it, with the accept and decline
 * callbacks, to IncomingVideoCallScreen. The screen keeps no state of its own: it stacks a header
 * with the title and caller, a flexible gap, and a bottom row with the decline and accept buttons.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConferenceState
import trident.com.dialoga.apps.trident.ui.theme.colorGreen
import trident.com.dialoga.apps.trident.ui.theme.colorAccentRed

/**
 * Stateless layout: every shown value comes from state, and button taps are only forwarded to
 * onAccept and onDecline.
 */
@Composable
fun IncomingVideoCallScreen(
    state: IncomingVideoCallState,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.size(24.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Filled.Videocam,
                contentDescription = "Video Call Icon",
                modifier = Modifier.padding(end = 4.dp), // Space between icon and text
                tint = Color.White
            )
            Text(
                text = state.title,
                color = Color.White
            )
        }
        Spacer(modifier = Modifier.size(8.dp))
        // Caller line: the name, when known, is shown bold before the number; with no name only
        // the number appears.
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (state.originName != null) {
                Text(
                    text = state.originName!!,
                    modifier = Modifier.padding(end = 4.dp),
                    color = Color.Companion.White,
                    fontWeight = FontWeight.Companion.Bold
                )
            }
            Text(
                text = state.originNumber,
                color = Color.Companion.White
            )
        }
        // Espaciador que empuja los elementos hacia los extremos
        Spacer(modifier = Modifier.weight(1f))
        // SpaceBetween puts decline at the left edge and accept at the right edge of the full
        // width.
        Row (
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column( horizontalAlignment = Alignment.CenterHorizontally) {
                // The button stacks the hang-up icon over a down arrow; the -20 dp spacing makes
                // them overlap so both fit inside the round button.
                FloatingActionButton(
                    onClick = { onDecline() },
                    shape = CircleShape,
                    containerColor = colorAccentRed,
                    contentColor = Color.White,
                    content = {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy((-20).dp)
                        ) {
                            Icon(
                                painterResource(R.drawable.call_end),
                                contentDescription = null
                            )
                            Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                        }
                    }
                )
                Text(
                    text = stringResource(R.string.logServer_filter_destination_list_notification_rejected),
                    modifier = Modifier.Companion.padding(8.dp)
                )
            }
            Column( horizontalAlignment = Alignment.CenterHorizontally) {
                // Same layout as decline, with the call icon over an up arrow on a green button.
                FloatingActionButton(
                    onClick = { onAccept() },
                    shape = CircleShape,
                    containerColor = colorGreen,
                    contentColor = Color.Companion.White,
                    content = {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy((-20).dp)
                        ) {
                            Icon(
                                painterResource(R.drawable.call),
                                contentDescription = null
                            )
                            Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
                        }
                    }
                )
                Text(
                    text = stringResource(R.string.logServer_filter_source_list_notification_accepted),
                    modifier = Modifier.Companion.padding(8.dp)
                )
            }
        }
        // Bottom margin that keeps the labels off the screen edge.
        Spacer(modifier = Modifier.size(32.dp))
    }
}

/**
 * Binds the view model to the screen; each new value from the collected flows recomposes it with a
 * fresh state.
 */
@Composable
fun IncomingVideoCallRoute(
    viewModel: IncomingVideoViewModel,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    onEnded: () -> Unit,
) {
    // Until the flows emit, the name starts as null, so only the number is shown, and the number
    // starts as an empty string.
    val originName by viewModel.contactName.collectAsState(null)
    val originNumber by viewModel.remoteUserId.collectAsState("")
    // The screen is closed once the conference has ended
    if (viewModel.callState.collectAsState().value == VideoConferenceState.ENDED) {
        // This runs during composition, so onEnded is invoked on each recomposition that still
        // sees ENDED and may run more than once.
        onEnded()
    }
    // Arguments are positional: title, name, number; the title comes from resources, so it follows
    // the device language.
    val state = IncomingVideoCallState(
        stringResource(R.string.incoming_video_call_title),
        originName,
        originNumber
    )
    IncomingVideoCallScreen(
        state = state,
        onAccept = { onAccept() },
        onDecline = { onDecline() }
    )
}
