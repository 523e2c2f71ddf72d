/*
 * Supplies a composable that draws CallPopUpsContainer, reading its three view models from the
 * activity each time it is invoked.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import androidx.compose.runtime.Composable

private class CallPopUpsContent(
  private val activity: CallActivity
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    CallPopUpsContainer(
      viewModel = activity.callPopUpsContainerViewModel,
      callSummaryAndCallsDialogHeaderViewModel = activity.callSummaryAndCallsDialogHeaderViewModel,
      callSummaryViewModel = activity.callSummaryViewModel
    )
  }
}
