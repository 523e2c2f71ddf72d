package trident.com.dialoga.apps.trident.ui.common.audio.snackbar

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.utils.DateUtils

/**
 * A customizable SnackBar for audio playback control.
 *
 * @param aView The view to anchor the Snackbar to.
 * @param layoutInflater The LayoutInflater to inflate the Snackbar's layout.
 */
class AudioSnackBar(aView: View, layoutInflater: LayoutInflater) {

    private lateinit var playButton: Button
    private lateinit var currentTimeView: TextView
    private lateinit var durationView: TextView
    private lateinit var seekBar: SeekBar
    private val player: MediaPlayer = MediaPlayer()
    private var prepared: Boolean = false
    /**
     * Once true, updateProgress stops rescheduling itself, and nothing sets it back to false.
     */
    private var stopped: Boolean = false
    /**
     * Progress updates touch views, so they are posted to the main looper.
     */
    private val handler = lazy { Handler(Looper.getMainLooper()) }
    private lateinit var progressUpdater: Runnable
    private val snackbar: Snackbar = Snackbar.make(aView, "", Snackbar.LENGTH_INDEFINITE).apply {
        setDuration(Snackbar.LENGTH_INDEFINITE)

        val content = layoutInflater.inflate(R.layout.snackbar_audio_meta, null)

        (view as Snackbar.SnackbarLayout).run {
            setPadding(0, 0, 0, 0) // Remove padding
            addView(content) // Add custom layout

            // Setup playback time.
            currentTimeView = content.findViewById(R.id.current_time)!!
            durationView = content.findViewById(R.id.duration)!!
            playButton = content.findViewById<Button>(R.id.playback_play)!!.apply {
                setOnClickListener {
                    togglePlayback()
                }
            }
            seekBar = content.findViewById<SeekBar>(R.id.playback_slider)!!.apply {
                progress = DEFAULT_PROGRESS
                setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Only user drags seek the player. Otherwise each progress tick from
                        // updateProgress would seek the player to where it already is.
                        if (fromUser) {
                            player.seekTo(progress)
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                    }
                })
            }

            progressUpdater = Runnable { updateProgress(this@AudioSnackBar) }
            // The first tick comes 1000 ms after construction, even before load(), and then
            // repeats every 1000 ms until stopUpdates().
            this@AudioSnackBar.handler.value.postDelayed(progressUpdater, 1000) // Start the updates initially

            player.setOnCompletionListener {
                playButton.setBackgroundResource(R.drawable.baseline_play_arrow_24)
            }

            content.findViewById<Button>(R.id.cancel_button).apply {
                setOnClickListener {
                    close()
                }
            }
        }


    }

    /**
     * Called by the owner when its view goes: the bar goes with it and the player is released.
     */
    fun stopUpdates() {
        stopped = true
        handler.value.removeCallbacks(progressUpdater)
        snackbar.dismiss()
        player.release()
    }

    fun isPrepared() = prepared

    fun show() = snackbar.show()

    fun load(url: String) {
        try {
            // An empty url is ignored and prepared stays false.
            if (url.count() > 0) {
                player.let {
                    prepared = false
                    it.reset()
                    it.setDataSource(url)
                    it.prepareAsync()
                    // The duration text and seek range are filled in only when async preparation reports ready.
                    it.setOnPreparedListener {   player1 ->
                        seekBar.max = player1.duration
                        durationView.text = DateUtils.formatDuration(
                            player1.duration.toLong(),
                        )
                    }
                    // Set as soon as prepareAsync() is queued, before the ready callback runs.
                    prepared = true
                }
            }
        } catch (e: Exception) {
            // Any exception, such as an invalid data source, is logged and prepared stays false.
            Log.e(TAG, e.toString())
        }
    }

    fun togglePlayback() {
        player.let {
            if (it.isPlaying) {
                it.pause()
                playButton.setBackgroundResource(R.drawable.baseline_play_arrow_24)
            } else {
                snackbar.show()
                it.start()
                playButton.setBackgroundResource(R.drawable.baseline_pause_24)
            }
        }
    }

    // Stops a running playback and prepares the player again before hiding the snackbar.
    fun close() {
        // A paused player is left as is, so the next play resumes from the pause point.
        if (player.isPlaying) {
            player.let {
                it.stop()
                it.prepareAsync()
            }
        }

        snackbar.dismiss()
    }

    companion object {
        const val DEFAULT_PROGRESS = 0
        private const val TAG = "AudioSnackBar"
        private fun updateProgress(context: AudioSnackBar) {
            context.seekBar.run {
                // currentPosition and duration are both in milliseconds, so progress and max share
                // one unit.
                progress = context.player.currentPosition
                context.currentTimeView.text = DateUtils.formatDuration(context.player.currentPosition.toLong())
            }

            // Reschedule the next update only if not stopped
            if (!context.stopped) {
                context.handler.value.postDelayed(context.progressUpdater, 1000)
            }
        }

    }
}
