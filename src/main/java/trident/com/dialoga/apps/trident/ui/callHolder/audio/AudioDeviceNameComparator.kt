/*
 * Orders pairs of device name and device by the name alone, in natural string order. The device is
 * ignored, so equal names compare as equal.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule

class AudioDeviceNameComparator :
    Comparator<Pair<String, AudioModeModule.AvailableDevice>> {
    override fun compare(
        availableDevice1: Pair<String, AudioModeModule.AvailableDevice>,
        availableDevice2: Pair<String, AudioModeModule.AvailableDevice>
    ): Int {
        return compareValues(availableDevice1.first, availableDevice2.first)
    }
}
