/*
 * Supplies a CurrentCallSelectedLanguagesDataSource built by CallLanguagesModule from
 * SharedPreferences and a TridentScope. Both providers are fixed at construction; get resolves
 * SharedPreferences first, then the scope, and passes them to the static method, which rejects a
 * null result. The same source feeds the factory for ChangeSimultaneousTranslationUseCase.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.di;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CurrentCallSelectedLanguagesDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CallLanguagesModule_ProvidesCurrentCallSelectedLanguagesDataSourceFactory implements Factory<CurrentCallSelectedLanguagesDataSource> {
  private final CallLanguagesModule module;

  /**
   * Provides Android's key-value store; which SharedPreferences instance arrives is decided by
   * that binding, not by this class.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  public CallLanguagesModule_ProvidesCurrentCallSelectedLanguagesDataSourceFactory(CallLanguagesModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TridentScope> tridentScopeProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  @Override
  public CurrentCallSelectedLanguagesDataSource get() {
    // No instance is cached here; every call resolves both inputs and asks the module again, so
    // any sharing implied by the Singleton scope metadata happens outside this class.
    return providesCurrentCallSelectedLanguagesDataSource(module, sharedPreferencesProvider.get(), tridentScopeProvider.get());
  }

  public static CallLanguagesModule_ProvidesCurrentCallSelectedLanguagesDataSourceFactory create(CallLanguagesModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TridentScope> tridentScopeProvider) {
    return new CallLanguagesModule_ProvidesCurrentCallSelectedLanguagesDataSourceFactory(module, sharedPreferencesProvider, tridentScopeProvider);
  }

  public static CurrentCallSelectedLanguagesDataSource providesCurrentCallSelectedLanguagesDataSource(CallLanguagesModule instance, SharedPreferences sharedPreferences, TridentScope tridentScope) {
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentCallSelectedLanguagesDataSource(sharedPreferences, tridentScope));
  }
}
