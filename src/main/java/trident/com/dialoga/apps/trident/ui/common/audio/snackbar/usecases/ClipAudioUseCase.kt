/*
 * Thin injectable wrapper that hands audio clipping to an AudioCropper.
 */
package trident.com.dialoga.apps.trident.ui.common.audio.snackbar.usecases

import javax.inject.Inject
import kotlin.ranges.ClosedFloatingPointRange
import trident.com.dialoga.apps.trident.ui.common.audio.editor.AudioCropper

class ClipAudioUseCase @Inject
constructor(
    private val audioCropper: AudioCropper
) {
    // The path and range go to cropAudioFrom unchanged, and its result is returned as is.
    suspend fun clipAudio(filePath: String, range: ClosedFloatingPointRange<Float>) = audioCropper.cropAudioFrom(filePath, range)
}
