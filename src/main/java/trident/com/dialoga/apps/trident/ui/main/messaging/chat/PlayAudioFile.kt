/*
 * Starts playback of an audio file message and then reports it as the current song, giving an
 * unprepared player a signed URL as its source first.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.domain.media.AudioPlayer
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile

internal suspend fun playAudioFile(
    player: AudioPlayer,
    mapper: ImMessageCellControllerMapper,
    message: ImMessageFile,
    setCurrentSongId: suspend (String) -> Unit,
    audioMessage: ImMessage
) {
    // An unprepared player first gets the local audio as its source; nothing plays if there is none
    if (!player.isPrepared) {
        mapper.downloadsManager.requestSignedUrl(message.fileKey)?.let { uri ->
            player.setSource(uri)
            // Playback uses message's id, while the reported current song id comes from
            // audioMessage, so the caller supplies both.
            mapper.playAudioUseCase.playAudio(message.messageId)
            setCurrentSongId(audioMessage.messageId)
        }
    } else {
        // A prepared player skips the URL request and keeps the source it already has.
        mapper.playAudioUseCase.playAudio(message.messageId)
        setCurrentSongId(audioMessage.messageId)
    }
}
