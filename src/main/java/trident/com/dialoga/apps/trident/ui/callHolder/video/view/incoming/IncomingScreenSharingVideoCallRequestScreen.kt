/*
 * Shows an incoming screen-sharing video call request. A stateful wrapper reads the title,
 * subtitle and conference state from a view model and passes the text to a stateless layout. The
 * wrapper calls onEnded when the conference state reads ENDED. The accept and decline callbacks go
 * straight to the two button clicks. The layout stacks a title row and a description row at the
 * top, with the two round buttons pinned at the bottom.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConferenceState
import trident.com.dialoga.apps.trident.ui.theme.colorGreen
import trident.com.dialoga.apps.trident.ui.theme.colorAccentRed

@Composable
fun IncomingScreenSharingVideoCallRequestScreen(
    viewModel: IncomingScreenSharingVideoViewModel,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    onEnded: () -> Unit
) {
    // The title and subtitle are collected with an empty-string start value, so both text rows
    // render blank until each flow first emits.
    val title = viewModel.title.collectAsState("")
    val description = viewModel.subtitle.collectAsState("")
    // No start value is passed here, so this must be a StateFlow, whose current value is read
    // immediately.
    val conferenceState = viewModel.conferenceState.collectAsState()

    // Only ENDED triggers anything, and the callback runs directly during composition rather than
    // in an effect. Every other state is ignored.
    when (conferenceState.value) {
        VideoConferenceState.ENDED -> {
            onEnded()
        }

        else -> {}
    }

    // The layout is still composed when the state is ENDED, so the request stays on screen until
    // the caller reacts to onEnded.
    IncomingVideoCallScreen(
        state = IncomingVideoCallScreenState(
            title = title.value,
            description = description.value
        ),
        onAccept = onAccept,
        onDecline = onDecline
    )
}


/**
 * The layout holds no state of its own: the text comes only from the state object and the actions
 * only from the two lambdas.
 */
@Composable
fun IncomingVideoCallScreen(
    state: IncomingVideoCallScreenState,
    onAccept: () -> Unit,
    onDecline: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(24.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.Videocam,
                contentDescription = "Video Call Icon",
                modifier = Modifier.padding(end = 4.dp),
                tint = Color.White
            )

            Text(text = state.title, color = Color.White)
        }

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = state.description, color = Color.Gray)
        }

        // A weight of 1 inside the column takes all remaining height, which pushes the button row
        // down to the bottom spacer whatever the text length.
        Spacer(modifier = Modifier.weight(1f))

        // End arrangement on a full-width row puts both button columns at the right edge, with
        // decline to the left of accept.
        Row(
            horizontalArrangement = Arrangement.End,
            modifier = Modifier
                .fillMaxWidth(1f)
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                FloatingActionButton(
                    onClick = onDecline,
                    shape = RoundedCornerShape(50),
                    containerColor = colorAccentRed,
                    contentColor = Color.Black
                ) {
                    Icon(
                        imageVector = Icons.Filled.CallEnd,
                        contentDescription = "Decline",
                        modifier = Modifier.size(24.dp)
                    )
                }
                Text(
                    text = stringResource(R.string.decline_call),
                    modifier = Modifier.padding(8.dp)
                )
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                FloatingActionButton(
                    onClick = onAccept,
                    shape = RoundedCornerShape(50),
                    containerColor = colorGreen,
                    contentColor = Color.Black
                ) {
                    Icon(
                        imageVector = Icons.Filled.Videocam,
                        contentDescription = "Video Call",
                        modifier = Modifier.size(24.dp)
                    )
                }
                Text(
                    text = stringResource(R.string.video_call),
                    modifier = Modifier.padding(8.dp)
                )
            }
        }

        // This spacer keeps the buttons 32dp above the bottom, on top of the column's own 8dp
        // padding.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
