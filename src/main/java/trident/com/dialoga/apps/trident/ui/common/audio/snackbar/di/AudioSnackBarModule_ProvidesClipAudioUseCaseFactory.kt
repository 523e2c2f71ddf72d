/*
 * Dagger factory that pairs ClipAudioUseCase with AudioSnackBarModule; the use case can only be
 * obtained through the static companion method, not through the instance.
 */
package trident.com.dialoga.apps.trident.ui.common.audio.snackbar.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.common.audio.editor.AudioCropper
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.usecases.ClipAudioUseCase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AudioSnackBarModule_ProvidesClipAudioUseCaseFactory : Factory<ClipAudioUseCase> {
    // Always throws; use cases are built through providesClipAudioUseCase.
    public override fun get(): ClipAudioUseCase = throw NullPointerException()

    public companion object {
        // Each call builds a new ClipAudioUseCase that keeps a reference to the given cropper.
        @JvmStatic
        public fun providesClipAudioUseCase(module: AudioSnackBarModule, cropper: AudioCropper): ClipAudioUseCase = ClipAudioUseCase(cropper)
    }
}
