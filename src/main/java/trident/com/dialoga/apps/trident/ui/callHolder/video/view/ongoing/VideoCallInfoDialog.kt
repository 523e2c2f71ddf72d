/*
 * Shows a Material3 alert dialog about an ongoing video call, listing the room state, an optional
 * elapsed-time counter, a tappable URL and the call code with an info button. Every value it
 * displays comes from one VideoCallInfoDialogState. Taps and dismissal are passed back to the
 * caller through the three lambdas. A back press or a tap outside the dialog only calls onDismiss,
 * so the caller must stop composing it for it to close.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.colorScheme

@Composable
fun VideoCallInfoDialog(
    state: VideoCallInfoDialogState,
    onUrlTap: () -> Unit,
    onCallCodeInfoTap: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Wrapping the dialog in the app's colorScheme makes MaterialTheme.colorScheme.primary below
    // resolve to the app palette instead of the surrounding theme.
    MaterialTheme(colorScheme) {
        // confirmButton is empty, so the dialog has no action buttons and closes only through
        // onDismissRequest.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            title = {
                Text(
                    text = stringResource(id = R.string.informacion_de_llamada),
                    color = MaterialTheme.colorScheme.primary
                )
            },
            text = {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = state.roomState,
                        color = Color.Gray,
                        fontSize = 16.sp
                    )
                    // TimeCounter is composed only when a connection timestamp exists, so a null
                    // date removes the counter rather than showing a zero time.
                    if (state.connectionDate != null)
                        TimeCounter(state.connectionDate)
                    Text(
                        text = state.url,
                        modifier = Modifier
                            .clickable {
                                // The tap is only forwarded, and the caller decides what to do
                                // with the URL.
                                onUrlTap()
                            }
                            .padding(vertical = 8.dp),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.colorScheme.primary
                        )
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The label and the code are joined by concatenation, so the ": "
                        // separator comes from code rather than from the string resource.
                        Text(text = stringResource(id = R.string.codigo_de_llamada) + ": " + state.callCode)
                        IconButton(onClick = onCallCodeInfoTap, modifier = Modifier) {
                            Icon(
                                imageVector = Icons.Outlined.Info,
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }
                    }

                }

            },
            containerColor = Color.White,
            properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
        )
    }
}
