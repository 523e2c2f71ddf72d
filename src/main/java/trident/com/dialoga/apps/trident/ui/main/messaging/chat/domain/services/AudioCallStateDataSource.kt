/*
 * Exposes the audio call state as a Flow of AudioCallStateInfo values that callers collect to
 * follow call changes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities.AudioCallStateInfo

interface AudioCallStateDataSource {
    fun getAudioCallState(): Flow<AudioCallStateInfo>
}
