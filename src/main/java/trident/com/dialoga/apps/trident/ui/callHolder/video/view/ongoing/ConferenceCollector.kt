/*
 * Copies a few call parameters into the view model for a non-null conference, then starts one
 * coroutine per handler in the given scope, so they all run concurrently and end when that scope
 * is cancelled. Two of these collect conference streams directly with collectLatest.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference

internal class ConferenceCollector(
    private val model: VideoCallViewModel,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(conference: VideoConference?) {
        // A null conference does nothing. Each non-null call starts a fresh set of coroutines and
        // leaves any earlier ones running.
        if (conference != null) {
            model.recording.value = conference.call.params.isOutgoing
            model.setOrigin(conference.call.params.remoteUserId)
            model.handRaised.value = model.isWidget()
            scope.launch(block = ConferenceTask1(conference, model))
            scope.launch(block = ConferenceTask2(conference, model))
            scope.launch(block = ConferenceTask3(conference, model))
            scope.launch(block = ConferenceTask4(conference, model))
            scope.launch(block = ConferenceTask5(conference, model))
            scope.launch(block = ConferenceTask6(conference, model))
            scope.launch(block = ConferenceTask7(conference, model))
            // One collector instance handles every emitted state; collectLatest cancels work on a
            // state as soon as a newer one arrives.
            scope.launch { ConferenceStateCollector(model).let { collector -> conference.conferenceStateStream.collectLatest { collector(it) } } }

            // Each emission replaces the whole device list with a copy sorted by sortKey.
            scope.launch { conference.audioDevicesState.collectLatest { model.audioDevices.value = it.sortedBy { device -> device.sortKey() } } }

            scope.launch(block = ConferenceTask10(conference, model))
            scope.launch(block = ConferenceTask11(conference, model))
            scope.launch(block = ConferenceTask12(conference, model))
            scope.launch(block = ConferenceTask13(model))
            scope.launch(block = ConferenceTask14(conference, model))
        }
    }
}
