/*
 * Shows one video call record: view-model LiveData fills texts, icons, tints and visibility, and
 * taps open the audio snack bar, a video player and the participants, summary and transcription
 * dialogs. The recording streams over HTTP into an ExoPlayer that lives in a plain AlertDialog.
 * Summary index taps and the transcription button both go to viewModel.startTranscription. The
 * transcription dialog opens only through the onVideoAction callback, which is set on
 * NavigationCoordinator in onViewCreated and cleared in onDestroyView. Child dialogs are looked up
 * by tag, so each is shown at most once and one the system rebuilt gets its data again.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentVideoLogsDetailsBinding
import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBar
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary.VideoCallSummaryViewDialogFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view.VideoCallTranscriptionDialogFragment

@AndroidEntryPoint
class VideoRecordDetailFragment : Hilt_VideoRecordDetailFragment() {

    /**
     * Set only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentVideoLogsDetailsBinding? = null
    private val viewModel: VideoRecordDetailViewModel by viewModels()

    /**
     * Created on first use. requireView() throws unless the fragment has its view at that
     * moment.
     */
    private var audioSnackBarHolder = lazy { AudioSnackBar(requireView(), layoutInflater) }
    private val audioSnackBar get() = audioSnackBarHolder.value

    /**
     * Built on first playback and shared by every later playback.
     */
    private val dataSourceFactory: DataSource.Factory by lazy {
        DefaultHttpDataSource.Factory()
    }

    /**
     * Throws a NullPointerException if read outside the view's lifetime, for example from a click
     * that fires after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var navigationCoordinator: NavigationCoordinator

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoLogsDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only a bar that was made is stopped: making one here, with the view already out of its
        // parent, threw (Snackbar found no parent) and the app crashed on leaving the detail.
        if (audioSnackBarHolder.isInitialized()) audioSnackBar.stopUpdates()
        // Each new view gets a fresh holder, so the next bar is built against that view and not
        // the destroyed one.
        audioSnackBarHolder = lazy { AudioSnackBar(requireView(), layoutInflater) }
        _binding = null
        // Drops the callback set in onViewCreated, so the coordinator no longer calls into this
        // fragment while it has no view.
        navigationCoordinator.onVideoAction = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.nameData.observe(viewLifecycleOwner) { binding.firstText.text = it }

        viewModel.contactNameData.observe(viewLifecycleOwner) { binding.fourthText.text = it }
        viewModel.durationData.observe(viewLifecycleOwner) { binding.secondText.text = it }
        viewModel.dateData.observe(viewLifecycleOwner) { binding.thirdText.text = it }

        viewModel.iconResData.observe(viewLifecycleOwner) { binding.sixthImage.setImageResource(it) }

        viewModel.hasThumbnailData.observe(viewLifecycleOwner) {
            binding.showAbstract.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.hasAvatarData.observe(viewLifecycleOwner) {
            binding.secondImage.isEnabled = it
        }
        viewModel.isCallCompletedData.observe(viewLifecycleOwner) {
            binding.firstImage.isEnabled = it
        }
        viewModel.hasTranscriptionData.observe(viewLifecycleOwner) {
            binding.transcription.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.nameTintData.observe(viewLifecycleOwner) {
            // The observed value is a color resource id, which is resolved to a color before
            // tinting.
            binding.firstImage.setColorFilter(resources.getColor(it))
        }
        viewModel.thumbnailTintData.observe(viewLifecycleOwner) {
            binding.secondImage.setColorFilter(resources.getColor(it))
        }
        viewModel.avatarUrlData.observe(viewLifecycleOwner) {
            // This is the first use of audioSnackBar in a view's life, so the bar is built here
            // against the current view.
            audioSnackBar.load(it)
        }

        binding.participantsButton.setOnClickListener { showParticipants() }
        // A participants dialog the system rebuilt (a rotation) comes back without its list.
        (childFragmentManager.findFragmentByTag(participantsTag) as? VideoParticipantsDialog)
            ?.participants = viewModel.participantsData.value ?: emptyList()

        binding.secondImage.setOnClickListener {
            playRecording()
        }

        binding.firstImage.setOnClickListener {
            audioSnackBar.show()
        }

        binding.fourthImage.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.showAbstract.setOnClickListener {
            showSummary()
        }
        // A summary dialog the system rebuilt (a rotation) comes back without its tag listener.
        (childFragmentManager.findFragmentByTag(VideoCallSummaryViewDialogFragment.getTag())
            as? VideoCallSummaryViewDialogFragment)?.setSizeListener(::onIndexTap)
        binding.showAbstract.setOnLongClickListener {
            navigationCoordinator.notifyIndexSelected(R.string.tag_read_more)
            true
        }
        navigationCoordinator.onVideoAction = ::showVideoCallTranscription
        binding.transcription.setOnClickListener {
            // Passes -1, whereas a tap on a summary index passes that index.
            viewModel.startTranscription(-1)
        }

        binding.transcription.setOnLongClickListener {
            navigationCoordinator.notifyIndexSelected(R.string.tag_read_transcription)
            true
        }
    }

    private fun showParticipants() {

        // The tag check stops repeated taps from stacking a second dialog.
        if (childFragmentManager.findFragmentByTag(participantsTag) == null) {
            val dialog = VideoParticipantsDialog()

            dialog.participants = viewModel.participantsData.value ?: emptyList()

            dialog.show(childFragmentManager, participantsTag)
        }
    }

    private fun playRecording() {
        // The stream URL comes from thumbnailData; when that value is null the tap does nothing.
        val videoUrl = viewModel.thumbnailData.value ?: return

        val builder = AlertDialog.Builder(requireContext())
        val dialog = builder.create()
        val dialogLayout = LayoutInflater.from(requireContext())
            .inflate(R.layout.pop_up_video, null)
        dialog.setView(dialogLayout)
        // This must run before show(), because the window feature cannot be changed once content
        // is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Each tap builds its own player, which lives only as long as this dialog.
        val player = ExoPlayer.Builder(requireContext()).build()
        // If the layout has no PlayerView, the player still plays but nothing is shown.
        dialogLayout.findViewById<PlayerView>(R.id.player)?.apply {
            this.player = player
        }

        player.playWhenReady = true

        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
        val mediaItem = MediaItem.fromUri(videoUrl)
        val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)

        player.setMediaSource(mediaSource)
        player.prepare()

        // Releasing the player on dismiss frees its decoder and network resources; without this,
        // every playback would leave a player running.
        dialog.setOnDismissListener { player.release() }

        dialog.show()
    }

    private fun showSummary() {
        // Does nothing while the view model has no current record.
        val recordToShow =
            viewModel.currentRecord ?: return

        val summaryTag = VideoCallSummaryViewDialogFragment.getTag()
        if (childFragmentManager.findFragmentByTag(summaryTag) == null) {
            val summaryDialog = VideoCallSummaryViewDialogFragment(recordToShow)

            // The same listener is attached again when the dialog is rebuilt, so index taps always
            // reach onIndexTap.
            summaryDialog.setSizeListener(::onIndexTap)

            summaryDialog.show(
                childFragmentManager,
                VideoCallSummaryViewDialogFragment.getTag()
            )
        }
    }

    /**
     * Routes a summary index into the same transcription request that the transcription button
     * makes.
     */
    private fun onIndexTap(index: Int) {
        viewModel.startTranscription(index)
    }

    /**
     * Runs as the coordinator's onVideoAction and opens the transcription dialog at the given
     * record and position, unless one is already showing.
     */
    private fun showVideoCallTranscription(record: VideoRecord, position: Int) {
        if (childFragmentManager.findFragmentByTag(transcriptionTag) == null) {
            VideoCallTranscriptionDialogFragment().also {
                it.setRecordAndPosition(record, position)
            }
                .show(childFragmentManager, transcriptionTag)
        }
    }

    companion object {
        /**
         * Both tags are prefixed with this fragment's name and are used only within its
         * childFragmentManager.
         */
        private val participantsTag = "VideoRecordDetailFragment_${VideoParticipantsDialog.TAG}"
        private val transcriptionTag =
            "VideoRecordDetailFragment_${VideoCallTranscriptionDialogFragment.TAG}"
    }
}
