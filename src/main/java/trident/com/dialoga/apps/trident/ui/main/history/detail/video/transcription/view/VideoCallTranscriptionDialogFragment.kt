package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBarViewModel

@AndroidEntryPoint
class VideoCallTranscriptionDialogFragment : Hilt_VideoCallTranscriptionDialogFragment() {

    private val transcriptionViewModel: VideoTranscriptionViewModel by viewModels()
    private val audioSnackBarViewModel: AudioSnackBarViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setup in onCreateView before creating the content
        record?.audioURL?.let { audioURL ->
            audioSnackBarViewModel.loadAudio(audioURL)
        }

        record?.let { record ->
            transcriptionViewModel.setupTranscription(record)
        }
        // A dialog the system rebuilds (through the no-argument constructor) has no record and
        // keeps the lines, index and audio its view models already hold.
        if (record != null) transcriptionViewModel.selectedIndex = position

        // Determine hasAudio before creating the content
        val hasValidAudio = record?.audioURL != null || audioSnackBarViewModel.audioUrl != null

        return ComposeView(requireContext()).apply {
            setContent {
                VideoCallLogTranscriptionViewDialog(
                    transcriptionViewModel,
                    audioSnackBarViewModel,
                    hasValidAudio,
                    { dismiss() }
                )
            }
        }
    }

    /**
     * Set through setRecordAndPosition before the view is created. Until then, and in a dialog the
     * system rebuilt, record is null and position is -1.
     */
    private var record: VideoRecord? = null
    private var position: Int = -1

    /**
     * Sets the video record and associated message position for the dialog fragment.
     *
     * @param record The video record to display transcription for.
     * @param position The position of the associated message.
     */
    fun setRecordAndPosition(record: VideoRecord, position: Int) {
        this.record = record
        this.position = position
    }

    companion object {
        const val TAG = "VideoCallTranscriptionDialogFragment"
    }
}
