/*
 * Shows the contact detail screen for one call record inside a Compose view, with the view model
 * supplied through Hilt. It reads the call UID from the fragment arguments, passes it to the view
 * model's setup before building the UI, and pops the parent fragment back stack when the screen
 * asks to be dismissed.
 */
package trident.com.dialoga.apps.trident.ui.storm.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StormCallRecordContactDetailFragment : Hilt_StormCallRecordContactDetailFragment() {

    private val viewModel by viewModels<StormCallRecordContactDetailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Throws instead of going on, because setup needs a non-null call UID.
        val callUID =
            arguments?.getString("CALL_UID")
                ?: throw IllegalStateException("callUID must not be null")

        viewModel.setup(callUID)

        return ComposeView(requireContext()).apply {
            setContent {
                StormCallRecordContactDetailScreen(
                    viewModel = viewModel,
                    onDismiss = { parentFragmentManager.popBackStack() }
                )
            }
        }
    }

    companion object {
        const val TAG = "StormCallRecordContactDetailFragment"
    }
}
