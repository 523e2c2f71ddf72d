package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Corrutina que, si el escenario es visible, espera 10 segundos y anima el nivel del escenario hasta 0.
 *
 * @param stageLevelAnimatable Animatable para el nivel del escenario.
 * @param stageLevelSpec Especificación de la animación para el nivel del escenario.
 * @param stageVisible Indica si el escenario es visible.
 */
@Suppress("UNCHECKED_CAST")
suspend fun stageAnimationCoroutine(
    stageLevelAnimatable: Animatable<Float, AnimationVector1D>,
    stageLevelSpec: TweenSpec<Float>,
    stageVisible: MutableState<Boolean>
) {
    // Visibility is checked only once, before the wait, so hiding the stage during the delay does
    // not stop the animation below.
    if (!stageVisible.value) {
        return
    }
    // Cancelling the calling coroutine during this 10 second wait skips the animation entirely.
    delay(timeMillis = 10_000)
    stageLevelAnimatable.animateTo(
        targetValue = 0f,
        animationSpec = stageLevelSpec,
        block = OffsetStateUpdater(stageVisible as MutableState<Any?>, 0)
    )
}
