/*
 * Binds one remote audio message cell from an immutable view model, showing the date, forwarded
 * label, tinted background, play and pause buttons, download button and seek bar, and always
 * reports exactly one item. Clicks, playback and downloads go to the constructor callbacks, and
 * the seek bar reports only user drags through onSeekTo. While bound, a runnable on the binding
 * thread's looper polls onGetPosition every second and updates the seek bar and elapsed-time text.
 * The holder's recycle callback sets isStopped, which ends that polling on the next tick.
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
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteAudioFileBinding
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType
import trident.com.dialoga.apps.trident.utils.DateUtils

class MessageRemoteAudioFileCellController(
    private val viewModel: MessageRemoteAudioFileViewModel,
    context: Context,
    downloadsManagerKt: DownloadsManagerKt,
    private val tridentScope: TridentScope,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    onOpen: suspend () -> Unit,
    val onDownload: suspend () -> Unit,
    private val onBound: (() -> Unit)?,
    private val onPlay: () -> Unit,
    private val onPause: () -> Unit,
    val onSeekTo: (Int) -> Unit,
    private val onGetPosition: () -> Int,
    val onException: (Exception) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created on first use, so it binds to the looper of the thread that first reaches it,
     * normally the one calling onBindViewHolder; the !! throws there if that thread has no looper.
     */
    private val handler by lazy { Handler(Looper.myLooper()!!) }
    /**
     * Shared by every bind: each bind resets it to false, and the recycle callback sets it to
     * true.
     */
    private var isStopped = false
    /**
     * Reassigned on every bind, and each tick reposts whatever this field holds at that moment.
     */
    private lateinit var runnable: Runnable

    override fun getItemViewType(position: Int): Int = MessageViewHolderType.TYPE_REMOTE_AUDIO_FILE.viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The reset lets a rebound cell poll again after an earlier recycle stopped it.
        isStopped = false
        // Any holder of another type throws ClassCastException here.
        val cellViewHolder = holder as MessageRemoteAudioFileCellControllerViewHolder
        val binding = cellViewHolder.binding

        // Stops the progress updates once the holder is recycled
        cellViewHolder.recycleCallback = {
            isStopped = true
            cellViewHolder.recycleCallback = null
        }

        binding.timeText.text = viewModel.dateText
        // With a null forwardedText the container is hidden and sizeText gets an empty string.
        binding.immessageForwardedContainer.visibility = if (viewModel.forwardedText == null) View.GONE else View.VISIBLE
        binding.sizeText.text = viewModel.forwardedText ?: ""

        // Background color filter
        if (viewModel.clearBackground) {
            binding.contentLayout.background.clearColorFilter()
        } else {
            // BlendModeColorFilter exists only from API 29, so older devices use the PorterDuff
            // overload with the same SRC_ATOP mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                binding.contentLayout.background.colorFilter =
                    BlendModeColorFilter(viewModel.backgroundColor, BlendMode.SRC_ATOP)
            else
                binding.contentLayout.background.setColorFilter(viewModel.backgroundColor, PorterDuff.Mode.SRC_ATOP)
        }

        // Listeners
        binding.contentLayout.setOnLongClickListener {
            onLongClick()
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }

        binding.contentLayout.setOnClickListener {
            onClick()
        }

        // The initial state comes from the model, but the listeners below toggle visibility
        // locally without changing it, so a rebind shows the model's state again.
        binding.playBtn.visibility = if (viewModel.isPlaying) View.GONE else View.VISIBLE
        binding.pauseBtn.visibility = if (viewModel.isPlaying) View.VISIBLE else View.GONE

        binding.playBtn.setOnClickListener {
            // Play
            onPlay()
            binding.pauseBtn.visibility = View.VISIBLE
            binding.playBtn.visibility = View.GONE
        }

        binding.pauseBtn.setOnClickListener {
            // Pause
            onPause()
            binding.playBtn.visibility = View.VISIBLE
            binding.pauseBtn.visibility = View.GONE
        }

        binding.downloadButton.setOnClickListener {
            // onDownload suspends, so it runs in tridentScope, and any Exception it throws goes to
            // onException instead of escaping the coroutine.
            tridentScope.launch {
                try {
                    onDownload()
                } catch (e: Exception) {
                    onException(e)
                }
            }
        }

        // Text
        val durationString = DateUtils.formatDuration(viewModel.duration.toLong())
        binding.progressText.text = durationString
        val position = this.viewModel.position
        binding.audioSeekBar.progress = position
        binding.audioSeekBar.max = viewModel.duration

        // Progress callback
        binding.audioSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Updates the runnable makes have fromUser false, so they never seek the player
                // back to the value they just read.
                if (fromUser) {
                    onSeekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        runnable = Runnable {
            if (this.isStopped) {
                return@Runnable
            }

            val position = onGetPosition()
            binding.audioSeekBar.progress = position
            val durationString = DateUtils.formatDuration(position.toLong())
            binding.titleText.text = durationString
            // The polling continues every 1000 ms until isStopped is true.
            handler.postDelayed(runnable, 1000L)
        }

        // The first poll comes one second after binding, so titleText shows the model's position
        // until then.
        handler.postDelayed(runnable, 1000L)
        val position1 = this.viewModel.position
        binding.audioSeekBar.progress = position1

        val durationString1 = DateUtils.formatDuration(position1.toLong())
        binding.titleText.text = durationString1
        // This runs last, after every view and listener is set, and is skipped when null.
        onBound?.invoke()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTYPE: Int): RecyclerView.ViewHolder {
        TODO()
    }

    override fun getItemCount(): Int {
        return 1
    }
}
