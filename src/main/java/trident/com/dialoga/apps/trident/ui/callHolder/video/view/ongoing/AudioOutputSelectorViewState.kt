/*
 * Holds the device list for the audio output dialog and gives it value equality.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import trident.com.dialoga.apps.trident.utils.audio.AvailableAudioDevice

class AudioOutputSelectorViewState(val availableAudioDevices: List<AvailableAudioDevice>) {

    override fun toString() = "AudioOutputSelectorViewState(selectedDevice=null, availableAudioDevices=$availableAudioDevices)"

    /**
     * Two states are equal when they are the same object or hold equal device lists; hashCode uses
     * the same list, so equal states hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is AudioOutputSelectorViewState) {
                if (availableAudioDevices == other.availableAudioDevices) {
                    return true
                }
                return false
            }
            return false
        }
        return true
    }

    override fun hashCode() = availableAudioDevices.hashCode()
}
