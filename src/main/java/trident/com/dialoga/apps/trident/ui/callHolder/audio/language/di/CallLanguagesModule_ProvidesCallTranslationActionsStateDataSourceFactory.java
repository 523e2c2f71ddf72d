/*
 * Supplies a CallTranslationActionsStateDataSource by passing a TridentScope to
 * CallLanguagesModule.providesCallTranslationActionsStateDataSource. The constructor stores the
 * module and the scope provider; get resolves the scope and calls the static method, which can
 * also be invoked directly with a module and a scope.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallTranslationActionsStateDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CallLanguagesModule_ProvidesCallTranslationActionsStateDataSourceFactory implements Factory<CallTranslationActionsStateDataSource> {
  private final CallLanguagesModule module;

  private final Provider<TridentScope> tridentScopeProvider;

  public CallLanguagesModule_ProvidesCallTranslationActionsStateDataSourceFactory(CallLanguagesModule module, Provider<TridentScope> tridentScopeProvider) {
    this.module = module;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  @Override
  public CallTranslationActionsStateDataSource get() {
    // This carries Singleton scope metadata, yet the method keeps nothing: every call resolves the
    // TridentScope again and asks the module for a new result.
    return providesCallTranslationActionsStateDataSource(module, tridentScopeProvider.get());
  }

  public static CallLanguagesModule_ProvidesCallTranslationActionsStateDataSourceFactory create(CallLanguagesModule module, Provider<TridentScope> tridentScopeProvider) {
    return new CallLanguagesModule_ProvidesCallTranslationActionsStateDataSourceFactory(module, tridentScopeProvider);
  }

  public static CallTranslationActionsStateDataSource providesCallTranslationActionsStateDataSource(CallLanguagesModule instance, TridentScope tridentScope) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCallTranslationActionsStateDataSource(tridentScope));
  }
}
