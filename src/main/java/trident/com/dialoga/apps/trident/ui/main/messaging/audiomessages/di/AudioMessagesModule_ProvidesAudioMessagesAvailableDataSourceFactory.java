/*
 * Factory for AudioMessagesAvailableDataSource, built by the kept AudioMessagesModule from
 * SharedPreferences taken from a provider, with a null result rejected.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.di;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioMessagesAvailableDataSource;

/**
 * The scope metadata names Singleton, yet get() keeps no instance and calls the module every time;
 * any single-instance rule must come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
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
public final class AudioMessagesModule_ProvidesAudioMessagesAvailableDataSourceFactory implements Factory<AudioMessagesAvailableDataSource> {
  private final AudioMessagesModule module;

  // Read only in get(), once per call.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private AudioMessagesModule_ProvidesAudioMessagesAvailableDataSourceFactory(AudioMessagesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AudioMessagesAvailableDataSource get() {
    // Preferences are fetched first and then handed to the module, so a throwing provider means
    // the module is never called.
    return providesAudioMessagesAvailableDataSource(module, sharedPreferencesProvider.get());
  }

  public static AudioMessagesModule_ProvidesAudioMessagesAvailableDataSourceFactory create(AudioMessagesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AudioMessagesModule_ProvidesAudioMessagesAvailableDataSourceFactory(module, sharedPreferencesProvider);
  }

  // Static entry for callers that already hold the preferences; a null from the module becomes a
  // NullPointerException.
  public static AudioMessagesAvailableDataSource providesAudioMessagesAvailableDataSource(AudioMessagesModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesAudioMessagesAvailableDataSource(sharedPreferences));
  }
}
