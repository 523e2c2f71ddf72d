/*
 * Restarts the countdown that hides the call actions, keeping the running Job in shared state so
 * that each restart can cancel the previous one.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Reiniciamos la cuenta regresiva para ocultar los botones
 */
internal fun restartHideActions(
    scope: CoroutineScope,
    hideActionsJob: MutableState<Job?>,
    onHideAction: () -> Unit,
    actionsVisible: MutableState<Boolean>
) {
    // Cancelling first leaves only one countdown alive, so repeated calls push the hiding back.
    hideActionsJob.value?.cancel()
    hideActionsJob.value = scope.launch {
        hideActionsAfterDelay(
            actionsVisible = actionsVisible,
            onHideActions = onHideAction,
        )
    }
}
