/*
 * Gives screens the local and remote emotion flows. It returns the data source's own mutable flows
 * rather than copies, so any value written through them is seen by every holder.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase

import kotlinx.coroutines.flow.MutableStateFlow
import trident.com.dialoga.apps.trident.pojos.Emotion
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallEmotionStateDataSource
import javax.inject.Inject

class GetCallEmotionsStateUseCase @Inject constructor(
    private val callEmotionStateDataSource: CallEmotionStateDataSource
) {

    fun getLocalEmotionState(): MutableStateFlow<Emotion?> {
        return callEmotionStateDataSource.localEmotion
    }

    fun getRemoteEmotionState(): MutableStateFlow<Emotion?> {
        return callEmotionStateDataSource.remoteEmotion
    }

}
