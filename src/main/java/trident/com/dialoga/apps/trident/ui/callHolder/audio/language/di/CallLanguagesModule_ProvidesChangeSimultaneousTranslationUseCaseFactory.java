/*
 * Supplies a ChangeSimultaneousTranslationUseCase built by CallLanguagesModule from three inputs:
 * a MessiClient, a SimultaneousTranslationStateManager and a
 * CurrentCallSelectedLanguagesDataSource. Each input comes from its own provider, stored at
 * construction and resolved on every get in the order client, state manager, selected languages.
 * The empty scope metadata makes this binding unscoped, so each get calls the module again. The
 * state manager and the selected-languages source are themselves produced by other factories in
 * this package that carry Singleton scope metadata.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.SimultaneousTranslationStateManager;
import trident.com.dialoga.apps.trident.messi.MessiClient;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CurrentCallSelectedLanguagesDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase.ChangeSimultaneousTranslationUseCase;

@ScopeMetadata()
@QualifierMetadata
@DaggerGenerated
public final class CallLanguagesModule_ProvidesChangeSimultaneousTranslationUseCaseFactory implements Factory<ChangeSimultaneousTranslationUseCase> {
  private final CallLanguagesModule module;

  private final Provider<MessiClient> messiClientProvider;

  /**
   * Its factory in this package builds the manager from a SimultaneousTranslationAgent.
   */
  private final Provider<SimultaneousTranslationStateManager> simultaneousTranslationStateManagerProvider;

  /**
   * Its factory in this package builds the source from SharedPreferences and a TridentScope.
   */
  private final Provider<CurrentCallSelectedLanguagesDataSource> currentCallSelectedLanguagesDataSourceProvider;

  public CallLanguagesModule_ProvidesChangeSimultaneousTranslationUseCaseFactory(CallLanguagesModule module, Provider<MessiClient> messiClientProvider, Provider<SimultaneousTranslationStateManager> simultaneousTranslationStateManagerProvider, Provider<CurrentCallSelectedLanguagesDataSource> currentCallSelectedLanguagesDataSourceProvider) {
    this.module = module;
    this.messiClientProvider = messiClientProvider;
    this.simultaneousTranslationStateManagerProvider = simultaneousTranslationStateManagerProvider;
    this.currentCallSelectedLanguagesDataSourceProvider = currentCallSelectedLanguagesDataSourceProvider;
  }

  @Override
  public ChangeSimultaneousTranslationUseCase get() {
    // All three providers are called before the module method, left to right; an exception from
    // any of them stops the use case from being created.
    return providesChangeSimultaneousTranslationUseCase(module, messiClientProvider.get(), simultaneousTranslationStateManagerProvider.get(), currentCallSelectedLanguagesDataSourceProvider.get());
  }

  public static CallLanguagesModule_ProvidesChangeSimultaneousTranslationUseCaseFactory create(CallLanguagesModule module, Provider<MessiClient> messiClientProvider, Provider<SimultaneousTranslationStateManager> simultaneousTranslationStateManagerProvider, Provider<CurrentCallSelectedLanguagesDataSource> currentCallSelectedLanguagesDataSourceProvider) {
    return new CallLanguagesModule_ProvidesChangeSimultaneousTranslationUseCaseFactory(module, messiClientProvider, simultaneousTranslationStateManagerProvider, currentCallSelectedLanguagesDataSourceProvider);
  }

  public static ChangeSimultaneousTranslationUseCase providesChangeSimultaneousTranslationUseCase(CallLanguagesModule instance, MessiClient messiClient, SimultaneousTranslationStateManager simultaneousTranslationStateManager, CurrentCallSelectedLanguagesDataSource currentCallSelectedLanguagesDataSource) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesChangeSimultaneousTranslationUseCase(messiClient, simultaneousTranslationStateManager, currentCallSelectedLanguagesDataSource));
  }
}
