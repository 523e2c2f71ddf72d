/*
 * Waits 5000 ms, then clears the shared visibility flag before calling the callback; cancelling
 * during the wait skips both.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun hideActionsAfterDelay(
    actionsVisible: MutableState<Boolean>,
    onHideActions: () -> Unit
) {
    delay(5000)
    actionsVisible.value = false
    onHideActions()
}
