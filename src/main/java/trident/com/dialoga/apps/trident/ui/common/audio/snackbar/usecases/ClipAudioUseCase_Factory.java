/*
 * Creates ClipAudioUseCase objects for Dagger: the factory keeps a Provider of AudioCropper and,
 * on each get call, takes a cropper from it and passes it to the ClipAudioUseCase constructor.
 */
package trident.com.dialoga.apps.trident.ui.common.audio.snackbar.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.common.audio.editor.AudioCropper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ClipAudioUseCase_Factory implements Factory<ClipAudioUseCase> {
  // Queried again on every get call, so whether two use cases share a cropper depends on how this
  // provider was scoped.
  private final Provider<AudioCropper> audioCropperProvider;

  private ClipAudioUseCase_Factory(Provider<AudioCropper> audioCropperProvider) {
    this.audioCropperProvider = audioCropperProvider;
  }

  @Override
  public ClipAudioUseCase get() {
    return newInstance(audioCropperProvider.get());
  }

  public static ClipAudioUseCase_Factory create(Provider<AudioCropper> audioCropperProvider) {
    return new ClipAudioUseCase_Factory(audioCropperProvider);
  }

  // Lets a caller that already holds an AudioCropper build the use case directly, without any
  // provider.
  public static ClipAudioUseCase newInstance(AudioCropper audioCropper) {
    return new ClipAudioUseCase(audioCropper);
  }
}
