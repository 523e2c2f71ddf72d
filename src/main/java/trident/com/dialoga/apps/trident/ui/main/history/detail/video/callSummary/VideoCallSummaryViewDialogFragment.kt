package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.domain.video.VideoRecord

@AndroidEntryPoint
class VideoCallSummaryViewDialogFragment(
    private val videoRecord: VideoRecord? = null
) : Hilt_VideoCallSummaryViewDialogFragment() {

    private var sizeListener: ((Int) -> Unit)? = null

    fun setSizeListener(listener: ((Int) -> Unit)?) {
        sizeListener = listener
    }

    private val summaryViewSize: VideoCallSummaryViewSize = VideoCallSummaryViewSize.Large

    private val headerViewModel: VideoCallSummaryAndCallsDialogHeaderViewModel by viewModels()

    private val summaryViewModel: VideoCallSummaryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A dialog the system rebuilds (through the no-argument constructor) has no record and
        // keeps what its view models already hold.
        val vr = videoRecord
        val summary = vr?.summary

        // Media tags load only when the record has a summary.
        summary?.let { summaryViewModel.loadMediaTags(it) }

        vr?.let { headerViewModel.setCall(it) }

        // sizeListener is read only here, so setSizeListener must be called before the view is
        // created (the opener sets it again on a rebuilt dialog). A later call reaches the view
        // model only when the view is next created.
        summaryViewModel.onSeekRequested = sizeListener

        return ComposeView(requireContext()).apply {
            setContent {
                VideoCallSummaryViewDialog(
                        headerViewModel = headerViewModel,
                        bodyViewModel = summaryViewModel,
                        size = summaryViewSize,
                        onDismiss = { dismiss() }
                    )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the callback so the view model, which can outlive this view, keeps no reference
        // to the listener.
        summaryViewModel.onSeekRequested = null
    }

    companion object {
        fun getTag(): String = "VideoCallSummaryViewDialogFragment"
    }
}
