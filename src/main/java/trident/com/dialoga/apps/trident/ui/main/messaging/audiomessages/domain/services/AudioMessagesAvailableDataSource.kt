package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services

/**
 * The SharedPreferences implementation returns false for each flag and 60 for the max duration
 * until a value has been set.
 */
interface AudioMessagesAvailableDataSource {

    /**
     * Checks if the audio format with transcription is available
     */
    fun isFormatTranscription(): Boolean

    /**
     * Get the max duration that audio messages are allowed
     */
    fun getMaxDuration(): Int

    /**
     * Get the audio format is available?
     */
    fun isFormatAudio(): Boolean

    /**
     * Sets the current audio format available
     */
    fun setFormatAudio(value: Boolean)

    /**
     * Set a format with transcription available
     */
    fun setFormatTranscription(value: Boolean)

    /**
     * Sets whether permission to send audio messages is available. isPermissionAvailable reads the
     * value back.
     */
    fun setPermissionAvailable(value: Boolean)

    /**
     * Set the max duration that audio messages are allowed
    */
    fun setMaxDuration(duration: Int)

    /**
     * Check if permission to send audio messages is available
     */
    fun isPermissionAvailable(): Boolean

}
