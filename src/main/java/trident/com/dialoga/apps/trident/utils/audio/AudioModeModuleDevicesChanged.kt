package trident.com.dialoga.apps.trident.utils.audio

/** Told each time the set of available audio outputs changes. */
interface AudioModeModuleDevicesChanged {
    fun onDevicesChanged(audioDevices: ArrayList<AvailableAudioDevice>)
}
