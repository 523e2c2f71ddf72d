package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord

@AndroidEntryPoint
class WidgetSummaryViewDialogFragment(private val record: WidgetLogRecord) : Hilt_WidgetSummaryViewDialogFragment() {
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
        // The record is pushed into both view models every time the view is built, before
        // composition starts, so the sheet's first frame already shows this record's header and
        // abstracts.
        headerViewModel.updateWidgetData(record)
        summaryViewModel.updateSummary(summary = record.abstracts)
        return ComposeView(requireContext()).apply {
            setContent {
                // onDismiss closes this bottom sheet.
                WidgetSummaryDialogFromViewModels(
                    headerViewModel = headerViewModel,
                    summaryViewModel = summaryViewModel,
                    size = summaryViewSize,
                    onDismiss = { dismiss() }
                )
            }
        }
    }
}
