/*
 * Switches system audio into communication mode for a call and puts the earlier settings back
 * afterward. Mode and speakerphone state are captured once at construction. Start sets
 * communication mode, stop reapplies the captured pair, and speaker routing works only between
 * them. The started flag turns repeated start or stop calls into no-ops.
 */
package app.dialoga.io.hallesKit.utils.audio

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat

class AudioManagerImpl(context: Context) : AudioManager {

    companion object {
        private const val TAG = "AudioManagerImpl"
    }

    /**
     * The !! makes construction fail if no system audio service is returned.
     */
    private val audioManager = ContextCompat.getSystemService(context, android.media.AudioManager::class.java)!!

    private lateinit var currentAudioConfig: CurrentAudioConfig

    /**
     * The snapshot is taken here, not in start, so every stop restores the state from construction
     * time.
     */
    init {
        saveCurrentAudioConfig()
    }

    private var isStarted: Boolean = false

    override fun start() {
        Log.d(TAG, "start")
        if (isStarted()) {
            Log.d(TAG, "Already started. Skip")
            return
        }
        setStarted(true)
        onStart()
    }

    private fun onStart() {
        audioManager.mode = android.media.AudioManager.MODE_IN_COMMUNICATION
    }

    override fun stop() {
        Log.d(TAG, "stop")
        if (!isStarted()) {
            Log.d(TAG, "Already stopped. Skip")
            return
        }
        setStarted(false)
        onStop()
    }

    private fun onStop() {
        currentAudioConfig.applyToAudioManager(audioManager)
    }

    private fun saveCurrentAudioConfig() {
        currentAudioConfig = CurrentAudioConfig(audioManager)
    }

    override fun isStarted(): Boolean = isStarted

    @Throws(IllegalStateException::class)
    override fun setEarPhoneSpeakerOn() {
        if (isStarted()) {
            setHandsFreeSpeakerOn(false)
        } else {
            throw IllegalStateException("Not started")
        }
    }

    @Throws(IllegalStateException::class)
    override fun setHandsFreeSpeakerOn() {
        if (isStarted()) {
            setHandsFreeSpeakerOn(true)
        } else {
            throw IllegalStateException("Not started")
        }
    }

    /**
     * Changes only the flag and applies or restores no audio settings, so calling it directly
     * skips that work.
     */
    override fun setStarted(isStarted: Boolean) {
        this.isStarted = isStarted
    }

    private fun setHandsFreeSpeakerOn(on: Boolean) {
        if (audioManager.isSpeakerphoneOn == on)
            return
        audioManager.isSpeakerphoneOn = on
    }

    private data class CurrentAudioConfig(
        val mode: Int,
        val isSpeakerPhoneOn: Boolean
    ) {
        /**
         * Example: if this is built while the mode is normal and the speaker is off, stop later
         * writes normal mode and speaker off back.
         */
        constructor(audioManager: android.media.AudioManager) : this(audioManager.mode, audioManager.isSpeakerphoneOn)

        fun applyToAudioManager(audioManager: android.media.AudioManager) {
            audioManager.mode = mode
            audioManager.isSpeakerphoneOn = isSpeakerPhoneOn
        }
    }

}
