package trident.com.dialoga.apps.trident.utils.audio

import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule.AudioDeviceHandlerInterface
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule.AudioMode
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule.AvailableDevice

/** Routes call audio through AudioManager when the connection service does not do it. */
class AudioDeviceHandlerGeneric(context: Context, private val module: AudioModeModule) : AudioDeviceHandlerInterface {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private val deviceCallback = object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) = module.runInAudioThread { updateAudioDevices(this@AudioDeviceHandlerGeneric) }
        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) = module.runInAudioThread { updateAudioDevices(this@AudioDeviceHandlerGeneric) }
    }

    override fun start() {
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.registerAudioDeviceCallback(deviceCallback, null)
        updateAudioDevices(this)
    }

    override fun stop() {
        audioManager.unregisterAudioDeviceCallback(deviceCallback)
        @Suppress("DEPRECATION")
        audioManager.isSpeakerphoneOn = false
        @Suppress("DEPRECATION")
        audioManager.stopBluetoothSco()
        audioManager.mode = AudioManager.MODE_NORMAL
    }

    override fun isAudioModeSupported(mode: AudioMode): Boolean = true

    @Suppress("DEPRECATION")
    override fun selectAudioDevice(audioDevice: AvailableDevice) {
        audioManager.isSpeakerphoneOn = audioDevice.type == "SPEAKER"
        if (audioDevice.type == "BLUETOOTH") {
            audioManager.startBluetoothSco()
            audioManager.isBluetoothScoOn = true
        } else if (audioManager.isBluetoothScoOn) {
            audioManager.isBluetoothScoOn = false
            audioManager.stopBluetoothSco()
        }
    }

    companion object {
        /** Offers the outputs AudioManager reports, by type. */
        @JvmStatic
        fun updateAudioDevices(handler: AudioDeviceHandlerGeneric) {
            val devices = LinkedHashSet<AvailableDevice>()
            handler.audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).forEach { info ->
                when (info.type) {
                    AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> "EARPIECE"
                    AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> "SPEAKER"
                    AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_USB_HEADSET -> "HEADPHONES"
                    AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> "BLUETOOTH"
                    else -> null
                }?.let { devices.add(AvailableDevice(it, it)) }
            }
            handler.module.replaceDevices(devices)
            handler.module.runInAudioThread { AudioModeModule.resetAudioMode(handler.module) }
        }
    }
}
