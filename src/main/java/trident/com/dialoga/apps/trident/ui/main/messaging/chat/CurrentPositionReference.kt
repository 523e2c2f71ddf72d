package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.domain.media.AudioPlayer

// Reference to AudioPlayer.getCurrentPosition

private class CurrentPositionReference(
    private val player: AudioPlayer
) : () -> Int {
    /**
     * Asks the player on every call, so the position is never cached.
     */
    override fun invoke(): Int = player.getCurrentPosition()
}
