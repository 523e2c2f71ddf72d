/*
 * Hosts the ongoing video call Compose screen in a fragment and plugs a language selector into it.
 * The call view model gets a callback to this fragment's widget transfer dialog when the view is
 * created, and loses it when the view is destroyed, so it stops calling into a fragment without a
 * view. A target picked in the dialog starts the transfer in the fragment's lifecycle scope.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.language.VideoCallLanguagesView
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.language.VideoCallLanguagesViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.WidgetTransferer
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferenceDialog

@AndroidEntryPoint
class VideoCallFragment : Hilt_VideoCallFragment() {

    companion object {
        val TAG = "VideoCallFragment"
        private val widgetTransferTag = "WIDGET_TRANSFER_TAG"
    }

    @Inject
    lateinit var widgetTransferer: WidgetTransferer

    /**
     * Both view models are scoped to this fragment, so they outlive configuration changes but not
     * the fragment itself.
     */
    private val callViewModel: VideoCallViewModel by viewModels()
    private val languagesViewModel: VideoCallLanguagesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered before composing so the screen can trigger a transfer at once; cleared again
        // in onDestroyView.
        callViewModel.setCallback(::showWidgetTransfer)
        return ComposeView(requireContext()).apply {
            setContent {
                // Dismissal goes through the activity's back handling rather than removing this
                // fragment directly.
                VideoCallScreen(
                    viewModel = callViewModel,
                    languageSelectorView = {
                        VideoCallLanguagesView(
                            viewModel = languagesViewModel
                        )
                    },
                    onDismiss = { requireActivity().onBackPressed() }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callViewModel.setCallback(null)
    }

    fun showWidgetTransfer(widgetId: String) {
        // The tag lookup keeps repeated callbacks from stacking a second dialog while one is
        // showing.
        if (childFragmentManager.findFragmentByTag(widgetTransferTag) == null) {
            WidgetTransferenceDialog().apply {
                isCancelable = true

            }.run {
                // The listener captures this call's widgetId; because the launch uses the
                // fragment's lifecycleScope, the transfer is cancelled if the fragment is
                // destroyed first.
                setTransferListener { targetId, type ->
                    this@VideoCallFragment.lifecycleScope.launch {
                        widgetTransferer.transfer(widgetId, targetId, type)
                    }
                }
                show(this@VideoCallFragment.childFragmentManager, widgetTransferTag)
            }
        }
    }

}
