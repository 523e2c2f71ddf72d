package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord

@AndroidEntryPoint
class WidgetSummaryViewDialogFragment(private val record: WidgetLogRecord? = null) : Hilt_WidgetSummaryViewDialogFragment() {
    companion object {
        const val TAG = "WidgetSummaryViewDialogFragment"
    }

    val headerViewModel by viewModels<WidgetSummaryViewDialogHeaderViewModel>()
    /**
     * Both view models are scoped to this fragment and are cleared when it is destroyed.
     */
    val summaryViewModel by viewModels<WidgetSummaryViewModel>()
    private val summaryViewSize = SummaryViewSize.Large

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The record is pushed into both view models every time the view is built: the abstracts
        // before composition starts, the header (which looks up the contact) from a coroutine. A
        // dialog the system rebuilds (through the no-argument constructor) has no record and keeps
        // what its view models already hold.
        record?.let { lifecycleScope.launch { headerViewModel.updateWidgetData(it) } }
        record?.let { summaryViewModel.updateSummary(abstract = it.`abstract`) }
        return ComposeView(requireContext()).apply {
            setContent {
                // onDismiss closes this bottom sheet.
                WidgetSummaryViewDialog(
                    headerViewModel = headerViewModel,
                    bodyViewModel = summaryViewModel,
                    size = summaryViewSize,
                    onDismiss = { dismiss() }
                )
            }
        }
    }
}
