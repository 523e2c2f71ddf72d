/*
 * Exposes the local and remote emotions as mutable state flows that callers can both read and
 * write, with null allowed.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services

import kotlinx.coroutines.flow.MutableStateFlow
import trident.com.dialoga.apps.trident.pojos.Emotion

interface CallEmotionStateDataSource {
    val localEmotion: MutableStateFlow<Emotion?>
    val remoteEmotion: MutableStateFlow<Emotion?>

    fun reset()
}
