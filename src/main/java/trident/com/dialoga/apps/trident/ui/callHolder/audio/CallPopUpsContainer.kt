/*
 * Shows a call summary dialog driven by three view models. It collects the container's visibility,
 * summary text and call-log flows as Compose state, requests the global summary once on first
 * composition, and fills the header and body view models from the first call log whenever that
 * list changes. The dialog is composed only while the visibility flag is true, and dismissing it
 * calls hidePopUp.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryAndCallsDialogHeaderViewModel
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryViewModel
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryViewDialog

@Composable
fun CallPopUpsContainer(
    viewModel: CallPopUpsContainerViewModel,
    headerViewModel: CallSummaryAndCallsDialogHeaderViewModel,
    bodyViewModel: CallSummaryViewModel
) {
    // Each emission from these flows recomposes this function with the new value.
    val popUpVisible by viewModel.popUpVisibleState.collectAsState()
    val superSummary by viewModel.superSummaryState.collectAsState()
    val callLogs by viewModel.callLogsState.collectAsState()

    // 1. Cargar el summary global al entrar a la vista
    LaunchedEffect(Unit) {
        viewModel.loadSuperSummary()
    }

    // 2. Cargar datos específicos de la llamada cuando la lista esté disponible
    LaunchedEffect(callLogs) {
        // An empty list changes nothing, and a call with a null tagger updates only the header.
        callLogs.firstOrNull()?.let { call ->
            headerViewModel.populateFromCall(call)
            call.tagger?.let { tagger ->
                bodyViewModel.populate(tagger)
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // Inside this branch, the visible argument passed below is always true.
        if (popUpVisible) {
            CallSummaryViewDialog(
                modifier = Modifier.weight(1f, true),
                headerViewModel = headerViewModel,
                bodyViewModel = bodyViewModel,
                visible = popUpVisible,
                text = superSummary,
                onDismiss = viewModel::hidePopUp
            )
        }
    }
}
