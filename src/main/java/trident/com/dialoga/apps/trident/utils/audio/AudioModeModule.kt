package trident.com.dialoga.apps.trident.utils.audio

import android.content.Context
import android.os.Build
import android.telecom.CallAudioState
import android.telecom.CallEndpoint
import java.io.Serializable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import trident.com.dialoga.apps.trident.logger.LoggerApi

/**
 * Audio routing of a call. The mode (no call, audio call, video call) and the outputs on offer
 * decide the output used: the one the user picked while it is available, else Bluetooth, wired
 * headphones, then the speaker for video calls and the earpiece for audio calls. With the
 * connection service on API 34+ the outputs are Telecom's call endpoints; otherwise AudioManager's.
 * All work runs on one audio thread.
 */
class AudioModeModule(
    private val context: Context,
    private val loggerApi: LoggerApi,
    private var useConnectionService: Boolean,
) {
    enum class AudioMode { DEFAULT, AUDIO_CALL, VIDEO_CALL }

    /** An output: type is EARPIECE, SPEAKER, HEADPHONES or BLUETOOTH, name its label. */
    data class AvailableDevice(val type: String, val name: String) : Serializable

    interface AudioDeviceHandlerInterface {
        fun start()
        fun stop()
        fun isAudioModeSupported(mode: AudioMode): Boolean
        fun selectAudioDevice(audioDevice: AvailableDevice)
        fun onCallAudioStateChanged(state: CallAudioState) {}
    }

    val executor: Executor get() = Companion.executor

    var deviceHandler: AudioDeviceHandlerInterface? = null
        private set

    private var mode = AudioMode.DEFAULT
    private val availableDevices = LinkedHashSet<AvailableDevice>()
    private var userSelectedDevice: AvailableDevice? = null
    private val listeners = ArrayList<AudioModeModuleDevicesChanged>()

    fun getAudioDeviceHandler(): AudioDeviceHandlerInterface? = deviceHandler

    fun runInAudioThread(runnable: Runnable) = executor.execute(runnable)

    fun setAudioMode(mode: AudioMode) = runInAudioThread { applyAudioMode(this, mode) }

    fun selectDevice(device: AvailableDevice) = runInAudioThread { selectDevice(this, device) }

    fun startAudioRouting() = runInAudioThread { applyAudioMode(this) }

    fun addOnDevicesChangedListener(listener: AudioModeModuleDevicesChanged) = runInAudioThread { listeners.add(listener) }

    /** Falls back to AudioManager routing after Telecom refused the call. */
    fun disableConnectionService() = runInAudioThread {
        useConnectionService = false
        deviceHandler?.stop()
        deviceHandler = null
        applyAudioMode(this)
    }

    fun replaceDevices(devices: MutableSet<AvailableDevice>) = runInAudioThread {
        availableDevices.clear()
        availableDevices.addAll(devices)
        notifyDevicesChanged()
    }

    fun setCallEndpoints(endpoints: List<CallEndpoint>) {
        (handler() as? AudioDeviceHandlerConnectionServiceCallEndpointAPI)?.setAvailableEndpoints(endpoints)
    }

    fun selectCallEndpoint(endpoint: CallEndpoint) {
        (handler() as? AudioDeviceHandlerConnectionServiceCallEndpointAPI)?.onCallEndpointChanged(endpoint)
    }

    private fun handler(): AudioDeviceHandlerInterface = deviceHandler ?: (
        if (useConnectionService && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            AudioDeviceHandlerConnectionServiceCallEndpointAPI(loggerApi, this)
        else AudioDeviceHandlerGeneric(context, this)
        ).also {
            deviceHandler = it
            it.start()
        }

    private fun notifyDevicesChanged() {
        val selected = pickDevice()
        val devices = ArrayList(availableDevices.map { AvailableAudioDevice(it.type, it.name, it.type, it == selected) })
        listeners.forEach { it.onDevicesChanged(devices) }
    }

    /** The output to use now, or null when none is known yet. */
    private fun pickDevice(): AvailableDevice? {
        userSelectedDevice?.takeIf { it in availableDevices || availableDevices.isEmpty() }?.let { return it }
        val preferred = listOf("BLUETOOTH", "HEADPHONES", if (mode == AudioMode.VIDEO_CALL) "SPEAKER" else "EARPIECE", "SPEAKER")
        return preferred.firstNotNullOfOrNull { type -> availableDevices.firstOrNull { it.type == type } }
    }

    companion object {
        private const val TAG = "AudioModeModule"
        private val executor: Executor = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun schedule(runnable: Runnable) = executor.execute(runnable)

        @JvmStatic
        fun enqueue(block: () -> Unit) = executor.execute(block)

        /** Routes the audio for the module's current mode. */
        @JvmStatic
        fun applyAudioMode(module: AudioModeModule) {
            if (module.mode == AudioMode.DEFAULT) {
                module.deviceHandler?.stop()
                module.deviceHandler = null
                return
            }
            val handler = module.handler()
            if (!handler.isAudioModeSupported(module.mode)) {
                module.loggerApi.logWarning(TAG, "Audio mode ${module.mode} not supported")
                return
            }
            module.pickDevice()?.let { handler.selectAudioDevice(it) }
        }

        @JvmStatic
        fun applyAudioMode(module: AudioModeModule, mode: AudioMode) {
            module.loggerApi.logDebug(TAG, "Audio mode $mode")
            module.mode = mode
            if (mode == AudioMode.DEFAULT) module.userSelectedDevice = null
            applyAudioMode(module)
        }

        /** Drops a user choice that is no longer available and routes again. */
        @JvmStatic
        fun resetAudioMode(module: AudioModeModule) {
            if (module.userSelectedDevice !in module.availableDevices) module.userSelectedDevice = null
            applyAudioMode(module)
        }

        @JvmStatic
        fun selectDevice(module: AudioModeModule, device: AvailableDevice) {
            module.userSelectedDevice = device
            applyAudioMode(module)
            module.notifyDevicesChanged()
        }

        @JvmStatic
        fun removeDevice(module: AudioModeModule, device: AvailableDevice) {
            if (module.availableDevices.remove(device)) module.notifyDevicesChanged()
        }
    }
}
