/*
 * Seeks the audio player that createAudioPlayer returns for audioKey, passing position to seekTo
 * unchanged on every call.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import javax.inject.Inject

import trident.com.dialoga.apps.trident.domain.media.AudioPlayerDataSource

class SeekAudioUseCase @Inject constructor(
    private val audioPlayerDataSource: AudioPlayerDataSource,
) {
    fun seek(position: Int, audioKey: String) {
        audioPlayerDataSource.createAudioPlayer(audioKey).seekTo(position)
    }
}
