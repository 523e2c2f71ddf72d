/*
 * Starts audio playback for a chat message's attachment. A player that is not yet prepared first
 * gets its source from the downloads manager. Playback then goes through the play-audio use case,
 * keyed by the file's messageId. After that, the callback receives the message's own messageId.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.domain.media.AudioPlayer
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile

internal suspend fun audioPlayCoroutine(
    player: AudioPlayer,
    mapper: ImMessageCellControllerMapper,
    file: ImMessageFile,
    callback: suspend (String) -> Unit,
    message: ImMessage
) {
    // An unprepared player first gets the local file as its source; without one nothing is played.
    if (!player.isPrepared) {
        val localPath = mapper.downloadsManager.requestSignedUrl(file.fileKey)
        if (localPath != null) {
            player.setSource(localPath)
            mapper.playAudioUseCase.playAudio(file.messageId)
            callback(message.messageId)
        }
    } else {
        // Once prepared, no source request is made, so repeated taps go straight to playback.
        mapper.playAudioUseCase.playAudio(file.messageId)
        callback(message.messageId)
    }
}
