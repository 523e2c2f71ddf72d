/*
 * Stores four audio-message settings in the injected SharedPreferences: whether permission is
 * available, the maximum duration, and whether the audio and transcription formats are available.
 * Each getter reads its own key and falls back to a default when nothing was written: false for
 * the three flags and 60 for the duration. Each setter opens its own editor, puts one value and
 * calls apply. The write then reaches disk asynchronously, but a read on the same instance right
 * after it already sees the new value.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.sharedpreferences

import android.content.SharedPreferences
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioMessagesAvailableDataSource

class SharedPreferencesAudioMessagesAvailableDataSource (
    private val sharedPreferences: SharedPreferences
): AudioMessagesAvailableDataSource {

    /**
     * These key strings must not change, because a renamed key makes the getter return its default
     * and leaves the old stored value unread.
     */
    companion object {
        //Permission for audio messages is available?
        private const val AUDIO_MESSAGE_PERMISSION_AVAILABLE_KEY = "audioMessagePermissionAvailableKey"
        //Max audio message duration
        private const val AUDIO_MESSAGE_MAX_DURATION_KEY = "audioMessageMaxDurationKey"
        //Format message audio is available?
        private const val AUDIO_MESSAGE_FORMAT_AUDIO_KEY = "audioMessageFormatAudioKey"
        //Format message transcription is available?
        private const val AUDIO_MESSAGE_FORMAT_TRANSCRIPTION_KEY = "audioMessageFormatTranscriptionKey"
    }

    override fun isFormatTranscription(): Boolean {
        return sharedPreferences.getBoolean(AUDIO_MESSAGE_FORMAT_TRANSCRIPTION_KEY, false)
    }

    /**
     * Returns 60 until setMaxDuration has stored a value. No unit is fixed here, and a stored zero
     * or negative number comes back unchanged.
     */
    override fun getMaxDuration(): Int {
        return sharedPreferences.getInt(AUDIO_MESSAGE_MAX_DURATION_KEY, 60)
    }

    override fun isFormatAudio(): Boolean {
        return sharedPreferences.getBoolean(AUDIO_MESSAGE_FORMAT_AUDIO_KEY, false)
    }

    override fun setFormatAudio(value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(AUDIO_MESSAGE_FORMAT_AUDIO_KEY, value)
        editor.apply()
    }

    override fun setFormatTranscription(value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(AUDIO_MESSAGE_FORMAT_TRANSCRIPTION_KEY, value)
        editor.apply()
    }

    override fun setPermissionAvailable(value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(AUDIO_MESSAGE_PERMISSION_AVAILABLE_KEY, value)
        editor.apply()
    }

    override fun setMaxDuration(duration: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(AUDIO_MESSAGE_MAX_DURATION_KEY, duration)
        editor.apply()
    }

    override fun isPermissionAvailable(): Boolean {
        return sharedPreferences.getBoolean(AUDIO_MESSAGE_PERMISSION_AVAILABLE_KEY, false)
    }
}
