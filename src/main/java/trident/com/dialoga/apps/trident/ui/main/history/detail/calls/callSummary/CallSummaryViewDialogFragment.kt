package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.domain.models.CallLog

@AndroidEntryPoint
class CallSummaryViewDialogFragment(
    private val call: CallLog? = null,
) : Hilt_CallSummaryViewDialogFragment() {

    companion object {
        private const val TAG = "CallSummaryViewDialogFragment"
        fun tagName() = TAG
    }

    private val headerViewModel: CallSummaryAndCallsDialogHeaderViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without a tagger, the summary fields keep their empty defaults. A dialog the system
        // rebuilds (through the no-argument constructor) has no call and keeps what its view models
        // already hold.
        call?.tagger?.let { viewModel.populate(it) }
        call?.fcrOutputSentence?.let { viewModel.fcrOutputSentence.value = it }


        call?.let { headerViewModel.populateFromCall(it) }

        // The listener is copied here once per view creation, so setOnIndexSelected must be called
        // before the view is created to reach tag clicks (the opener sets it again on a rebuilt
        // dialog).
        viewModel.onIndexSelected = onIndexSelected

        return ComposeView(requireContext()).apply {
            setContent {
                CallSummaryViewDialog(
                    modifier = Modifier,
                    headerViewModel = headerViewModel,
                    bodyViewModel = viewModel,
                    visible = true,
                    onDismiss = ::dismiss
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model can outlive this view, so clearing the listener stops tag clicks from
        // reaching the listener of a destroyed view.
        viewModel.onIndexSelected = null
    }

    private val viewModel: CallSummaryViewModel by viewModels()

    private var onIndexSelected: ((Int) -> Unit)? = null

    fun setOnIndexSelected(listener: ((Int) -> Unit)?) {
        onIndexSelected = listener
    }
}
