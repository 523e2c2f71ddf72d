/*
 * Supplies CallFunnelViewModel to Dagger from a LoadCallFunnelUseCase and a
 * CallFunnelPresentationMapper. Each get() pulls the use case first and the mapper second, then
 * hands both to newInstance(), which calls the constructor. The view model is entered into Hilt's
 * view model map by CallFunnelViewModel_HiltModules, and that map entry is what makes this factory
 * reachable.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.domain.LoadCallFunnelUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.presentation.CallFunnelPresentationMapper;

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
public final class CallFunnelViewModel_Factory implements Factory<CallFunnelViewModel> {
  // This provider is read anew on each get(), so every view model receives whatever use case the
  // provider yields at that moment.
  private final Provider<LoadCallFunnelUseCase> useCaseProvider;

  private final Provider<CallFunnelPresentationMapper> mapperProvider;

  private CallFunnelViewModel_Factory(Provider<LoadCallFunnelUseCase> useCaseProvider, Provider<CallFunnelPresentationMapper> mapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CallFunnelViewModel get() {
    // Each call yields a new view model. Keeping one instance across configuration changes is the
    // job of the ViewModel store that asks for it, not of this factory.
    return newInstance(useCaseProvider.get(), mapperProvider.get());
  }

  public static CallFunnelViewModel_Factory create(Provider<LoadCallFunnelUseCase> useCaseProvider, Provider<CallFunnelPresentationMapper> mapperProvider) {
    return new CallFunnelViewModel_Factory(useCaseProvider, mapperProvider);
  }

  public static CallFunnelViewModel newInstance(LoadCallFunnelUseCase useCase, CallFunnelPresentationMapper mapper) {
    return new CallFunnelViewModel(useCase, mapper);
  }
}
