/*
 * Binds a single audio-message bubble: the status badge, date, forwarded label, tinted background,
 * play/pause toggles, a download button and a seek bar. All of these are driven by the immutable
 * view model and the caller's callbacks. After each bind, a main-thread handler reposts a runnable
 * every 1000 ms, and the runnable pulls the position from onGetPosition into the seek bar and the
 * elapsed-time text. This loop stops once the holder's recycleCallback sets isDetached. User seeks
 * leave through onSeekTo, while playback itself lives behind onPlay, onPause and onGetPosition.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManagerKt
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageClickInvoker
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType
import trident.com.dialoga.apps.trident.utils.DateUtils

/**
 * Holds one audio message's view model plus its callbacks. Playback, download and position queries
 * all go through these lambdas, and onBound, when non-null, is invoked last in each bind.
 */
class MessageLocalAudioFileCellController(
    private val viewModel: MessageLocalAudioFileViewModel,
    private val context: Context,
    private val downloadsManagerKt: DownloadsManagerKt,
    private val tridentScope: TridentScope,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onOpen: (String) -> Unit,
    val onDownload: suspend () -> Unit,
    private val onBound: MessageClickInvoker?,
    private val onPlay: () -> Unit,
    private val onPause: () -> Unit,
    val onSeekTo: (Int) -> Unit,
    private val onGetPosition: () -> Int,
    val onException: (Exception) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Created on first use and tied to the main looper, so the progress runnable touches views on
     * the UI thread.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private lateinit var runnable: Runnable
    /**
     * Shared between the progress runnable and the holder's recycleCallback; once it is true, the
     * runnable stops rescheduling itself.
     */
    private var isDetached = false

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reset on every bind, so a holder that is reused after recycling restarts its progress
        // updates.
        isDetached = false
        val viewHolder = holder as MessageLocalAudioFileCellControllerViewHolder
        val binding = viewHolder.binding
        // Stops the progress updates once the holder reports it is no longer bound
        viewHolder.recycleCallback = {
            isDetached = true
            viewHolder.recycleCallback = null
        }
        with(binding) {
            avatarImage.setVisibility(viewModel.statusVisibility)
            avatarImage.setImageResource(viewModel.statusResourceId)
            avatarImage.setColorFilter(viewModel.statusColor, PorterDuff.Mode.MULTIPLY)
            titleText.setText(viewModel.dateText)
            immessageForwardedContainer.setVisibility(if (viewModel.forwardedText != null) View.VISIBLE else View.GONE)
            timeText.setText(viewModel.forwardedText ?: "")

            val bubble = bubbleLayout
            // Clears any earlier tint when clearBackground is set, because the bubble's background
            // keeps its filter across binds. Otherwise it tints with BlendModeColorFilter on API
            // 29 and later, and with the PorterDuff overload below that.
            if (viewModel.clearBackground) {
                bubble.getBackground().clearColorFilter()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                bubble.getBackground().setColorFilter(BlendModeColorFilter(viewModel.backgroundColor, BlendMode.SRC_ATOP))
            } else {
                bubble.getBackground().setColorFilter(viewModel.backgroundColor, PorterDuff.Mode.SRC_ATOP)
            }
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            bubble.setOnLongClickListener {
                onLongClick()
                true
            }
            bubble.setOnClickListener { onClick() }

            playBtn.setVisibility(if (viewModel.isPlaying) View.GONE else View.VISIBLE)
            pauseBtn.setVisibility(if (viewModel.isPlaying) View.VISIBLE else View.GONE)
            // The buttons swap visibility immediately on tap instead of waiting for a rebind with
            // a new isPlaying value.
            playBtn.setOnClickListener {
                onPlay()
                pauseBtn.setVisibility(View.VISIBLE)
                playBtn.setVisibility(View.GONE)
            }
            pauseBtn.setOnClickListener {
                onPause()
                playBtn.setVisibility(View.VISIBLE)
                pauseBtn.setVisibility(View.GONE)
            }

            // The download runs as a coroutine in tridentScope, and any Exception thrown by the
            // suspend onDownload is handed to onException instead of reaching the scope.
            val playClickListener = View.OnClickListener {
                tridentScope.launch {
                    try {
                        onDownload()
                    } catch (e: Exception) {
                        onException(e)
                    }
                }
            }
            playButton.setOnClickListener(playClickListener)
            // sizeText shows the total duration, while durationText shows the current position;
            // both are formatted with DateUtils.formatDuration.
            sizeText.setText(DateUtils.formatDuration(viewModel.duration.toLong()))

            val seekBar = audioSeekBar
            // This first setProgress is clamped to whatever max the bar still has (100 by default,
            // or the previous bind's duration). For that reason the position is set again after
            // setMax below; e.g. a position of 5000 against a max of 100 reads as 100 until then.
            seekBar.setProgress(viewModel.position)
            seekBar.setMax(viewModel.duration)
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only drags by the user are forwarded, so the runnable's own setProgress
                    // calls never trigger seeks.
                    if (fromUser) {
                        onSeekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

                override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
            })
            // Refreshes the playback position every second while bound
            runnable = Runnable {
                // After detach, the runnable neither updates the views nor reposts itself, so the
                // loop ends at its next tick.
                if (!isDetached) {
                    val playbackPosition = onGetPosition()
                    audioSeekBar.setProgress(playbackPosition)
                    durationText.setText(DateUtils.formatDuration(playbackPosition.toLong()))
                    handler.postDelayed(runnable, 1000L)
                }
            }
            // The first refresh happens 1000 ms after binding; until then, the view model's
            // position is shown.
            handler.postDelayed(runnable, 1000L)
            val currentPosition = viewModel.position
            seekBar.setProgress(currentPosition)
            durationText.setText(DateUtils.formatDuration(currentPosition.toLong()))

            // Called only after every view and listener is set, so the invoker sees a fully bound
            // cell.
            onBound?.invoke()
        }
    }

    /**
     * Each controller supplies exactly one row, and the position argument is ignored throughout.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return MessageViewHolderType.TYPE_LOCAL_AUDIO_FILE.viewType
    }
}
