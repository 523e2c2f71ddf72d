/*
 * Factory that yields MediaRecorderAudioPlayer from the AudioMessagesModule kept since create().
 * get() calls the module method each time, so whether players are shared depends on that method.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.mediarecorder.MediaRecorderAudioPlayer;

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
public final class AudioMessagesModule_ProvidesAudioMessageAudioPlayerFactory implements Factory<MediaRecorderAudioPlayer> {
  // The module instance whose method does the actual building.
  private final AudioMessagesModule module;

  // Only stores the module; nothing is built until get().
  private AudioMessagesModule_ProvidesAudioMessageAudioPlayerFactory(AudioMessagesModule module) {
    this.module = module;
  }

  @Override
  public MediaRecorderAudioPlayer get() {
    return providesAudioMessageAudioPlayer(module);
  }

  public static AudioMessagesModule_ProvidesAudioMessageAudioPlayerFactory create(AudioMessagesModule module) {
    return new AudioMessagesModule_ProvidesAudioMessageAudioPlayerFactory(module);
  }

  // checkNotNullFromProvides turns a null from the module method into a NullPointerException
  // instead of handing null to the caller.
  public static MediaRecorderAudioPlayer providesAudioMessageAudioPlayer(AudioMessagesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAudioMessageAudioPlayer());
  }
}
