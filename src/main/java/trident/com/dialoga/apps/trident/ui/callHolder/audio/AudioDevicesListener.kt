package trident.com.dialoga.apps.trident.ui.callHolder.audio

import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule

/** Receives the output the user picked in AudioDeviceSelectorDialog. */
interface AudioDevicesListener {
    fun onAudioDeviceSelected(device: AudioModeModule.AvailableDevice)
}
