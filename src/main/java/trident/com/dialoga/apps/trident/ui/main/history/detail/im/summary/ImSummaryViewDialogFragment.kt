package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.domain.im.ImLogRecord
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.SummaryViewSize

@AndroidEntryPoint
class ImSummaryViewDialogFragment(private val imLog: ImLogRecord? = null): Hilt_ImSummaryViewDialogFragment() {

    private val headerViewModel by viewModels<ImSummaryViewDialogHeaderViewModel>()
    private val summaryViewModel by viewModels<ImSummaryViewModel>()
    /**
     * This dialog always shows the summary at the large size.
     */
    private val summaryViewSize = SummaryViewSize.Large

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both view models are refilled from imLog every time the view is created, so a recreated
        // view shows the same record again. A dialog the system rebuilds (through the no-argument
        // constructor) has no imLog and keeps what its view models already hold.
        imLog?.let { headerViewModel.updateIMData(it) }
        imLog?.let { summaryViewModel.updateSummary(it.abstractList) }
        return ComposeView(requireContext()).apply {
            setContent {
                // The last argument lets the composable close this dialog through dismiss().
                ImSummaryViewDialog(
                    headerViewModel,
                    summaryViewModel,
                    summaryViewSize,
                    { dismiss() }
                )
            }
        }
    }

    companion object
}
