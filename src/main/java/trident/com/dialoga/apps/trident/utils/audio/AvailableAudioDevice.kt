package trident.com.dialoga.apps.trident.utils.audio

/** An audio output offered to the user: type is EARPIECE, SPEAKER, HEADPHONES or BLUETOOTH, name its label. */
data class AvailableAudioDevice(val id: String, val name: String, val type: String, val isSelected: Boolean = false)
