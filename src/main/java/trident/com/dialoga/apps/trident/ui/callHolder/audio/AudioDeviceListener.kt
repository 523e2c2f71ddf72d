package trident.com.dialoga.apps.trident.ui.callHolder.audio

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import trident.com.dialoga.apps.trident.messi.MessiCall
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule

/**
 * Hands itself to the audio device dialog when that dialog attaches, and routes the picked output
 * to the call.
 */
class AudioDeviceListener(private val call: MessiCall) : FragmentOnAttachListener, AudioDevicesListener {

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment is AudioDeviceSelectorDialog) {
            fragment.setListener(this)
        }
    }

    override fun onAudioDeviceSelected(device: AudioModeModule.AvailableDevice) {
        call.selectAudioDevice(device)
    }
}
