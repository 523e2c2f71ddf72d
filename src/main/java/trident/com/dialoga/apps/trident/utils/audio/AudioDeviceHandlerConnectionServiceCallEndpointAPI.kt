/*
 * Connects Android telecom CallEndpoint updates to AudioModeModule. Endpoint lists and endpoint
 * changes come in through setAvailableEndpoints and onCallEndpointChanged, which move onto the
 * module's audio thread. Static helpers there map endpoint types to names, build AvailableDevice
 * entries and queue tasks on the module. In the other direction, selectAudioDevice looks up an
 * endpoint on the active connection by name and asks the connection to switch to it.
 */
package trident.com.dialoga.apps.trident.utils.audio

import android.telecom.CallEndpoint
import androidx.annotation.RequiresApi
import app.audio.callbacks.AudioModeTask
import app.audio.callbacks.DeviceSelectionTask
import app.audio.callbacks.EndpointOutcomeReceiver
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.services.connectionService.TridentConnection
import trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionServiceManager
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule.AudioDeviceHandlerInterface
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule.AudioMode
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule.AvailableDevice

@RequiresApi
class AudioDeviceHandlerConnectionServiceCallEndpointAPI(private val loggerApi: LoggerApi, private val module: AudioModeModule) : AudioDeviceHandlerInterface, ConnectionServiceCallEndpointListener
{

    // Holds the type names from the last endpoint list that changed them; updateAvailableEndpoints
    // compares against this set to decide whether to rebuild the devices.
    private var availableDeviceTypes: HashSet<String> = HashSet()
    private var availableEndpoints: List<CallEndpoint> = ArrayList()

    // Every mode is reported as supported, whatever the argument.
    override fun isAudioModeSupported(mode: AudioMode): Boolean = true

    override fun selectAudioDevice(audioDevice: AvailableDevice)
    {
        // Without a connection service or an active connection, the selection is dropped and
        // nothing is logged.
        TridentConnectionServiceManager.getService()?.activeConnection?.let { connection ->
            val availableEndpoints = connection.getAvailableEndpoints()

            // Matching is by endpoint name, not type; when no name matches, only the list is
            // logged and no change is requested.
            val availableEndpoint = availableEndpoints.firstOrNull { it.endpointName == audioDevice.name }

            "availableEndpoints $availableEndpoints".also {
                loggerApi.logDebug(TAG, it)
            }

            // Make the change request
            availableEndpoint?.let {
                "requestCallEndpointChange to ${it.endpointName}".also { message ->
                    loggerApi.logDebug(TAG, message)
                }
                // The outcome receiver gets this handler and the connection, and its callback runs
                // on the module's executor.
                connection.requestCallEndpointChange(it, module.executor, EndpointOutcomeReceiver(this, connection))
            }
        }
    }

    fun setAvailableEndpoints(availableEndpoints: List<CallEndpoint>)
    {
        // Deferred to the audio thread, so the cached type set and the module are updated there
        // rather than on the caller's thread.
        module.runInAudioThread { updateAvailableEndpoints(availableEndpoints, this) }
    }

    fun onCallEndpointChanged(endpoint: CallEndpoint)
    {
        // Also runs on the audio thread, where the new endpoint is turned into a device and
        // selected.
        module.runInAudioThread { addCallEndpoint(this, endpoint) }
    }


    override fun start()
    {
        loggerApi.logDebug(TAG, "Using AudioDeviceHandlerConnectionService as the audio device handler")
    }

    override fun stop()
    {
    }

    companion object
    {
        private const val TAG = "AudioDeviceHandlerConnectionServiceCallEndpointAPI"

        // Logs the request outcome and the connection's current endpoint at the time this runs.
        @JvmStatic
        fun logCallEndpointChange(api: AudioDeviceHandlerConnectionServiceCallEndpointAPI, connection: TridentConnection, v: Void?)
        {
            "requestCallEndpointChange $v".also { api.loggerApi.logDebug(TAG, it) }

            "connection.currentCallEndpoint ${connection.currentCallEndpoint}".also {
                api.loggerApi.logDebug(TAG, it)
            }
        }

        @JvmStatic
        fun addCallEndpoint(api: AudioDeviceHandlerConnectionServiceCallEndpointAPI, endpoint: CallEndpoint)
        {
            // Endpoint types outside the four mapped ones are ignored: nothing is selected or
            // queued.
            val type = getEndpointTypeName(endpoint) ?: return

            val device = AvailableDevice(type, endpoint.endpointName.toString())

            // Add to available devices

            val audioModeModule = api.module
            // Queued in this order, with device selection first and the audio mode task after it.
            audioModeModule.runInAudioThread(DeviceSelectionTask(audioModeModule, device, 1))
            audioModeModule.runInAudioThread(AudioModeTask(audioModeModule, 1))
        }

        @JvmStatic
        fun updateAvailableEndpoints(endpoints: List<CallEndpoint>, api: AudioDeviceHandlerConnectionServiceCallEndpointAPI)
        {
            // Extract unique endpoint types
            val endpointTypes = HashSet<String>()

            // Duplicate types collapse: endpoints [earpiece, speaker, speaker] give {EARPIECE,
            // SPEAKER}.
            if (endpoints.any { it.endpointType == CallEndpoint.TYPE_EARPIECE })
            {
                endpointTypes.add("EARPIECE")
            }
            if (endpoints.any { it.endpointType == CallEndpoint.TYPE_BLUETOOTH })
            {
                endpointTypes.add("BLUETOOTH")
            }
            if (endpoints.any { it.endpointType == CallEndpoint.TYPE_SPEAKER })
            {
                endpointTypes.add("SPEAKER")
            }
            if (endpoints.any { it.endpointType == CallEndpoint.TYPE_WIRED_HEADSET })
            {
                endpointTypes.add("HEADPHONES")
            }

            // Compare with existing values
            if (api.availableDeviceTypes != endpointTypes)
            {
                api.availableEndpoints = endpoints
                api.availableDeviceTypes = endpointTypes

                // Create AvailableDevice objects
                val availableDevices = ArrayList<AvailableDevice>(endpoints.size)

                endpoints.forEach { endpoint ->
                    val deviceType = getEndpointTypeName(endpoint) ?: ""
                    availableDevices.add(AvailableDevice(deviceType, endpoint.endpointName.toString()))
                }

                // Update audio module
                val audioModeModule = api.module
                // Replaces the whole device set, then queues an audio mode task.
                audioModeModule.replaceDevices(availableDevices.toMutableSet())
                audioModeModule.runInAudioThread(AudioModeTask(audioModeModule, 1))
            }
        }

        // Both helpers share this mapping; TYPE_STREAMING, TYPE_UNKNOWN or any other value gives
        // null.
        private fun getEndpointTypeName(endpoint: CallEndpoint) = when (endpoint.endpointType)
        {
            CallEndpoint.TYPE_EARPIECE   -> "EARPIECE"
            CallEndpoint.TYPE_BLUETOOTH  -> "BLUETOOTH"
            CallEndpoint.TYPE_WIRED_HEADSET -> "HEADPHONES"
            CallEndpoint.TYPE_SPEAKER    -> "SPEAKER"
            else -> null
        }
    }
}
