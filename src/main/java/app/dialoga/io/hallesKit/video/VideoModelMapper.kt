package app.dialoga.io.hallesKit.video

import app.dialoga.io.hallesKit.video.model.client.HallesParticipant
import app.dialoga.io.hallesKit.video.model.response.HallesParticipantResponse

object VideoModelMapper {

    /**
     * The two 0L values are fixed defaults and the connection date is the time of mapping. A null screenSharing becomes false,
     * and a null time leaves both time fields null.
     */
    fun map(participant: HallesParticipantResponse): HallesParticipant {
        return HallesParticipant(
            participant.peerSessionId,
            participant.color,
            0L,
            0L,
            participant.video,
            participant.time?.time,
            participant.time?.date,
            participant.username,
            participant.getParticipantType(),
            System.currentTimeMillis(),
            participant.screenSharing == true
        )
    }
}
