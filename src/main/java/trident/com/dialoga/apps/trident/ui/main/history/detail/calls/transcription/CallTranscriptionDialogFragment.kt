/*
 * Shows a call's transcription as a dialog with an audio player. The host passes in the call, its
 * transcription events and the chosen event through setCallData before the dialog is shown.
 * onCreateView then loads the recording and seeks to the chosen event's speech start. It also
 * flattens every event's streams into one list of rows and hands the rows and the chosen row to
 * the transcription view model before drawing the Compose dialog.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBarViewModel
import trident.com.dialoga.apps.trident.utils.DateUtils

/**
 * DialogFragment for displaying call transcription in a dialog.
 */
@AndroidEntryPoint
class CallTranscriptionDialogFragment : Hilt_CallTranscriptionDialogFragment() {
    
    private val viewModel: TranscriptionViewModel by viewModels()
    private val audioSnackBarViewModel: AudioSnackBarViewModel by viewModels()
    private var callLog: CallLog? = null
    private var transcriptions: List<TranscriptionEvent> = emptyList()
    private var selectedPosition: Int = -1
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val recordingUrl = callLog?.recordingUrl
        if (recordingUrl != null) {
            audioSnackBarViewModel.loadAudio(recordingUrl)
            // Seek to first speech if available
            var firstPosition = 0.0
            // A selectedPosition of -1 means no event was chosen, so playback starts at 0.0.
            if (selectedPosition >= 0) {
                val transcriptionEvent = transcriptions[selectedPosition]
                val streams = transcriptionEvent.streams
                if (streams != null) {
                    val firstStream = streams.firstOrNull()
                    val lastStream = streams.lastOrNull()
                    val firstData = firstStream?.data

                    // If the first stream has no data, the last stream's start is used instead; if
                    // neither has data, the position stays 0.0.
                    if (firstData != null) {
                        firstPosition = firstData.startSpeech
                    } else if (lastStream != null) {
                        lastStream.data?.let { firstPosition = it.startSpeech }
                    }
                }
            }
            audioSnackBarViewModel.seekTo(firstPosition)
        }
        
        // Convert transcription events to UI data
        val data = arrayListOf<TranscriptionDataModel>()
        
        // Example: event 0 has two streams with data and event 1 has one; with selectedPosition 1,
        // selectedRow becomes 2, which is event 1's first row. It stays -1 if the chosen event
        // yields no rows.
        var selectedRow = -1
        for ((index, event) in transcriptions.withIndex()) {
            // Streams with null data make no row, so a row index can differ from its event index.
            event.streams?.forEach { stream ->
                stream.data?.let { transcriptData ->
                    val outgoing = stream.isOutgoing
                    // An event with no alternatives shows an empty line rather than being dropped.
                    val transcript = transcriptData.alternatives.firstOrNull() ?: ""
                    // startSpeech is multiplied by 1000 and truncated before formatting, so 12.5
                    // becomes 12500.
                    val time = DateUtils.formatDuration(transcriptData.startSpeech.times(1000).toLong())
                    val position = transcriptData.startSpeech.toFloat()
                    val originalTranscript = transcriptData.originalTexts?.firstOrNull()
                    if (index == selectedPosition && selectedRow < 0) selectedRow = data.size
                    data.add(TranscriptionDataModel(outgoing, transcript, time, position, originalTranscript))
                }
            }
        }
        
        // A dialog the system rebuilds (through the no-argument constructor) has no call and keeps
        // the lines, row and recording its view models already hold.
        if (callLog != null) {
            viewModel.setTranscription(data)
            viewModel.selectedIndex = selectedRow
        }
        
        // This is also true for a rebuilt dialog whose audio view model still holds a URL, so the
        // player stays visible even without a call.
        val hasRecording = callLog?.recordingUrl != null || audioSnackBarViewModel.audioUrl != null
        
        return ComposeView(requireContext()).apply {
            setContent {
                CallLogTranscriptionViewDialog(
                    viewModel,
                    audioSnackBarViewModel,
                    hasRecording
                ) { dismiss() }
            }
        }
    }
    
    /**
     * Must be called before the dialog is shown, because onCreateView reads these fields and they
     * are plain fields, not fragment arguments: a dialog the system rebuilds has none of them.
     */
    fun setCallData(call: CallLog, events: List<TranscriptionEvent>, selectedPosition: Int) {
        this.callLog = call
        this.transcriptions = events
        this.selectedPosition = selectedPosition
    }
    
    companion object {
        const val TAG = "CallTranscriptionDialogFragment"
    }
}
