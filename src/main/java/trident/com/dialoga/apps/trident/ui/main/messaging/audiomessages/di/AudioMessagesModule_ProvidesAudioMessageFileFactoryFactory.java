/*
 * Factory for AudioMessageFileFactory: each get() takes a Context from its provider and passes it
 * to the kept AudioMessagesModule's method, rejecting a null result.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.file.AudioMessageFileFactory;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class AudioMessagesModule_ProvidesAudioMessageFileFactoryFactory implements Factory<AudioMessageFileFactory> {
  private final AudioMessagesModule module;

  // The qualifier metadata names ApplicationContext, so this is the provider bound under that
  // qualifier rather than an activity context.
  private final Provider<Context> contextProvider;

  private AudioMessagesModule_ProvidesAudioMessageFileFactoryFactory(AudioMessagesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioMessageFileFactory get() {
    // The context is fetched anew on every call, before the module method runs; if the provider
    // throws, the module is never called.
    return providesAudioMessageFileFactory(module, contextProvider.get());
  }

  public static AudioMessagesModule_ProvidesAudioMessageFileFactoryFactory create(AudioMessagesModule module, Provider<Context> contextProvider) {
    return new AudioMessagesModule_ProvidesAudioMessageFileFactoryFactory(module, contextProvider);
  }

  // A null from the module method throws NullPointerException here rather than reaching the
  // caller.
  public static AudioMessageFileFactory providesAudioMessageFileFactory(AudioMessagesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAudioMessageFileFactory(context));
  }
}
