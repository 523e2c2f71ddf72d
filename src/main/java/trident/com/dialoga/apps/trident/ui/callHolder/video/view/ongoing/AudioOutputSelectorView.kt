/*
 * Shows a dialog with one button per device in state.availableAudioDevices. Clicking a button
 * stores that device in local remembered state and then passes it to onOutputSelected; dismissing
 * the dialog calls onDismiss. Each label is the device's own name, or a localized label for its
 * type when the name only repeats the id.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.DialogProperties
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.colorScheme
import trident.com.dialoga.apps.trident.utils.AudioDevice
import trident.com.dialoga.apps.trident.utils.audio.AvailableAudioDevice
import trident.com.dialoga.apps.trident.utils.toAudioDevice

@Composable
fun AudioOutputSelectorView(
    state: AudioOutputSelectorViewState,
    onOutputSelected: (AvailableAudioDevice) -> Unit,
    onDismiss: () -> Unit
) {
    // remember keeps the last clicked device across recompositions; it starts as null and resets
    // when the dialog leaves the composition.
    val selectedDevice: MutableState<AvailableAudioDevice?> = remember { mutableStateOf(null) }

    MaterialTheme(colorScheme = colorScheme) {
        AlertDialog(
            onDismissRequest = remember(onDismiss) { { onDismiss() } },
            confirmButton = ComposableSingletonsAudioOutputSelectorViewKt.lambda1,
            title = ComposableSingletonsAudioOutputSelectorViewKt.lambda2,
            text = {
                Column {
                    // Buttons follow list order, and an empty list renders no device buttons.
                    state.availableAudioDevices.forEach { device: AvailableAudioDevice ->
                        Button(onClick = remember(device, onOutputSelected) {
                            {
                                selectedDevice.value = device
                                // The local state is set before the callback runs, so it already
                                // holds this device when onOutputSelected is called.
                                onOutputSelected(device)
                            }
                        }) {
                            val context = LocalContext.current
                            // Devices without their own name get a localized label for their type
                            Text((if (device.name == device.id) {
                                // For example, a device whose name equals its id and that maps to
                                // BLUETOOTH shows the bluetooth label, while a type outside these
                                // four shows the unknown label.
                                when (device.toAudioDevice()) {
                                    AudioDevice.EARPIECE -> R.string.call_option_output_earpiece
                                    AudioDevice.BLUETOOTH -> R.string.call_option_output_bluetooth
                                    AudioDevice.WIRED_HEADSET -> R.string.call_option_output_headphones
                                    AudioDevice.SPEAKER_PHONE -> R.string.call_option_output_speaker_phone
                                    else -> R.string.call_option_output_unknown
                                }.let(context::getString)
                            } else {
                                device.name
                            }))
                        }
                    }
                }
            },
            properties = DialogProperties()
        )
    }
}
