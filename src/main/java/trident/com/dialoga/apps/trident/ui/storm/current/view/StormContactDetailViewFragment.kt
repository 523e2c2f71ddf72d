/*
 * Shows one call's contact details as a Compose screen: the fragment reads a call id from its
 * arguments, starts loading, then renders the view with a back-stack pop callback.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for displaying contact details using StormContactDetailView
 */
@AndroidEntryPoint
class StormContactDetailViewFragment : Hilt_StormContactDetailViewFragment() {

    private val viewModel: StormContactDetailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val callUID = arguments?.getString("CALL_UID")
        // A missing CALL_UID argument throws IllegalStateException, so callers must set it when
        // creating the fragment.
        checkNotNull(callUID) { "callUID must not be null" }
        // Runs on every view creation, before any composition, so loading restarts each time the
        // view is recreated.
        viewModel.loadContactDetails(callUID)

        return ComposeView(requireContext()).apply {
            setContent {
                val fragment = this@StormContactDetailViewFragment
                // Keyed on the fragment, the same back lambda is reused across recompositions.
                val onBack = remember(fragment) { { fragment.parentFragmentManager.popBackStack() } }
                StormContactDetailView(viewModel, onBack)
            }
        }
    }

    companion object
}
