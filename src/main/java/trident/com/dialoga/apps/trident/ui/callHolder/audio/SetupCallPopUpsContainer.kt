/*
 * Suspends while it collects popUpVisible, showing the compose view when the flag is true and
 * setting it to GONE when it is false.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import android.view.View
import kotlinx.coroutines.flow.collectLatest

suspend fun setupCallPopUpsContainer(activity: CallActivity) {
  activity.callPopUpsContainerViewModel.popUpVisible.collectLatest { callPopUpsDisplayType ->
    activity.binding.composeView.visibility =
      if (callPopUpsDisplayType) View.VISIBLE else View.GONE
  }
}
