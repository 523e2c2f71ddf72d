/*
 * Asks for a video record's transcription to be shown by forwarding the record and a position to
 * the injected NavigationCoordinator.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator

class ShowVideoCallTranscriptionUseCase @Inject constructor(
    private val navigationCoordinator: NavigationCoordinator
) {
    fun showTranscription(record: VideoRecord, position: Int) {
        // Record and position go to the coordinator unchanged and in that order, with no checks
        // here.
        navigationCoordinator.notifyVideoAction(record,position)
    }
}
