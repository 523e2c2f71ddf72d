/*
 * Exposes the video call state as a Flow of VideoCallStateInfo values that callers collect to
 * follow call changes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities.VideoCallStateInfo

interface VideoCallStateDataSource {
    fun getVideoCallState(): Flow<VideoCallStateInfo>
}
