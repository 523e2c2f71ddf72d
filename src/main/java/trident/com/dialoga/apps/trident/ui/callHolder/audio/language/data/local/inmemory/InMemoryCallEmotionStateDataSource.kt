/*
 * Keeps the local and remote emotions for a call in two state flows that start at UNKNOWN and can
 * be reset on a shared scope.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.inmemory

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.pojos.Emotion
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallEmotionStateDataSource

class InMemoryCallEmotionStateDataSource(
    private val tridentScope: TridentScope
): CallEmotionStateDataSource {

    override val localEmotion: MutableStateFlow<Emotion?> = MutableStateFlow(Emotion.UNKNOWN)
    override val remoteEmotion: MutableStateFlow<Emotion?> = MutableStateFlow(Emotion.UNKNOWN)

    /**
     * Emits inside a launched coroutine, so it returns before both values go back to UNKNOWN.
     */
    override fun reset() {
        tridentScope.launch {
            localEmotion.emit(Emotion.UNKNOWN)
            remoteEmotion.emit(Emotion.UNKNOWN)
        }
    }

}
