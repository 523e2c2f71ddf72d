/*
 * Merges the call state, the participant list and three conference flows into one stream of
 * VideoCallStateInfo for the chat screen. The class keeps no state of its own. Each call to
 * getVideoCallState builds a new combined flow from the three injected sources, and collecting
 * that flow starts collection of all five upstream flows.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.local.halles

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import trident.com.dialoga.apps.trident.domain.video.VideoCallState
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoCallParticipantsDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities.VideoCallStateInfo
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.VideoCallStateDataSource

/**
 * isScreenShareCallEnabled stays true while no incoming screen-share conference is present, so an
 * incoming one turns it false. Participants are copied into a new list on every emission.
 */
class HallesVideoCallStateDataSource(
    private val audioCallState: AudioCallState,
    private val videoCallParticipantsDataSource: VideoCallParticipantsDataSource,
    private val hallesVideoCallDataSource: HallesVideoCallDataSource
): VideoCallStateDataSource {

    /**
     * combine emits nothing until all five flows have emitted once, then emits again whenever any
     * of them changes. isScreenShareCall is true only when there is no regular conference but a
     * screen-sharing one exists.
     */
    override fun getVideoCallState(): Flow<VideoCallStateInfo> = combine(
        audioCallState.getVideoCallState(),
        videoCallParticipantsDataSource.participants(),
        hallesVideoCallDataSource.videoCallFlow,
        hallesVideoCallDataSource.screenShareFlow,
        hallesVideoCallDataSource.incomingScreenShareFlow,
    ) { videoCallState, participants, conference, screenSharingConference, incomingScreenSharingConference ->
        VideoCallStateInfo(
            participants = participants.toList(),
            isInVideoCallOrConnecting = videoCallState != VideoCallState.NO_VIDEO_CALL,
            isScreenShareCall = conference == null && screenSharingConference != null,
            isScreenShareCallEnabled = incomingScreenSharingConference == null
        )
    }

}
