/*
 * Hosts the AddParticipantsToVideoCall composable in a ComposeView, passing it a Hilt-injected
 * view model and a close callback that pops the parent fragment manager's back stack.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddParticipantsToVideoCallFragment : Hilt_AddParticipantsToVideoCallFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives recompositions and configuration
     * changes.
     */
    private val viewModel: AddParticipantsToVideoCallViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Captured because inside apply, this refers to the ComposeView rather than the fragment.
        val fragment = this@AddParticipantsToVideoCallFragment
        return ComposeView(requireContext()).apply {
            setContent {
                // Close action, remembered per fragment instance
                val onClose = remember(fragment) { { fragment.parentFragmentManager.popBackStack() } }
                AddParticipantsToVideoCall(viewModel, onClose)
            }
        }
    }

    companion object {
        const val TAG = "AddParticipantsToVideoCallFragment"
    }
}
