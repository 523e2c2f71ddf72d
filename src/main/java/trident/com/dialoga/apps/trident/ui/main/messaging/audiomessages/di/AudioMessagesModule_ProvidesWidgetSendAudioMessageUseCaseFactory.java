/*
 * Factory for WidgetSendAudioMessageUseCase: the kept AudioMessagesModule builds it from five
 * values, each taken from its own provider on every get(). Values flow from the providers through
 * get() into the static method, which calls the module and turns a null result into a
 * NullPointerException. create() is the only public way to build the factory, and it only stores
 * what it is given.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.MezuFileUploader;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioMessageConverter;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.WidgetSendAudioMessageUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetAPI;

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
public final class AudioMessagesModule_ProvidesWidgetSendAudioMessageUseCaseFactory implements Factory<WidgetSendAudioMessageUseCase> {
  // Does the building; the factory never constructs the use case itself.
  private final AudioMessagesModule module;

  private final Provider<UserDataSource> userDataSourceProvider;

  // The file uploader comes from the comms sockets package and is the second value passed to the
  // module.
  private final Provider<MezuFileUploader> mezuFileUploaderProvider;

  private final Provider<AudioMessageConverter> audioMessageConverterProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  // WidgetAPI is the last value passed to the module.
  private final Provider<WidgetAPI> widgetAPIProvider;

  private AudioMessagesModule_ProvidesWidgetSendAudioMessageUseCaseFactory(AudioMessagesModule module, Provider<UserDataSource> userDataSourceProvider, Provider<MezuFileUploader> mezuFileUploaderProvider, Provider<AudioMessageConverter> audioMessageConverterProvider, Provider<LoggerApi> loggerApiProvider, Provider<WidgetAPI> widgetAPIProvider) {
    this.module = module;
    this.userDataSourceProvider = userDataSourceProvider;
    this.mezuFileUploaderProvider = mezuFileUploaderProvider;
    this.audioMessageConverterProvider = audioMessageConverterProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.widgetAPIProvider = widgetAPIProvider;
  }

  @Override
  public WidgetSendAudioMessageUseCase get() {
    // Providers are asked left to right: user data source, file uploader, converter, logger,
    // widget API. If one throws, those after it are not called and the module method never runs.
    return providesWidgetSendAudioMessageUseCase(module, userDataSourceProvider.get(), mezuFileUploaderProvider.get(), audioMessageConverterProvider.get(), loggerApiProvider.get(), widgetAPIProvider.get());
  }

  public static AudioMessagesModule_ProvidesWidgetSendAudioMessageUseCaseFactory create(AudioMessagesModule module, Provider<UserDataSource> userDataSourceProvider, Provider<MezuFileUploader> mezuFileUploaderProvider, Provider<AudioMessageConverter> audioMessageConverterProvider, Provider<LoggerApi> loggerApiProvider, Provider<WidgetAPI> widgetAPIProvider) {
    return new AudioMessagesModule_ProvidesWidgetSendAudioMessageUseCaseFactory(module, userDataSourceProvider, mezuFileUploaderProvider, audioMessageConverterProvider, loggerApiProvider, widgetAPIProvider);
  }

  // Takes ready values, so a caller can build the use case without providers; the module receives
  // them in the same order as this method's parameters.
  public static WidgetSendAudioMessageUseCase providesWidgetSendAudioMessageUseCase(AudioMessagesModule instance, UserDataSource userDataSource, MezuFileUploader mezuFileUploader, AudioMessageConverter audioMessageConverter, LoggerApi loggerApi, WidgetAPI widgetAPI) {
    return Preconditions.checkNotNullFromProvides(instance.providesWidgetSendAudioMessageUseCase(userDataSource, mezuFileUploader, audioMessageConverter, loggerApi, widgetAPI));
  }
}
