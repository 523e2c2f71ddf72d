/*
 * Fragment whose whole view is a ComposeView that renders MagicWandView with a view model scoped
 * to this fragment. Dismissing finishes the hosting activity instead of removing the fragment.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MagicWandFragment : Hilt_MagicWandFragment() {

    private val viewModel: MagicWandViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                MagicWandView(
                    viewModel = viewModel,
                    onDismiss = { activity?.finish() }
                )
            }
        }
    }

    companion object {
        const val TAG = "MagicWandFragment"
    }
}
