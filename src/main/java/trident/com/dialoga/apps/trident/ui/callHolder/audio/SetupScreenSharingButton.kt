/*
 * Keeps the sixth image view's visibility in step with the audio call state. The view is shown
 * only for a remote number that is not null and passes isSpecial890Number.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.utils.isSpecial890Number

suspend fun setupScreenSharingButton(activity: CallActivity) {
  activity.audioCallStateDataSource.getAudioCallState().collectLatest { audioCallState ->
    activity.lifecycleScope.launch(Dispatchers.Main) {
      activity.binding.sixthImageView.visibility = with(audioCallState.remoteNumber) {
        // When hidden, the view is INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        if (this != null && isSpecial890Number()) View.VISIBLE else View.INVISIBLE
      }
    }
  }
}
