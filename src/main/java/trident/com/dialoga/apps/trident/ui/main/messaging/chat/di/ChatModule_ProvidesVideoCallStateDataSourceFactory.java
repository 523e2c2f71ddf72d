/*
 * Obtains a VideoCallStateDataSource as a Dagger Factory by calling
 * ChatModule.providesVideoCallStateDataSource with an AudioCallState, a
 * VideoCallParticipantsDataSource and a HallesVideoCallDataSource. create() stores the module and
 * the three providers. get() resolves the providers left to right and passes their values to the
 * static helper, which throws NullPointerException if the module returns null. ScopeMetadata
 * records Singleton, but the class holds no instance, so single-instance reuse depends on whatever
 * wraps the factory. The AudioCallState input is the same type the audio call state factory uses.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.messi.AudioCallState;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoCallParticipantsDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.VideoCallStateDataSource;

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
public final class ChatModule_ProvidesVideoCallStateDataSourceFactory implements Factory<VideoCallStateDataSource> {
  // The module whose providesVideoCallStateDataSource does the construction. It is invoked on
  // every get().
  private final ChatModule module;

  // The audio call state also feeds the audio call factory, so both data sources see one state
  // only if this provider returns a shared object.
  private final Provider<AudioCallState> audioCallStateProvider;

  private final Provider<VideoCallParticipantsDataSource> videoCallParticipantsDataSourceProvider;

  private final Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider;

  private ChatModule_ProvidesVideoCallStateDataSourceFactory(ChatModule module, Provider<AudioCallState> audioCallStateProvider, Provider<VideoCallParticipantsDataSource> videoCallParticipantsDataSourceProvider, Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider) {
    this.module = module;
    this.audioCallStateProvider = audioCallStateProvider;
    this.videoCallParticipantsDataSourceProvider = videoCallParticipantsDataSourceProvider;
    this.hallesVideoCallDataSourceProvider = hallesVideoCallDataSourceProvider;
  }

  @Override
  public VideoCallStateDataSource get() {
    // Providers are resolved in argument order, audio state first and the
    // HallesVideoCallDataSource last, on every call.
    return providesVideoCallStateDataSource(module, audioCallStateProvider.get(), videoCallParticipantsDataSourceProvider.get(), hallesVideoCallDataSourceProvider.get());
  }

  public static ChatModule_ProvidesVideoCallStateDataSourceFactory create(ChatModule module, Provider<AudioCallState> audioCallStateProvider, Provider<VideoCallParticipantsDataSource> videoCallParticipantsDataSourceProvider, Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider) {
    return new ChatModule_ProvidesVideoCallStateDataSourceFactory(module, audioCallStateProvider, videoCallParticipantsDataSourceProvider, hallesVideoCallDataSourceProvider);
  }

  // Static, so callers holding the three dependencies get the same null rule. For example, a null
  // module result fails here instead of being injected.
  public static VideoCallStateDataSource providesVideoCallStateDataSource(ChatModule instance, AudioCallState audioCallState, VideoCallParticipantsDataSource videoCallParticipantsDataSource, HallesVideoCallDataSource hallesVideoCallDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoCallStateDataSource(audioCallState, videoCallParticipantsDataSource, hallesVideoCallDataSource));
  }
}
