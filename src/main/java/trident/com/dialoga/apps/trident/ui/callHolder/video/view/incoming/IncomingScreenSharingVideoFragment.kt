/*
 * Shows an incoming screen-sharing video call request as Compose UI and routes accept and decline
 * taps to the view model. The listener is handed to the view model when the view is created and
 * detached when the view is destroyed.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IncomingScreenSharingVideoFragment : Hilt_IncomingScreenSharingVideoFragment() {

    companion object {
        const val TAG = "IncomingScreenSharingVideoFragment"
    }

    private val viewModel by viewModels<IncomingScreenSharingVideoViewModel>()

    var listener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes listener's current value, so a later assignment doesn't reach the view model,
        // though onEnded below reads it when invoked.
        viewModel.setOnCallEnded(listener)
        return ComposeView(requireContext()).apply {
            setContent {
                IncomingScreenSharingVideoCallRequestScreen(
                    viewModel = viewModel,
                    onAccept = { viewModel.acceptCall() },
                    onDecline = { viewModel.declineCall() },
                    onEnded = { listener?.invoke() }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model can outlive this view, so the callback is cleared here.
        viewModel.setOnCallEnded(null)
    }
}
