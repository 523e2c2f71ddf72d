/*
 * Immutable audio snackbar state pairing text time labels with numeric progress values and flags.
 */
package trident.com.dialoga.apps.trident.ui.common.audio.snackbar

data class ComposeAudioSnackBarViewState(
    val isPlaying: Boolean,
    val isEditing: Boolean,
    val currentTime: String,
    val currentTimeValue: Float,
    val totalTime: String,
    val editStartTime: String,
    val editEndTime: String,
    val totalTimeValue: Int,
    val showClose: Boolean,
    val showEdit: Boolean,
) {
    /**
     * Empty companion lets extension functions be called on the type name.
     */
    companion object
}
