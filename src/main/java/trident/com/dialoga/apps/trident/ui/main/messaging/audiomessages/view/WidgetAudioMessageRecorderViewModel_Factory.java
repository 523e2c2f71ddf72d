/*
 * Supplies WidgetAudioMessageRecorderViewModel objects from five providers: a
 * WidgetSendAudioMessageUseCase, the player and recorder use cases, the navigation coordinator and
 * the audio file factory. Unlike AudioMessageRecorderViewModel_Factory, it takes no TridentScope.
 * create() stores the providers, and get() pulls one value from each and passes them to
 * newInstance. newInstance calls the constructor, so each get() yields a new view model.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.file.AudioMessageFileFactory;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.GetAudioMessagePlayerUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.GetAudioMessageRecorderUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.WidgetSendAudioMessageUseCase;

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
public final class WidgetAudioMessageRecorderViewModel_Factory implements Factory<WidgetAudioMessageRecorderViewModel> {
  // Feeds the first constructor parameter. The widget view model gets this use case where the
  // other recorder view model gets SendAudioMessageUseCase.
  private final Provider<WidgetSendAudioMessageUseCase> sendUseCaseProvider;

  private final Provider<GetAudioMessagePlayerUseCase> getAudioMessagePlayerUseCaseProvider;

  private final Provider<GetAudioMessageRecorderUseCase> getAudioMessageRecorderUseCaseProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<AudioMessageFileFactory> fileFactoryProvider;

  // Private, so only create() makes factories. The providers are stored and not called until get()
  // runs.
  private WidgetAudioMessageRecorderViewModel_Factory(Provider<WidgetSendAudioMessageUseCase> sendUseCaseProvider, Provider<GetAudioMessagePlayerUseCase> getAudioMessagePlayerUseCaseProvider, Provider<GetAudioMessageRecorderUseCase> getAudioMessageRecorderUseCaseProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<AudioMessageFileFactory> fileFactoryProvider) {
    this.sendUseCaseProvider = sendUseCaseProvider;
    this.getAudioMessagePlayerUseCaseProvider = getAudioMessagePlayerUseCaseProvider;
    this.getAudioMessageRecorderUseCaseProvider = getAudioMessageRecorderUseCaseProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.fileFactoryProvider = fileFactoryProvider;
  }

  // Resolves the five dependencies left to right in constructor order. If any provider throws, no
  // view model is built and the exception reaches the caller.
  @Override
  public WidgetAudioMessageRecorderViewModel get() {
    return newInstance(sendUseCaseProvider.get(), getAudioMessagePlayerUseCaseProvider.get(), getAudioMessageRecorderUseCaseProvider.get(), navigationCoordinatorProvider.get(), fileFactoryProvider.get());
  }

  // Returns a new factory on every call; nothing is shared between the results.
  public static WidgetAudioMessageRecorderViewModel_Factory create(Provider<WidgetSendAudioMessageUseCase> sendUseCaseProvider, Provider<GetAudioMessagePlayerUseCase> getAudioMessagePlayerUseCaseProvider, Provider<GetAudioMessageRecorderUseCase> getAudioMessageRecorderUseCaseProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<AudioMessageFileFactory> fileFactoryProvider) {
    return new WidgetAudioMessageRecorderViewModel_Factory(sendUseCaseProvider, getAudioMessagePlayerUseCaseProvider, getAudioMessageRecorderUseCaseProvider, navigationCoordinatorProvider, fileFactoryProvider);
  }

  // Builds the view model from already resolved dependencies. get() goes through here, and the
  // parameter order must follow the view model constructor.
  public static WidgetAudioMessageRecorderViewModel newInstance(WidgetSendAudioMessageUseCase sendUseCase, GetAudioMessagePlayerUseCase getAudioMessagePlayerUseCase, GetAudioMessageRecorderUseCase getAudioMessageRecorderUseCase, NavigationCoordinator navigationCoordinator, AudioMessageFileFactory fileFactory) {
    return new WidgetAudioMessageRecorderViewModel(sendUseCase, getAudioMessagePlayerUseCase, getAudioMessageRecorderUseCase, navigationCoordinator, fileFactory);
  }
}
