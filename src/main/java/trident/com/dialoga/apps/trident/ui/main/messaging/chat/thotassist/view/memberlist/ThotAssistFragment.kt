/*
 * Shows an assist screen in a fragment by returning a ComposeView whose content is
 * ThotAssistFullScaffold, fed four view models scoped to this fragment. Three use the default Hilt
 * factory. The share-list view model's factory comes from invoking ThotAssistFragmentLambda with
 * index 0, and dismissal invokes it with index 1.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistPersonalizationsDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

@AndroidEntryPoint
class ThotAssistFragment : Hilt_ThotAssistFragment() {

    companion object {
        const val TAG = "ThotAssistFragment"
    }

    @Inject
    lateinit var shareListFactory: InternalShareListViewModel.Factory

    /**
     * viewModels() creates these lazily on first access, so they survive configuration changes and
     * are cleared with the fragment.
     */
    private val thotAssistViewModel: ThotAssistViewModel by viewModels()
    private val textActionsViewModel: TextActionsViewModel by viewModels()
    private val personalizationsViewModel: THOTAssistPersonalizationsDropDownMenuViewModel by viewModels()
    private val internalShareListViewModel : InternalShareListViewModel by viewModels {
        // The result is cast to ViewModelProvider.Factory, so any other type throws
        // ClassCastException on first access.
        ThotAssistFragmentLambda(this, 0)() as ViewModelProvider.Factory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val root = ComposeView(requireContext()).apply {
            setContent {
                // Composition reads all four view models here, which is the first point at which
                // they are created.
                ThotAssistFullScaffold(
                    viewModel = thotAssistViewModel,
                    actionsViewModel = textActionsViewModel,
                    thotAssistPersonalizationsViewModel = personalizationsViewModel,
                    internalShareListViewModel = internalShareListViewModel,
                    onDismiss = { ThotAssistFragmentLambda(this@ThotAssistFragment, 1)() }
                )
            }
        }
        return root
    }
}
