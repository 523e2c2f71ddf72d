package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.domain.media.AudioPlayer

internal class CurrentPositionReference(
    private val player: AudioPlayer
) : () -> Int {
    /**
     * Reads the player's position on every call, so each caller sees the current value.
     */
    override fun invoke(): Int = player.getCurrentPosition()
}
