/*
 * Supplies a composable that renders CallLanguagesView with the activity's languages view model.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import androidx.compose.runtime.Composable
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view.CallLanguagesView

private class LanguagesDashboardContent(
  private val activity: CallActivity
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    CallLanguagesView(viewModel = activity.callLanguagesViewModel)
  }
}
