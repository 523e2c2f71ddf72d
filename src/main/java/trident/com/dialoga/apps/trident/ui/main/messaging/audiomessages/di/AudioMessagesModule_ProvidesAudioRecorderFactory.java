package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.mediarecorder.MediaRecorderAudioRecorder;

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
public final class AudioMessagesModule_ProvidesAudioRecorderFactory implements Factory<MediaRecorderAudioRecorder> {
  private final AudioMessagesModule module;

  private AudioMessagesModule_ProvidesAudioRecorderFactory(AudioMessagesModule module) {
    this.module = module;
  }

  @Override
  public MediaRecorderAudioRecorder get() {
    return providesAudioRecorder(module);
  }

  public static AudioMessagesModule_ProvidesAudioRecorderFactory create(AudioMessagesModule module) {
    return new AudioMessagesModule_ProvidesAudioRecorderFactory(module);
  }

  public static MediaRecorderAudioRecorder providesAudioRecorder(AudioMessagesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAudioRecorder());
  }
}
