/*
 * Shows a dialog listing the audio devices passed in the arguments under "DEVICES". Each device is
 * labelled with its own name, or with a localized label for its type when the name equals the
 * type. onCreate builds the sorted pairs of label and device, and onCreateDialog turns the labels
 * into list items. A tap sends the matching device to the listener set through setListener.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule

@AndroidEntryPoint
class AudioDeviceSelectorDialog : Hilt_AudioDeviceSelectorDialog() {
    private var listener: AudioDevicesListener? = null
    private var devices: List<Pair<String, AudioModeModule.AvailableDevice>> = emptyList()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val serializable = it.getSerializable("DEVICES")
            serializable?.let {
                // Only the List type is checked at runtime; the elements are assumed to be
                // AvailableDevice.
                val availableDevices = it as List<AudioModeModule.AvailableDevice>
                devices = availableDevices.map { availableDevice ->
                    if (availableDevice.type != availableDevice.name) {
                        availableDevice.name to availableDevice
                    } else {
                        // For example, a SPEAKER device named SPEAKER gets the speakerphone
                        // string, the same label SPEAKER_PHONE gets.
                        val availableDeviceString = when (availableDevice.type) {
                            "BLUETOOTH" -> getString(R.string.bluetooth)
                            "EARPIECE" -> getString(R.string.ear_piece)
                            "SPEAKER_PHONE", "SPEAKER" -> getString(R.string.speakerphone)
                            "WIRED_HEADSET", "HEADPHONES" -> getString(R.string.headset)
                            else -> getString(2131953015)
                        }
                        availableDeviceString to availableDevice
                    }
                }.sortedWith(AudioDeviceNameComparator())
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            // With no listener set, a tap does nothing. The which index maps straight back into
            // devices, because the items come from that same sorted list.
            builder.setTitle(getString(R.string.select_audio_device)
            ).setItems(devices.map { it.first }.toTypedArray()) { _, which ->
                listener?.onAudioDeviceSelected(devices[which].second)
            }

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    fun setListener(listener: AudioDevicesListener) {
        this.listener = listener
    }
}
