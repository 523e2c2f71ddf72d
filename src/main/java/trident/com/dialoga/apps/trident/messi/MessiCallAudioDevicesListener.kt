/*
 * Relays audio device changes to a MessiCall. It stores the new set on the call, then tells the
 * call's delegate through the action UPDATE_AUDIO_DEVICES, with no payload.
 */
package trident.com.dialoga.apps.trident.messi

import trident.com.dialoga.apps.trident.utils.audio.AudioModeModuleDevicesChanged
import trident.com.dialoga.apps.trident.utils.audio.AvailableAudioDevice

internal class MessiCallAudioDevicesListener(private val call: MessiCall) : AudioModeModuleDevicesChanged {

    override fun onDevicesChanged(audioDevices: ArrayList<AvailableAudioDevice>) {
        // toSet drops duplicate entries.
        val newAudioDevices: Set<AvailableAudioDevice> = audioDevices.toSet()
        call.setAudioDevices(newAudioDevices)
        call.delegate.onStateChanged(
            StateObservableData(action = "UPDATE_AUDIO_DEVICES")
        )
    }
}
