/*
 * Hosts the screen-sharing video call screen as a Compose view and shows a widget transfer dialog
 * when the view model asks for one. onCreateView registers showWidgetTransfer as the view model's
 * copy callback, and onDestroyView clears it, so the view model calls back only while the fragment
 * has a view. The dialog lives in the child fragment manager under a fixed tag, and its listener
 * runs the transfer on the fragment's lifecycle scope.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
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
class ScreenSharingVideoCallFragment : Hilt_ScreenSharingVideoCallFragment() {

    private val screenSharingViewModel: ScreenSharingVideoCallViewModel by viewModels()
    private val languagesViewModel: VideoCallLanguagesViewModel by viewModels()

    @Inject
    lateinit var widgetTransferer: WidgetTransferer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The callback is set before the view is built and holds a reference to this fragment
        // until onDestroyView clears it.
        screenSharingViewModel.setCopyCallback(::showWidgetTransfer)

        return ComposeView(requireContext()).apply {
            setContent {
                ScreenSharingVideoCallView(
                    viewModel = screenSharingViewModel,
                    languageSelectorView = { VideoCallLanguagesView(languagesViewModel) },
                    onDismiss = remember {
                        { requireActivity().finish() }
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        screenSharingViewModel.setCopyCallback(null)
    }

    fun showWidgetTransfer(widgetId: String) {
        val tag = widgetTransferTag
        val fragmentManager = childFragmentManager
        // Only one transfer dialog at a time
        if (fragmentManager.findFragmentByTag(tag) == null) {
            WidgetTransferenceDialog().apply {
                this.isCancelable = true
                // The transfer runs in the fragment's lifecycleScope, so it is cancelled if the
                // fragment is destroyed before it finishes.
                setTransferListener { messagingId, type ->
                    lifecycleScope.launch {
                        widgetTransferer.transfer(widgetId, messagingId, type)
                    }
                }
            }.show(childFragmentManager, widgetTransferTag)
        }
    }

    companion object {

        private const val widgetTransferTag = "WIDGET_TRANSFER_TAG"
        val logTag: String = ScreenSharingVideoCallFragment::class.java.simpleName
    }
}
