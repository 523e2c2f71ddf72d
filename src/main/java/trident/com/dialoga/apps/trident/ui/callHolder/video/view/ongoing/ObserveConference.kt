/*
 * Mirrors an incoming screen-sharing conference into this view model's state. It first sets the
 * mute flag, source and loading flag, then launches one coroutine per conference flow, each
 * copying or mapping values into the matching view model field or flow. The collectors run until
 * the given scope is cancelled, so calling this twice on one scope leaves both sets running. The
 * elapsed-time counter reads the view model's own conference state, which the conference-state
 * collector fills.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.IncomingScreenSharingVideoConference

internal fun ScreenSharingVideoCallViewModel.observeConference(
    scope: CoroutineScope,
    conference: IncomingScreenSharingVideoConference?,
) {
    // A null conference leaves every field and flow untouched and launches nothing.
    if (conference != null) {
        // An outgoing call starts muted and an incoming one starts unmuted.
        isMutedFlow.value = conference.call.params.isOutgoing
        source = conference.call.params.remoteUserId
        isLoadingFlow.value = isWidgetSource
        scope.launch {
            conference.outgoingPipWindowFlow.collect {
                outgoingPipWindowFlow.value = it
            }
        }
        scope.launch {
            conference.contactStateFlow.collect {
                contactState = it
            }
        }
        scope.launch {
            conference.muteMicStateFlow.collect {
                // The when is an expression, so it must cover every mute state, and a new state
                // type needs a branch here.
                isTalkingFlow.value = when (it) {
                    is MuteMicState.AutoMuted -> false
                    is MuteMicState.AutoUnmuted -> true
                }
            }
        }
        scope.launch {
            conference.initialDeviceOnHoldFlow.collect {
                initialDeviceOnHoldFlow.value = it
            }
        }
        scope.launch {
            conference.userActiveFlow.collect {
                isFarEndMicEnabled = it
            }
        }
        scope.launch {
            conference.hangupRequestFlow.collect {
                val call = conference.call
                // A null request returns only from this lambda, so the collector keeps waiting for
                // the next request.
                val hangup = it ?: return@collect
                // This is true only when the call is marked shared, the remote user is not the
                // widget, and the issuer is not the local client, the widget or already finished.
                // In that case the source and reason become finished, and the widget is removed
                // for everyone before the conference ends.
                val isAsharedFinished = call.issuer != call.params.clientName &&
                        call.params.isAShared && call.issuer != WIDGET && call.params.remoteUserId != WIDGET &&
                        call.issuer != FINISHED
                if (isAsharedFinished) {
                    source = FINISHED
                    terminationReasonFlow.value = FINISHED
                    removeWidgetForEveryone(
                        sessionId = call.params.sessionId,
                        scope = scope,
                    )
                }
                // This runs for every non-null request, using the hang-up value and its key as the
                // reason.
                finishConference(
                    hangUp = hangup.value,
                    dueTo = hangup.key,
                    callAction = hangUpCallDueTo(
                        issuer = call.issuer,
                        sender = call.params.remoteUserId,
                        receiver = call.params.clientName,
                        direction = call.params.isOutgoing,
                    ),
                )
            }
        }
        scope.launch {
            conference.videoEnabledFlow.collectLatest {
                isOutgoingVideoEnabled = when (it) {
                    is VideoState.Enabled -> true
                    is VideoState.Disabled -> false
                }
            }
        }
        scope.launch {
            conference.conferenceStateFlow.collectLatest {
                conferenceStateFlow.value = it
            }
        }
        scope.launch {
            conference.audioDevicesFlow.collectLatest {
                // Devices are sorted by ascending rank, and because sortedBy is stable, devices of
                // equal rank keep their incoming order.
                audioDevicesFlow.value = it.sortedBy { device -> device.getAudioDeviceTypeRank() }
            }
        }
        scope.launch {
            conference.terminationReasonFlow.collect {
                // Any reason still held is cleared before the new one is published, so the new
                // reason is the one that stays held for the collectors.
                terminationReasonFlow.takeIf { it.value != null }
                    ?.let { it.value = null }
                terminationReasonFlow.value = it
            }
        }
        scope.launch {
            conference.screenSharingNotificationCancelledFlow.collect {
                // Each value waits 150 ms before the hint is hidden. With collect, later values
                // queue behind that wait, and null values still wait but change nothing.
                delay(150)
                it?.let {
                    screenSharingControlsVisibilityFlow.value =
                        screenSharingControlsVisibilityFlow.value.copy(isSwipeActionHintVisible = false)
                }
            }
        }
        scope.launch {
            conference.lastVisibleProjectionFlow.collect {
                lastVisibleProjectionFlow.value = it
            }
        }
        scope.launch {
            // Counts the elapsed call time once the view model's own state reports a connected call.
            conferenceStateFlow
                .collect { state ->
                    if (state == CALL_CONNECTED) {
                        elapsedTimeFlow.value = 0
                        // The loop suspends inside this collector, so later states are not seen
                        // until the controller reports busy. The value reaches 1000 at once, then
                        // 2000 after one second.
                        while (!controller.isControllerBusy) {
                            elapsedTimeFlow.value += 1000
                            delay(1000)
                        }
                    }
                }
        }
        scope.launch {
            conference.incomingShareFlow.collect {
                incomingShareFlow.value = it
            }
        }
    }
}
