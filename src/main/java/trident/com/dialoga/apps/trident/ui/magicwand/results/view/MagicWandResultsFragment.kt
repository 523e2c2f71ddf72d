/*
 * Renders the results screen with Compose. Its view model is built from an injected factory plus
 * the message id taken from the fragment arguments. The screen's close callback finishes the host
 * activity.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MagicWandResultsFragment: Hilt_MagicWandResultsFragment() {
    /**
     * Lazy, so the arguments are read on first use, after they are attached. A missing argument
     * yields an empty id.
     */
    private val messageId: String by lazy {
        arguments?.getString("MESSAGE_ID").orEmpty()
    }

    @Inject lateinit var factory: MagicWandResultsViewModel.Factory
    /**
     * The factory lambda runs only when no view model exists yet for this fragment. After
     * recreation, the retained view model keeps the id it was first built with.
     */
    private val viewModel: MagicWandResultsViewModel by viewModels {
        MagicWandResultsViewModel.provideMagicWandResultsViewModel(factory, messageId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                MagicWandResultsScreen(viewModel) { requireActivity().finish() }
            }
        }
    }

    companion object {
        const val TAG = "MagicWandResultsFragment"
    }
}
