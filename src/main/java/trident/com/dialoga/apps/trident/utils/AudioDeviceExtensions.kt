/*
 * Maps an AvailableAudioDevice's type string to an AudioDevice. Matching is exact and
 * case-sensitive, and any unrecognised type yields null.
 */
package trident.com.dialoga.apps.trident.utils

import trident.com.dialoga.apps.trident.utils.audio.AvailableAudioDevice

fun AvailableAudioDevice.toAudioDevice(): AudioDevice? {
    return when (type) {
        "HEADPHONES" -> AudioDevice.WIRED_HEADSET
        "BLUETOOTH" -> AudioDevice.BLUETOOTH
        "EARPIECE" -> AudioDevice.EARPIECE
        "SPEAKER" -> AudioDevice.SPEAKER_PHONE
        else -> null
    }
}
