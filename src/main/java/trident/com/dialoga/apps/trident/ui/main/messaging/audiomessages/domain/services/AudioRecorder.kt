package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services

import java.io.File

/**
 * GetAudioMessageRecorderUseCase returns a MediaRecorderAudioRecorder through this type, so
 * callers use only these methods.
 */
interface AudioRecorder {

    /**
     * Checks if the recorder is available to record
     */
    fun isAvailable(): Boolean

    /**
     * Sets the recorder output file
     */
    fun setOutputFile(file: File)

    /**
     * Gets the current amplitude of the recorder
     */
    fun getAmplitude(): Float

    /**
     * Closes the recorder after recording
     */
    fun close()

    /**
     * Checks if the current recorder is paused
     */
    fun isPaused(): Boolean

    /**
     * Sets the on finished listener to after the audio recording finishes
     */
    fun setOnFinishedListener(listener: (() -> Unit)?)

    /**
     * Starts the audio recording
     */
    fun start()

    /**
     * Stops the audio recording
     */
    fun stop()

    /**
     * Checks if the recorder is recording
     */
    fun isRecording(): Boolean

    /**
     * Puts the audio recording in pause mode
     */
    fun pause()

}
