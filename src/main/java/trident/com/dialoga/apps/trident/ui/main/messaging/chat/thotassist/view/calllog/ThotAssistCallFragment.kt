/*
 * Shows one call's log as a Jetpack Compose screen inside a Hilt fragment. Hilt injects two
 * view-model factories. The call-log and internal share-list view models are created lazily and
 * passed to ThotAssistCallLogView, which first reads them during composition, after injection has
 * run.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

@AndroidEntryPoint
class ThotAssistCallFragment : Hilt_ThotAssistCallFragment() {

    @Inject
    lateinit var shareListViewModelFactory: InternalShareListViewModel.Factory
    @Inject
    lateinit var thotAssistViewModelFactory: ThotAssistCallLogViewModel.Factory

    // UID of the call whose log is shown, read from the fragment arguments (empty if absent)
    private val callUid: String by lazy { ThotAssistCallFragmentLambda(this, 0)() as String }
    /**
     * The viewModels delegate is lazy, so the view model and its factory are created on first
     * access, scoped to this fragment.
     */
    private val shareListViewModel by viewModels<InternalShareListViewModel> {
        ThotAssistCallFragmentLambda(this, 1)() as ViewModelProvider.Factory
    }
    private val callLogViewModel by viewModels<ThotAssistCallLogViewModel> {
        ThotAssistCallFragmentLambda(this, 2)() as ViewModelProvider.Factory
    }

    companion object {
        const val TAG = "ThotAssistCallFragment"

        /**
         * Reads the lateinit factory and callUid, so calling it before injection throws
         * UninitializedPropertyAccessException.
         */
        fun createCallLogViewModelProvider(fragment: ThotAssistCallFragment): ViewModelProvider.Factory =
            ThotAssistCallLogViewModel.provideThotAssistCallLogViewModel(fragment.thotAssistViewModelFactory, fragment.callUid)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment's view is a ComposeView built in code, with no XML layout.
        return ComposeView(requireContext()).apply {
            setContent {
                // Closing finishes the hosting activity.
                ThotAssistCallLogView(
                    viewModel = callLogViewModel,
                    internalShareListViewModel = shareListViewModel,
                    onDismiss = { ThotAssistCallFragmentLambda(this@ThotAssistCallFragment, 3)() }
                )
            }
        }
    }
}
