/*
 * Shows the call funnel for one call in a dialog drawn with Compose. The call id comes from the
 * fragment arguments under CALL_UID_KEY. Once the view exists, the view model is asked to load
 * that call's items, and CallFunnelDialog renders them from the same view model.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CallFunnelDialogFragment: Hilt_CallFunnelDialogFragment() {
    private val viewModel by viewModels<CallFunnelViewModel>()
    /**
     * Read once on first use; with no arguments or no such key, the id is an empty string.
     */
    private val callUid by lazy {
        arguments?.getString(CALL_UID_KEY).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Keyed on the fragment so the same dismiss lambda is kept across recompositions.
            val onDismiss: () -> Unit =
                remember(this@CallFunnelDialogFragment) { { dismiss() } }
            CallFunnelDialog(
                viewModel,
                onDismiss
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, so a recreated view triggers another load.
        viewModel.loadItems(callUid)
    }

    companion object {
        /**
         * The simple class name, "CallFunnelDialogFragment".
         */
        val TAG = CallFunnelDialogFragment::class.java.simpleName
        val CALL_UID_KEY = "CALL_UID"
    }

}
