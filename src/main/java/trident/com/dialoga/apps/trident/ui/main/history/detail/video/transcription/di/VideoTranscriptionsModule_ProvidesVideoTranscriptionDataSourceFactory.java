/*
 * Wraps VideoTranscriptionsModule's provides method in a Dagger Factory so the graph can build a
 * VideoTranscriptionDataSource when asked. create stores the module and four providers. Each get()
 * call pulls one value from each provider, in the order socket controller, presence controller,
 * Moshi, logger. It hands them to the static providesVideoTranscriptionDataSource, which delegates
 * to the module and rejects a null result. Code that already holds the four dependencies can call
 * the static method directly and skip the factory.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.di;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController;
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.services.VideoTranscriptionDataSource;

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
public final class VideoTranscriptionsModule_ProvidesVideoTranscriptionDataSourceFactory implements Factory<VideoTranscriptionDataSource> {
  // The module instance whose providesVideoTranscriptionDataSource method builds the data source;
  // this class adds no construction logic of its own.
  private final VideoTranscriptionsModule module;

  private final Provider<SocketIOController> socketIOControllerProvider;

  private final Provider<SocketMezuPresenceController> socketMezuPresenceControllerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  private VideoTranscriptionsModule_ProvidesVideoTranscriptionDataSourceFactory(VideoTranscriptionsModule module, Provider<SocketIOController> socketIOControllerProvider, Provider<SocketMezuPresenceController> socketMezuPresenceControllerProvider, Provider<Moshi> moshiProvider, Provider<LoggerApi> loggerApiProvider) {
    this.module = module;
    this.socketIOControllerProvider = socketIOControllerProvider;
    this.socketMezuPresenceControllerProvider = socketMezuPresenceControllerProvider;
    this.moshiProvider = moshiProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public VideoTranscriptionDataSource get() {
    // Providers are resolved on every call and nothing is cached here, so whether callers share
    // one data source depends on how the component scopes this binding.
    return providesVideoTranscriptionDataSource(module, socketIOControllerProvider.get(), socketMezuPresenceControllerProvider.get(), moshiProvider.get(), loggerApiProvider.get());
  }

  // Used in place of the private constructor; it only stores the arguments and resolves nothing
  // until get() runs.
  public static VideoTranscriptionsModule_ProvidesVideoTranscriptionDataSourceFactory create(VideoTranscriptionsModule module, Provider<SocketIOController> socketIOControllerProvider, Provider<SocketMezuPresenceController> socketMezuPresenceControllerProvider, Provider<Moshi> moshiProvider, Provider<LoggerApi> loggerApiProvider) {
    return new VideoTranscriptionsModule_ProvidesVideoTranscriptionDataSourceFactory(module, socketIOControllerProvider, socketMezuPresenceControllerProvider, moshiProvider, loggerApiProvider);
  }

  public static VideoTranscriptionDataSource providesVideoTranscriptionDataSource(VideoTranscriptionsModule instance, SocketIOController socketIOController, SocketMezuPresenceController socketMezuPresenceController, Moshi moshi, LoggerApi loggerApi) {
    // checkNotNullFromProvides throws if the module method returns null, so this non-nullable
    // binding never passes null on to its consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoTranscriptionDataSource(socketIOController, socketMezuPresenceController, moshi, loggerApi));
  }
}
