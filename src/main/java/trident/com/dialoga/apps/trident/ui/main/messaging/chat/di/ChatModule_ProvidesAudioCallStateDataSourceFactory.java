/*
 * Obtains an AudioCallStateDataSource as a Dagger Factory by calling
 * ChatModule.providesAudioCallStateDataSource with a MessiClient, an AudioCallState, a
 * CurrentTransferenceDataSource and a CurrentCallTParticipantsDataSource. create() captures the
 * module instance and the four providers. get() resolves those providers left to right and passes
 * their values, with the module, to the static helper. The helper sends the module's return value
 * through Preconditions.checkNotNullFromProvides, which throws NullPointerException on null.
 * ScopeMetadata names javax.inject.Singleton, but this class keeps no instance, so any reuse of
 * one object must come from whatever holds the factory.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.messi.AudioCallState;
import trident.com.dialoga.apps.trident.messi.MessiClient;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentCallTParticipantsDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentTransferenceDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.AudioCallStateDataSource;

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
public final class ChatModule_ProvidesAudioCallStateDataSourceFactory implements Factory<AudioCallStateDataSource> {
  // The module whose method does the actual construction. Its providesAudioCallStateDataSource
  // runs again on every get().
  private final ChatModule module;

  private final Provider<MessiClient> messiClientProvider;

  // The same AudioCallState type is also a dependency of the video call state factory in this
  // package.
  private final Provider<AudioCallState> audioCallStateProvider;

  private final Provider<CurrentTransferenceDataSource> transferenceDataSourceProvider;

  private final Provider<CurrentCallTParticipantsDataSource> participantsDataSourceProvider;

  private ChatModule_ProvidesAudioCallStateDataSourceFactory(ChatModule module, Provider<MessiClient> messiClientProvider, Provider<AudioCallState> audioCallStateProvider, Provider<CurrentTransferenceDataSource> transferenceDataSourceProvider, Provider<CurrentCallTParticipantsDataSource> participantsDataSourceProvider) {
    this.module = module;
    this.messiClientProvider = messiClientProvider;
    this.audioCallStateProvider = audioCallStateProvider;
    this.transferenceDataSourceProvider = transferenceDataSourceProvider;
    this.participantsDataSourceProvider = participantsDataSourceProvider;
  }

  @Override
  public AudioCallStateDataSource get() {
    return providesAudioCallStateDataSource(module, messiClientProvider.get(), audioCallStateProvider.get(), transferenceDataSourceProvider.get(), participantsDataSourceProvider.get());
  }

  public static ChatModule_ProvidesAudioCallStateDataSourceFactory create(ChatModule module, Provider<MessiClient> messiClientProvider, Provider<AudioCallState> audioCallStateProvider, Provider<CurrentTransferenceDataSource> transferenceDataSourceProvider, Provider<CurrentCallTParticipantsDataSource> participantsDataSourceProvider) {
    return new ChatModule_ProvidesAudioCallStateDataSourceFactory(module, messiClientProvider, audioCallStateProvider, transferenceDataSourceProvider, participantsDataSourceProvider);
  }

  // Static, so callers with the dependencies at hand get the same null rule as get(). For example,
  // a module method returning null fails here instead of injecting null.
  public static AudioCallStateDataSource providesAudioCallStateDataSource(ChatModule instance, MessiClient messiClient, AudioCallState audioCallState, CurrentTransferenceDataSource transferenceDataSource, CurrentCallTParticipantsDataSource participantsDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesAudioCallStateDataSource(messiClient, audioCallState, transferenceDataSource, participantsDataSource));
  }
}
