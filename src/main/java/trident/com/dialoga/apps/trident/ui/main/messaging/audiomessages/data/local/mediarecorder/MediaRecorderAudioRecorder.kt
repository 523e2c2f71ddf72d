/*
 * Records microphone audio to an AAC ADTS file with MediaRecorder, capped at a maximum duration.
 * setOutputFile must come first, because it builds and prepares a fresh recorder and clears all
 * counters. After that, start and pause toggle recording, resuming on API 24 and later and calling
 * start otherwise. stop resets the recorder and marks it unavailable. Time recorded across pauses
 * is totalled and returned by getAmplitude, and reaching the limit pauses recording and calls the
 * finished listener.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.mediarecorder

import android.media.MediaRecorder
import android.os.Build
import android.util.Log
import java.io.File
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioRecorder

class MediaRecorderAudioRecorder(
    private val maxDurationMillis: Int
) : AudioRecorder {

    /**
     * Set when the limit fires; it blocks further start calls until setOutputFile clears it, and
     * isPaused returns it.
     */
    private var maxDurationReached : Boolean = false
    private var onMaxDurationReached : (() -> Unit)? = null

    private var mediaRecorder: MediaRecorder
    private var active = false
    private var recording = false
    /**
     * Milliseconds from finished segments; getAmplitude adds the running segment from
     * startTimeMillis.
     */
    private var elapsedMillis : Float = 0f
    private var startTimeMillis : Long = 0L
    private var paused : Boolean
    private var started : Boolean
    init {
        mediaRecorder = MediaRecorder()
        paused = true
        started = false
    }

    override fun isAvailable(): Boolean {
        return active
    }

    override fun setOnFinishedListener(listener: (() -> Unit)?) {
        onMaxDurationReached = listener
    }

    override fun setOutputFile(file: File) {
        active = true
        recording = false
        paused = true
        elapsedMillis = 0f
        startTimeMillis = 0L
        started = false
        maxDurationReached = false
        // The old recorder is released before being replaced, and the setup calls that follow run
        // in the order MediaRecorder requires before prepare().
        mediaRecorder.release()
        mediaRecorder = MediaRecorder()
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mediaRecorder.setOutputFile(file.path)
        mediaRecorder.setMaxDuration(maxDurationMillis)
        mediaRecorder.prepare()
        mediaRecorder.setOnInfoListener { _, what, _ ->
            // Stop recording once the configured maximum duration is hit
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                maxDurationReached = true
                // pause() adds the segment so far to elapsedMillis before the listener runs.
                pause()
                onMaxDurationReached?.invoke()
            }
        }
    }

    override fun close() {
        mediaRecorder.release()
    }

    override fun getAmplitude(): Float {
        if (recording) {
            // While recording, the running segment is added: 1500 ms saved plus 400 ms since the
            // last start gives 1900.
            return elapsedMillis + (System.currentTimeMillis() - startTimeMillis)
        }
        return elapsedMillis;
    }

    override fun isRecording(): Boolean {
        return recording
    }

    override fun isPaused(): Boolean {
        return maxDurationReached
    }

    override fun start() {
        // A second call while recording changes nothing, and neither does any call after the
        // limit.
        if (!maxDurationReached && paused) {
            // MediaRecorder pause and resume exist only from API 24, so older devices call start
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (started) {
                    mediaRecorder.resume()
                    recording = true
                    startTimeMillis = System.currentTimeMillis()
                    paused = false
                } else {
                    try {
                        mediaRecorder.start() //we need to start the first time
                        started = true
                        recording = true
                        startTimeMillis = System.currentTimeMillis()
                        paused = false
                    } catch (exception: Exception) {
                        Log.d("MediaRecorderAudioRecorder", "Exception: ${exception}")
                    }
                }
            } else {
                try {
                    mediaRecorder.start()
                    started = true
                    recording = true
                    startTimeMillis = System.currentTimeMillis()
                    paused = false
                } catch (exception: Exception) {
                    Log.d("MediaRecorderAudioRecorder", "Exception: ${exception}")
                }
            }
        }
    }

    override fun stop() {
        active = false
        // reset() returns the recorder to idle, so setOutputFile must run again before recording.
        mediaRecorder.reset()
        paused = true
        recording = false
        started = false
        elapsedMillis = 0f
    }

    override fun pause() {
        if (!paused) {
            paused = true
            recording = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mediaRecorder.pause();
            } else {
                mediaRecorder.stop()
            }
            // Adds the finished segment, e.g. started at 10000 and paused at 12500 adds 2500 ms.
            elapsedMillis += (System.currentTimeMillis() - startTimeMillis)
        }
    }
}
