package trident.com.dialoga.apps.trident.messi

import trident.com.dialoga.apps.trident.utils.audio.AudioModeModuleDevicesChanged

internal class MessiCallAudioDevicesListener(private val call: MessiCall) : AudioModeModuleDevicesChanged {

    override fun onAudioDevicesChanged(audioDevices: ArrayList<AudioDevice>) {
        // Duplicate devices in the reported list collapse into one entry.
        val newAudioDevices: Set<AudioDevice> = audioDevices.toSet()
        call.setAudioDevices(newAudioDevices)
        // Devices are stored first, so the delegate sees the new set.
        call.delegate.onStateChanged(
            StateObservableData(action = "UPDATE_AUDIO_DEVICES")
        )
    }
}
