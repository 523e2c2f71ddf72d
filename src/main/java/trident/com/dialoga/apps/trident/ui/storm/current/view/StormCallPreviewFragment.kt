/*
 * Hosts a Compose screen in a fragment and links the view model's completion callback to
 * dismissing it. Each composition calls setup, stores a remembered dismiss lambda in onComplete,
 * then draws the screen. onDestroyView clears the callback, because the view model can outlive
 * this view and would otherwise keep a lambda tied to the fragment.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StormCallPreviewFragment : Hilt_StormCallPreviewFragment() {
    companion object {
        const val TAG = "StormCallPreviewFragment"
    }

    private val viewModel: StormCallPreviewViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // This sits in the composable body, so it runs again on each recomposition, not only
            // once.
            viewModel.setup()
            // Keyed on this fragment, remember keeps one callback across recompositions rather than
            // building a new one on every pass.
            viewModel.onComplete = remember(this@StormCallPreviewFragment) { { dismiss() } }

            StormCallPreviewScreen(viewModel)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onComplete = null
    }
}
