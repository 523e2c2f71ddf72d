package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.utils.PermissionRequest

@AndroidEntryPoint
class IncomingVideoFragment : Hilt_IncomingVideoFragment() {

    companion object {
        const val TAG = "IncomingVideoFragment"
    }

    private val viewModel: IncomingVideoViewModel by viewModels()

    private var listener: ((PermissionRequest) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The listener is read only here, so setListener must be called before the view is created
        // to take effect.
        viewModel.permissionRequestHandler = listener
        // Dismissing and accepting both close the host activity, not just this fragment.
        viewModel.onDismissed = { finishHostActivity() }
        viewModel.onAccepted = { finishHostActivity() }

        return ComposeView(requireContext()).apply {
            setContent {
                // Callbacks are remembered per fragment so that recomposition keeps passing the
                // same lambda instances to the screen.
                IncomingVideoCallRoute(
                    viewModel,
                    remember(this@IncomingVideoFragment) {
                        { viewModel.accept() }
                    },
                    remember(this@IncomingVideoFragment) {
                        { viewModel.decline() }
                    },
                    remember(this@IncomingVideoFragment) {
                        { finishHostActivity() }
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detach handlers so the view model does not keep a reference to
        // the destroyed view.
        viewModel.permissionRequestHandler = null
        viewModel.onDismissed = null
        viewModel.onAccepted = null
    }

    fun setListener(listener: ((PermissionRequest) -> Unit)?) {
        this.listener = listener
    }
}
