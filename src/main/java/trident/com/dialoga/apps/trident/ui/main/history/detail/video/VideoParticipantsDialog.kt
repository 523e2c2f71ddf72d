/*
 * Shows the participants Compose dialog inside a Hilt-injected DialogFragment through a
 * ComposeView, and dismisses the fragment when the dialog's callback fires.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoParticipantsDialog : Hilt_VideoParticipantsDialog() {

    /**
     * This is a plain property, not Compose state, so assigning it after the first composition
     * does not update the shown list.
     */
    var participants: List<VideoParticipantsListItem> = emptyList()

    companion object {
        const val TAG = "VideoParticipantsDialog"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ParticipantsListViewDialog(participants) { dismiss() }
            }
        }
    }
}
