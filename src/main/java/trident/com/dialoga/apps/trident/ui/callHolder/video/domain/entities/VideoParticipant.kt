/*
 * Pairs a call participant with its media track so both travel as one value.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities

import app.dialoga.io.hallesKit.video.call.HallesMediaTrack
import app.dialoga.io.hallesKit.video.model.client.HallesParticipant

data class VideoParticipant(
    val participant: HallesParticipant,
    val track: HallesMediaTrack
)
