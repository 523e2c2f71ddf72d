/*
 * Works as a callback that writes into a shared MutableState. Kind 1 stores a layout's position in
 * the root, and any other kind sets the state to false once an Animatable reaches its target.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

class OffsetStateUpdater(
    val state: MutableState<Any?>,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                p1 as Animatable<*, *>
                // Both values are converted to Float and compared exactly, so false is written
                // only when the value equals the target, such as 1.0 and 1.0.
                if ((p1.value as Number).toFloat() == (p1.targetValue as Number).toFloat()) {
                    state.value = false
                }
            }
            1 -> {
                p1 as LayoutCoordinates
                state.value = p1.positionInRoot()
            }
            else -> {
                p1 as Animatable<*, *>
                if ((p1.value as Number).toFloat() == (p1.targetValue as Number).toFloat()) {
                    state.value = false
                }
            }
        }
    }
}
