/*
 * Supplies AudioMessageRecorderViewModel objects from six providers: the send, player and recorder
 * use cases, the navigation coordinator, the audio file factory and a TridentScope. create()
 * stores the providers, and get() pulls one value from each in constructor order and passes them
 * to newInstance. newInstance calls the view model constructor, so every get() yields a new view
 * model.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.file.AudioMessageFileFactory;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.GetAudioMessagePlayerUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.GetAudioMessageRecorderUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.SendAudioMessageUseCase;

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
public final class AudioMessageRecorderViewModel_Factory implements Factory<AudioMessageRecorderViewModel> {
  // The fields line up one to one with the newInstance parameters.
  private final Provider<SendAudioMessageUseCase> sendAudioMessageUseCaseProvider;

  private final Provider<GetAudioMessagePlayerUseCase> getAudioMessagePlayerUseCaseProvider;

  private final Provider<GetAudioMessageRecorderUseCase> getAudioMessageRecorderUseCaseProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<AudioMessageFileFactory> audioMessageFileFactoryProvider;

  // This provider is resolved last, matching the view model constructor's final parameter.
  private final Provider<TridentScope> tridentScopeProvider;

  // Private, so factories come only from create(). No provider is called here, so dependencies are
  // resolved only when get() runs.
  private AudioMessageRecorderViewModel_Factory(Provider<SendAudioMessageUseCase> sendAudioMessageUseCaseProvider, Provider<GetAudioMessagePlayerUseCase> getAudioMessagePlayerUseCaseProvider, Provider<GetAudioMessageRecorderUseCase> getAudioMessageRecorderUseCaseProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<AudioMessageFileFactory> audioMessageFileFactoryProvider, Provider<TridentScope> tridentScopeProvider) {
    this.sendAudioMessageUseCaseProvider = sendAudioMessageUseCaseProvider;
    this.getAudioMessagePlayerUseCaseProvider = getAudioMessagePlayerUseCaseProvider;
    this.getAudioMessageRecorderUseCaseProvider = getAudioMessageRecorderUseCaseProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.audioMessageFileFactoryProvider = audioMessageFileFactoryProvider;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  // Resolves the six dependencies left to right in argument order and builds a new view model. A
  // provider that throws stops construction, and the exception reaches the caller.
  @Override
  public AudioMessageRecorderViewModel get() {
    return newInstance(sendAudioMessageUseCaseProvider.get(), getAudioMessagePlayerUseCaseProvider.get(), getAudioMessageRecorderUseCaseProvider.get(), navigationCoordinatorProvider.get(), audioMessageFileFactoryProvider.get(), tridentScopeProvider.get());
  }

  // Returns a new factory on each call. Nothing is cached, so callers that want a single factory
  // must keep the result.
  public static AudioMessageRecorderViewModel_Factory create(Provider<SendAudioMessageUseCase> sendAudioMessageUseCaseProvider, Provider<GetAudioMessagePlayerUseCase> getAudioMessagePlayerUseCaseProvider, Provider<GetAudioMessageRecorderUseCase> getAudioMessageRecorderUseCaseProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<AudioMessageFileFactory> audioMessageFileFactoryProvider, Provider<TridentScope> tridentScopeProvider) {
    return new AudioMessageRecorderViewModel_Factory(sendAudioMessageUseCaseProvider, getAudioMessagePlayerUseCaseProvider, getAudioMessageRecorderUseCaseProvider, navigationCoordinatorProvider, audioMessageFileFactoryProvider, tridentScopeProvider);
  }

  // The direct construction path that get() uses. Callers holding all six objects can build the
  // view model without providers, and the argument order must follow the view model constructor.
  public static AudioMessageRecorderViewModel newInstance(SendAudioMessageUseCase sendAudioMessageUseCase, GetAudioMessagePlayerUseCase getAudioMessagePlayerUseCase, GetAudioMessageRecorderUseCase getAudioMessageRecorderUseCase, NavigationCoordinator navigationCoordinator, AudioMessageFileFactory audioMessageFileFactory, TridentScope tridentScope) {
    return new AudioMessageRecorderViewModel(sendAudioMessageUseCase, getAudioMessagePlayerUseCase, getAudioMessageRecorderUseCase, navigationCoordinator, audioMessageFileFactory, tridentScope);
  }
}
