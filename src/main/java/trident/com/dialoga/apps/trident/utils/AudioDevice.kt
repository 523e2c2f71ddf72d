package trident.com.dialoga.apps.trident.utils

/** Audio outputs of a call; the call screen picks its icon by the ordinal. */
enum class AudioDevice {
    EARPIECE, BLUETOOTH, SPEAKER_PHONE, WIRED_HEADSET
}
