package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBackIos
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.ScreenShare
import androidx.compose.material.icons.filled.StopScreenShare
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.filled.VideocamOff
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.ui.theme.colorNearBlack
import trident.com.dialoga.apps.trident.ui.theme.colorRed

/**
 * Action card of the ongoing video call: a chevron that collapses the card and two rows of call
 * actions. Widget calls offer a transfer where member calls offer adding participants.
 */
@Composable
internal fun VideoCallActionsView(
    state: VideoCallViewState,
    isLocalParticipantVideoVisible: Boolean,
    areAudioActionsVisible: Boolean,
    onToggleActions: () -> Unit,
    onToggleMic: () -> Unit,
    onToggleCamera: () -> Unit,
    onCameraSwitch: () -> Unit,
    onToggleLocalVideo: () -> Unit,
    onAudioOutputTap: () -> Unit,
    onScreenShare: () -> Unit,
    onStopScreenShare: () -> Unit,
    onWidgetTransfer: () -> Unit,
    onMezuTapped: () -> Unit,
    onAddMemberTapped: () -> Unit,
    onInfoTap: () -> Unit,
    onToggleAudioActions: () -> Unit,
    onHangupTap: () -> Unit,
) {
    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = colorNearBlack),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        IconButton(
            onClick = onToggleActions,
            modifier = Modifier.padding(2.dp).height(20.dp).align(Alignment.CenterHorizontally)
        ) {
            Crossfade(targetState = state.areUserActionsCollapsed, label = "user actions chevron animation") {
                Icon(
                    imageVector = if (it) Icons.AutoMirrored.Filled.ArrowBackIos else Icons.AutoMirrored.Filled.ArrowForwardIos,
                    contentDescription = "Toggle actions",
                    modifier = Modifier.width(100.dp).height(20.dp).graphicsLayer { rotationZ = 90f },
                    tint = Color.White
                )
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            CallAction(if (state.isMicMuted) Icons.Filled.MicOff else Icons.Filled.Mic, "Microphone", onToggleMic)
            CallAction(if (state.isCameraActive) Icons.Filled.Videocam else Icons.Filled.VideocamOff, "Camera", onToggleCamera)
            CallAction(Icons.Filled.Cameraswitch, "Switch camera", onCameraSwitch)
            CallAction(if (isLocalParticipantVideoVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff, "Local view", onToggleLocalVideo)
            CallAction(Icons.Filled.VolumeUp, "Audio output", onAudioOutputTap)
            CallAction(Icons.Filled.CallEnd, "Hang up", onHangupTap, colorRed)
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // While the local screen is shared the same slot stops the sharing.
            if (state.localScreenTrack == null) CallAction(Icons.Filled.ScreenShare, "Share screen", onScreenShare)
            else CallAction(Icons.Filled.StopScreenShare, "Stop sharing", onStopScreenShare)
            if (state.isWidget) CallAction(Icons.Filled.SwapHoriz, "Transfer", onWidgetTransfer)
            else CallAction(Icons.Filled.PersonAdd, "Add participants", onAddMemberTapped)
            CallAction(Icons.Filled.Chat, "Chat", onMezuTapped)
            CallAction(Icons.Filled.Translate, "Transcriptions", onToggleAudioActions, if (areAudioActionsVisible) colorRed else Color.Transparent)
            CallAction(Icons.Filled.Info, "Call information", onInfoTap)
        }
    }
}

@Composable
private fun CallAction(icon: ImageVector, description: String, onClick: () -> Unit, background: Color = Color.Transparent) {
    IconButton(onClick = onClick, modifier = Modifier.padding(4.dp).background(background, CircleShape)) {
        Icon(imageVector = icon, contentDescription = description, tint = Color.White)
    }
}
